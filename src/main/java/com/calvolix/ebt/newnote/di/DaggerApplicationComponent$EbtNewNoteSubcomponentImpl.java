/*
 * Per-EbtNewNote injection graph, built by the application component's factory with id 0 for each
 * EbtNewNote instance. The constructor wires three fragment factory providers and memoized
 * providers scoped to this instance, some of them drawing on the application component's shared
 * providers. Inject then fills five fields of the EbtNewNote, including a dispatching injector
 * that also covers its fragments. Values from this object's DoubleCheck providers live as long as
 * this subcomponent, while the data store and preferences handler come from the application scope
 * and are shared.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.EbtNewNote;
import com.calvolix.ebt.newnote.LicensesActivity;
import com.calvolix.ebt.newnote.ResultsFragmentData;
import com.calvolix.ebt.newnote.ResultsFragmentEmpty;
import com.calvolix.ebt.newnote.SubmitFragment;
import com.calvolix.ebt.newnote.location.FetchAddressIntentService;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;
import com.calvolix.ebt.newnote.preferences.MySharedPreferencesListener;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;
import com.calvolix.ebt.newnote.preferences.SharedPreferencesHandler;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlin.ResultKt;

import okhttp3.ConnectionPool;

public final class DaggerApplicationComponent$EbtNewNoteSubcomponentImpl implements AndroidInjector {
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;
    /**
     * Self-reference passed on by the $1 providers so that fragment factories receive this
     * subcomponent.
     */
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl = this;
    /**
     * Read by the SubmitFragment factory to build the location-button handler provider.
     */
    public final Provider provideActivityProvider;
    public final Provider provideAllResultsProvider;
    public final Provider provideMySharedPreferencesListenerProvider;
    public final Provider provideSubmissionResultHandlerProvider;
    public final Provider provideViewModelProvider;
    /**
     * Wraps the injected EbtNewNote; the module factories below receive it as their activity
     * argument.
     */
    public final InstanceFactory instanceProvider;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1 submitFragmentSubcomponentFactoryProvider;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1 resultsFragmentDataSubcomponentFactoryProvider;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1 resultsFragmentEmptySubcomponentFactoryProvider;

    @Override // dagger.android.AndroidInjector
    public final void inject(ComponentCallbacks componentCallbacks) {
        // The cast fails with ClassCastException for anything but an EbtNewNote.
        injectEbtNewNote((EbtNewNote) componentCallbacks);
    }

    /**
     * Builds a new map on every call: the parent's four application-level entries plus this
     * subcomponent's three fragment entries, seven in all. Fragments hosted in EbtNewNote are
     * therefore resolved through this map.
     */
    public final ConnectionPool dispatchingAndroidInjectorOfObject() {
        Map map = ResultKt.newLinkedHashMapWithExpectedSize(7);
        map.put(EbtNewNote.class, this.applicationComponentImpl.ebtNewNoteSubcomponentFactoryProvider);
        map.put(FetchAddressIntentService.class, this.applicationComponentImpl.fetchAddressIntentServiceSubcomponentFactoryProvider);
        map.put(SettingsActivity.class, this.applicationComponentImpl.settingsActivitySubcomponentFactoryProvider);
        map.put(LicensesActivity.class, this.applicationComponentImpl.licensesActivitySubcomponentFactoryProvider);
        map.put(SubmitFragment.class, this.submitFragmentSubcomponentFactoryProvider);
        map.put(ResultsFragmentEmpty.class, this.resultsFragmentEmptySubcomponentFactoryProvider);
        map.put(ResultsFragmentData.class, this.resultsFragmentDataSubcomponentFactoryProvider);
        return new ConnectionPool(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }

    /**
     * The dispatching injector is assigned first. Because the view-model provider is memoized,
     * viewModelProvider gets the same instance that any other consumer of that provider in this
     * subcomponent receives.
     */
    private EbtNewNote injectEbtNewNote(EbtNewNote ebtNewNote) {
        ebtNewNote.androidInjector = dispatchingAndroidInjectorOfObject();
        ebtNewNote.dataStore = (EncryptedPreferenceDataStore) this.applicationComponentImpl.provideEncryptedPreferenceDataStoreProvider.get();
        ebtNewNote.sharedPreferencesHandler = (SharedPreferencesHandler) this.applicationComponentImpl.provideSharedPreferencesHandlerProvider.get();
        ebtNewNote.sharedPreferencesListener = (MySharedPreferencesListener) this.provideMySharedPreferencesListenerProvider.get();
        ebtNewNote.viewModelProvider = (ViewModelProvider) this.provideViewModelProvider.get();
        return ebtNewNote;
    }

    public DaggerApplicationComponent$EbtNewNoteSubcomponentImpl(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, EbtNewNote ebtNewNote) {
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
        // The $1 switch relies on these ids: 0 for SubmitFragment, 1 for ResultsFragmentEmpty and
        // 2 for ResultsFragmentData.
        this.submitFragmentSubcomponentFactoryProvider = new DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1(this, 0);
        this.resultsFragmentEmptySubcomponentFactoryProvider = new DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1(this, 1);
        this.resultsFragmentDataSubcomponentFactoryProvider = new DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1(this, 2);
        // Must exist before the providers below that wrap it.
        this.instanceProvider = new InstanceFactory(0, ebtNewNote);
        this.provideViewModelProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideActivityFactory(this.instanceProvider, 3));
        // Combines application-scope inputs with this subcomponent's view-model provider, so it
        // must be created after provideViewModelProvider.
        this.provideMySharedPreferencesListenerProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideMySharedPreferencesListenerFactory(daggerApplicationComponentComponentImpl.instanceProvider, daggerApplicationComponentComponentImpl.provideEncryptedPreferenceDataStoreProvider, daggerApplicationComponentComponentImpl.provideSharedPreferencesHandlerProvider, this.provideViewModelProvider));
        this.provideActivityProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideActivityFactory(this.instanceProvider, 0));
        // Also takes provideViewModelProvider, so it has the same ordering requirement.
        this.provideAllResultsProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideAllResultsFactory(daggerApplicationComponentComponentImpl.instanceProvider, daggerApplicationComponentComponentImpl.provideEncryptedPreferenceDataStoreProvider, this.provideViewModelProvider));
        // Depends on provideAllResultsProvider, so it is created last.
        this.provideSubmissionResultHandlerProvider = DoubleCheck.provider(new EbtNewNoteModule_ProvideSubmissionResultHandlerFactory(daggerApplicationComponentComponentImpl.instanceProvider, this.provideAllResultsProvider, 0));
    }
}
