/*
 * Injects one of two object kinds, chosen by classId. Id 0 gives a LicensesActivity the
 * application-level dispatching injector, and any other id sets a FetchAddressIntentService's data
 * store from the shared application-scope provider. The application component's factory builds
 * this class with id 0 for licenses and id 1 for the address service.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.LicensesActivity;
import com.calvolix.ebt.newnote.location.FetchAddressIntentService;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import dagger.android.AndroidInjector;

public final class DaggerApplicationComponent$LicensesActivitySubcomponentImpl implements AndroidInjector {
    public final int classId;
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;

    public DaggerApplicationComponent$LicensesActivitySubcomponentImpl(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, int classId) {
        this.classId = classId;
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(ComponentCallbacks componentCallbacks) {
        // The object passed in must match the id; otherwise the cast throws ClassCastException.
        if (this.classId == 0) {
            ((LicensesActivity) componentCallbacks).androidInjector = this.applicationComponentImpl.dispatchingAndroidInjectorOfObject();
        } else {
            ((FetchAddressIntentService) componentCallbacks).dataStore = (EncryptedPreferenceDataStore) this.applicationComponentImpl.provideEncryptedPreferenceDataStoreProvider.get();
        }
    }
}
