/*
 * Lazily supplies child factories for the fragments of an EbtNewNote subcomponent or, with id 3,
 * for the settings fragment of a settings subcomponent. The outer field holds whichever of those
 * two components created this provider.
 */
package com.calvolix.ebt.newnote.di;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1 implements Provider {
    public final int classId;
    public final AndroidInjector outer;

    public DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1(AndroidInjector outer, int classId) {
        this.classId = classId;
        this.outer = outer;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // Ids 0 to 2 cast outer to the EbtNewNote subcomponent, and id 3 (the default) casts it to
        // the settings subcomponent, so an id paired with the wrong outer throws
        // ClassCastException. Id 0 serves SubmitFragment, id 1 serves ResultsFragmentEmpty through
        // the id-4 factory, and id 2 serves ResultsFragmentData. A new factory is made on each
        // call.
        switch (this.classId) {
            case 0:
                return new DaggerApplicationComponent$SubmitFragmentSubcomponentFactory(((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).applicationComponentImpl, ((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).ebtNewNoteSubcomponentImpl, 0);
            case 1:
                return new DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).applicationComponentImpl, ((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).ebtNewNoteSubcomponentImpl);
            case 2:
                return new DaggerApplicationComponent$SubmitFragmentSubcomponentFactory(((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).applicationComponentImpl, ((DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.outer).ebtNewNoteSubcomponentImpl, 1);
            default:
                return new DaggerApplicationComponent$SettingsFragmentSubcomponentFactory(((DaggerApplicationComponent$SettingsActivitySubcomponentImpl) this.outer).applicationComponentImpl, ((DaggerApplicationComponent$SettingsActivitySubcomponentImpl) this.outer).settingsActivitySubcomponentImpl);
        }
    }
}
