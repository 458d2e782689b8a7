/*
 * Supplies, on demand, the factory that builds the injector for one of the four application-level
 * entry types. The outer component creates four of these with ids 0 to 3 and stores them in its
 * class-keyed map.
 */
package com.calvolix.ebt.newnote.di;

import dagger.internal.Provider;

public final class DaggerApplicationComponent$ApplicationComponentImpl$1 implements Provider {
    public final int classId;
    public final DaggerApplicationComponent$ApplicationComponentImpl outer;

    public DaggerApplicationComponent$ApplicationComponentImpl$1(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, int classId) {
        this.classId = classId;
        this.outer = daggerApplicationComponentComponentImpl;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // Ids map to factory ids as 0→0, 1→1, 2→3 and any other→2. For example, id 2 (the settings
        // entry) gets factory id 3, whose create builds the settings subcomponent. Each call makes
        // a new factory.
        if (this.classId == 0) {
            return new DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(this.outer.applicationComponentImpl, 0);
        }
        if (this.classId == 1) {
            return new DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(this.outer.applicationComponentImpl, 1);
        }
        if (this.classId == 2) {
            return new DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(this.outer.applicationComponentImpl, 3);
        }
        return new DaggerApplicationComponent$EbtNewNoteSubcomponentFactory(this.outer.applicationComponentImpl, 2);
    }
}
