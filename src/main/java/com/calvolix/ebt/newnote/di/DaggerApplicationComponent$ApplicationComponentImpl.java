/*
 * Root injection graph, built once around the application object. The constructor wires four
 * factory providers and the memoized app-wide providers, and inject hands the application its
 * class-keyed injector. Subcomponents read this object's public providers, so every screen sees
 * the same data store, shared-preferences handler and API caller instances. The order of the
 * constructor's steps matters because each provider is built from ones created before it.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.EbtNewNote;
import com.calvolix.ebt.newnote.LicensesActivity;
import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.location.FetchAddressIntentService;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlin.ResultKt;

import okhttp3.ConnectionPool;

public final class DaggerApplicationComponent$ApplicationComponentImpl implements AndroidInjector {
    /**
     * Self-reference read by the $1 providers through outer.applicationComponentImpl, so the
     * factories they create receive this component.
     */
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl = this;
    public final ThisApp thisApp;
    public final DaggerApplicationComponent$ApplicationComponentImpl$1 ebtNewNoteSubcomponentFactoryProvider;
    public final DaggerApplicationComponent$ApplicationComponentImpl$1 fetchAddressIntentServiceSubcomponentFactoryProvider;
    /**
     * Wraps the ThisApp instance; subcomponents pass it to their module factories as the
     * application argument.
     */
    public final InstanceFactory instanceProvider;
    public final DaggerApplicationComponent$ApplicationComponentImpl$1 licensesActivitySubcomponentFactoryProvider;
    public final Provider provideApiCallerProvider;
    public final Provider provideEncryptedPreferenceDataStoreProvider;
    public final Provider provideSharedPreferencesHandlerProvider;
    public final DaggerApplicationComponent$ApplicationComponentImpl$1 settingsActivitySubcomponentFactoryProvider;

    /**
     * The argument must be the ThisApp instance, or the cast throws ClassCastException.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(ComponentCallbacks componentCallbacks) {
        ((ThisApp) componentCallbacks).androidInjector = dispatchingAndroidInjectorOfObject();
    }

    /**
     * Builds a fresh four-entry map from each entry class to its factory provider on every call
     * and wraps it read-only in ConnectionPool. LicensesActivity is also given the result of this
     * method, so it sees the same set of entries as the application.
     */
    public final ConnectionPool dispatchingAndroidInjectorOfObject() {
        Map map = ResultKt.newLinkedHashMapWithExpectedSize(4);
        map.put(EbtNewNote.class, this.ebtNewNoteSubcomponentFactoryProvider);
        map.put(FetchAddressIntentService.class, this.fetchAddressIntentServiceSubcomponentFactoryProvider);
        map.put(SettingsActivity.class, this.settingsActivitySubcomponentFactoryProvider);
        map.put(LicensesActivity.class, this.licensesActivitySubcomponentFactoryProvider);
        return new ConnectionPool(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }

    public DaggerApplicationComponent$ApplicationComponentImpl(ThisApp thisApp) {
        this.thisApp = thisApp;
        this.ebtNewNoteSubcomponentFactoryProvider = new DaggerApplicationComponent$ApplicationComponentImpl$1(this, 0);
        this.fetchAddressIntentServiceSubcomponentFactoryProvider = new DaggerApplicationComponent$ApplicationComponentImpl$1(this, 1);
        this.settingsActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$ApplicationComponentImpl$1(this, 2);
        this.licensesActivitySubcomponentFactoryProvider = new DaggerApplicationComponent$ApplicationComponentImpl$1(this, 3);
        // Must come before the providers below, which all read instanceProvider.
        this.instanceProvider = new InstanceFactory(0, thisApp);
        // DoubleCheck caches the first result, so the data store is created once and shared by
        // every consumer for the life of this component.
        this.provideEncryptedPreferenceDataStoreProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideActivityFactory(this.instanceProvider, 1));
        // Kept local because only the handler provider below consumes it.
        Provider provideSharedPreferencesProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideActivityFactory(this.instanceProvider, 2));
        this.provideSharedPreferencesHandlerProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideSubmissionResultHandlerFactory(this.instanceProvider, provideSharedPreferencesProvider, 1));
        // Built from the data-store provider, so this assignment must follow the one that creates
        // that provider.
        this.provideApiCallerProvider = DoubleCheck.provider(new InstanceFactory(1, this.provideEncryptedPreferenceDataStoreProvider));
    }
}
