/*
 * Unlike ACRA's ProcessFinisher, which finishes activities and ends the process, this only
 * injects; the constructor ignores classId, so the three fields must be set before inject.
 */
package org.acra.util;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.ApiCaller;
import com.calvolix.ebt.newnote.SubmissionResultHandler;
import com.calvolix.ebt.newnote.SubmitFragment;
import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$ApplicationComponentImpl;
import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$EbtNewNoteSubcomponentImpl;
import com.calvolix.ebt.newnote.location.LocationButtonHandler;
import com.calvolix.ebt.newnote.preferences.SharedPreferencesHandler;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Stand-in: the app's SubmitFragment injector under this library name.
 */
public final class ProcessFinisher implements AndroidInjector {
    public DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;
    public DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl;
    public Provider<?> locationButtonHandlerProvider;

    public ProcessFinisher(int classId) {
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        SubmitFragment submitFragment = (SubmitFragment) componentCallbacks;
        submitFragment.apiCaller = (ApiCaller) applicationComponentImpl.provideApiCallerProvider.get();
        submitFragment.sharedPreferencesHandler = (SharedPreferencesHandler) applicationComponentImpl.provideSharedPreferencesHandlerProvider.get();
        submitFragment.submissionResultHandler = (SubmissionResultHandler) ebtNewNoteSubcomponentImpl.provideSubmissionResultHandlerProvider.get();
        submitFragment.viewModelProvider = (ViewModelProvider) ebtNewNoteSubcomponentImpl.provideViewModelProvider.get();
        submitFragment.locationButtonHandler = (LocationButtonHandler) locationButtonHandlerProvider.get();
    }
}
