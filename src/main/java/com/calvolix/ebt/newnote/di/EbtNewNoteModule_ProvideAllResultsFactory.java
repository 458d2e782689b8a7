/*
 * Builds an AllResults object from the application instance, the encrypted preference data store
 * and the ViewModelProvider. Every get() call asks each provider for its value and constructs a
 * fresh AllResults. Whether those dependencies are shared between results depends on the providers
 * passed in, not on this factory.
 */
package com.calvolix.ebt.newnote.di;

import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.AllResults;
import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EbtNewNoteModule_ProvideAllResultsFactory implements Factory<AllResults> {
  public final InstanceFactory<ThisApp> appProvider;

  public final Provider<EncryptedPreferenceDataStore> dataStoreProvider;

  public final Provider<ViewModelProvider> viewModelProvider;

  public EbtNewNoteModule_ProvideAllResultsFactory(InstanceFactory<ThisApp> appProvider,
      Provider<EncryptedPreferenceDataStore> dataStoreProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AllResults get() {
    // Dependencies are passed positionally in the order app, data store, view model provider. They
    // are resolved anew on each call, so a provider that creates fresh objects yields fresh
    // dependencies every time.
    return new AllResults(appProvider.get(), dataStoreProvider.get(), viewModelProvider.get());
  }
}
