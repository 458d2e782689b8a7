/*
 * Builds injectors for fragments hosted in EbtNewNote, with classId picking the kind. Per the
 * provider class that creates these factories, id 0 serves SubmitFragment and id 1 serves
 * ResultsFragmentData. Both paths carry the application component and the EbtNewNote subcomponent,
 * so the resulting injectors can reach both shared and activity-scoped providers.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector$Factory;
import dagger.internal.DoubleCheck;

import okhttp3.FormBody$Builder;

import org.acra.util.ProcessFinisher;

public final class DaggerApplicationComponent$SubmitFragmentSubcomponentFactory implements AndroidInjector$Factory {
    public final int classId;
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl;

    public DaggerApplicationComponent$SubmitFragmentSubcomponentFactory(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, DaggerApplicationComponent$EbtNewNoteSubcomponentImpl daggerApplicationComponentEbtNewNoteSubcomponentImpl, int classId) {
        this.classId = classId;
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
        this.ebtNewNoteSubcomponentImpl = daggerApplicationComponentEbtNewNoteSubcomponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(ComponentCallbacks componentCallbacks) {
        // The object passed to create is not used by either branch.
        if (this.classId == 0) {
            ProcessFinisher processFinisher = new ProcessFinisher(0);
            processFinisher.applicationComponentImpl = this.applicationComponentImpl;
            processFinisher.ebtNewNoteSubcomponentImpl = this.ebtNewNoteSubcomponentImpl;
            // A fresh DoubleCheck is made on each create call, so the location-button handler is
            // cached per returned injector, not per activity. It reads the EbtNewNote
            // subcomponent's activity provider, which that subcomponent's constructor has already
            // set.
            processFinisher.locationButtonHandlerProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideSubmissionResultHandlerFactory(this.applicationComponentImpl.instanceProvider, this.ebtNewNoteSubcomponentImpl.provideActivityProvider, 2));
            return processFinisher;
        } else {
            // Any classId other than 0 reaches this branch.
            return new FormBody$Builder(this.applicationComponentImpl, 4, this.ebtNewNoteSubcomponentImpl);
        }
    }
}
