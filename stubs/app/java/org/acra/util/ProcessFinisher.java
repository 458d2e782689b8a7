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
 * Stand-in: the app's SubmitFragment injector under this library name. context: the root
 * component; config: the EbtNewNote subcomponent; lastActivityManager: its LocationButtonHandler.
 */
public final class ProcessFinisher implements AndroidInjector {
    public DaggerApplicationComponent$ApplicationComponentImpl context;
    public DaggerApplicationComponent$EbtNewNoteSubcomponentImpl config;
    public Provider<?> lastActivityManager;

    public ProcessFinisher(int classId) {
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        SubmitFragment submitFragment = (SubmitFragment) componentCallbacks;
        submitFragment.apiCaller = (ApiCaller) context.provideApiCallerProvider.get();
        submitFragment.sharedPreferencesHandler = (SharedPreferencesHandler) context.provideSharedPreferencesHandlerProvider.get();
        submitFragment.submissionResultHandler = (SubmissionResultHandler) config.provideSubmissionResultHandlerProvider.get();
        submitFragment.viewModelProvider = (ViewModelProvider) config.provideViewModelProvider.get();
        submitFragment.locationButtonHandler = (LocationButtonHandler) lastActivityManager.get();
    }
}
