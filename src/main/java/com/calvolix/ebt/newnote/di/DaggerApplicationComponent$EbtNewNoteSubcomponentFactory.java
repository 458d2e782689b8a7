/*
 * Creates the injector for an object of a given kind, with the kind chosen by classId. Ids 0 to 3
 * come from the application-level providers and build the EbtNewNote, address-service, licenses
 * and settings subcomponents. Id 4 comes from the EbtNewNote subcomponent and wraps it. The stored
 * component is typed loosely because it holds either of those two components.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.EbtNewNote;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector$Factory;

import okhttp3.ConnectionPool;

public final class DaggerApplicationComponent$EbtNewNoteSubcomponentFactory implements AndroidInjector$Factory {
    public final int classId;
    public final AndroidInjector applicationComponentImpl;

    /**
     * Used only for id 4; the application-component argument is not kept, only the EbtNewNote
     * subcomponent.
     */
    public DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, DaggerApplicationComponent$EbtNewNoteSubcomponentImpl daggerApplicationComponentEbtNewNoteSubcomponentImpl) {
        this.classId = 4;
        this.applicationComponentImpl = daggerApplicationComponentEbtNewNoteSubcomponentImpl;
    }

    public DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, int classId) {
        this.classId = classId;
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(ComponentCallbacks componentCallbacks) {
        // Each cast below assumes the constructor that matches classId; a mismatch throws
        // ClassCastException. Only case 0 uses the passed object, handing it to the new EbtNewNote
        // subcomponent.
        switch (this.classId) {
            case 0:
                return new DaggerApplicationComponent$EbtNewNoteSubcomponentImpl((DaggerApplicationComponent$ApplicationComponentImpl) this.applicationComponentImpl, (EbtNewNote) componentCallbacks);
            // Ids 1 and 2 both build LicensesActivitySubcomponentImpl: its own id 1 injects
            // FetchAddressIntentService and its id 0 injects LicensesActivity.
            case 1:
                return new DaggerApplicationComponent$LicensesActivitySubcomponentImpl((DaggerApplicationComponent$ApplicationComponentImpl) this.applicationComponentImpl, 1);
            case 2:
                return new DaggerApplicationComponent$LicensesActivitySubcomponentImpl((DaggerApplicationComponent$ApplicationComponentImpl) this.applicationComponentImpl, 0);
            case 3:
                return new DaggerApplicationComponent$SettingsActivitySubcomponentImpl((DaggerApplicationComponent$ApplicationComponentImpl) this.applicationComponentImpl);
            // Reached by id 4, which the EbtNewNote subcomponent's provider uses for
            // ResultsFragmentEmpty.
            default:
                return new ConnectionPool(9, (DaggerApplicationComponent$EbtNewNoteSubcomponentImpl) this.applicationComponentImpl);
        }
    }
}
