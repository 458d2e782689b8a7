/*
 * Fills a SettingsFragment's API caller and data store from application-scope memoized providers,
 * so the fragment shares those instances with the rest of the app.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.ApiCaller;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;

import dagger.android.AndroidInjector;

public final class DaggerApplicationComponent$SettingsFragmentSubcomponentImpl implements AndroidInjector {
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;

    @Override // dagger.android.AndroidInjector
    public final void inject(ComponentCallbacks componentCallbacks) {
        // Any other type throws ClassCastException.
        SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) componentCallbacks;
        // Both providers are wrapped in DoubleCheck by the application component, so repeated
        // injections receive the same two instances.
        settingsFragment.apiCaller = (ApiCaller) this.applicationComponentImpl.provideApiCallerProvider.get();
        settingsFragment.dataStore = (EncryptedPreferenceDataStore) this.applicationComponentImpl.provideEncryptedPreferenceDataStoreProvider.get();
    }

    public DaggerApplicationComponent$SettingsFragmentSubcomponentImpl(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl) {
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
    }
}
