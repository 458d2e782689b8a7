/*
 * Builds a MySharedPreferencesListener from four inputs: the application instance, the encrypted
 * preference data store, the shared preferences handler and the ViewModelProvider. The constructor
 * only stores the providers. Each get() call resolves all four and constructs a new listener, so
 * this factory keeps no instance of its own.
 */
package com.calvolix.ebt.newnote.di;

import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;
import com.calvolix.ebt.newnote.preferences.MySharedPreferencesListener;
import com.calvolix.ebt.newnote.preferences.SharedPreferencesHandler;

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
public final class EbtNewNoteModule_ProvideMySharedPreferencesListenerFactory implements Factory<MySharedPreferencesListener> {
  public final InstanceFactory<ThisApp> appProvider;

  public final Provider<EncryptedPreferenceDataStore> dataStoreProvider;

  public final Provider<SharedPreferencesHandler> sharedPreferencesHandlerProvider;

  public final Provider<ViewModelProvider> viewModelProvider;

  // Providers are stored as given with no null checks, so a null provider fails only later, with a
  // NullPointerException when get() dereferences it.
  public EbtNewNoteModule_ProvideMySharedPreferencesListenerFactory(
      InstanceFactory<ThisApp> appProvider,
      Provider<EncryptedPreferenceDataStore> dataStoreProvider,
      Provider<SharedPreferencesHandler> sharedPreferencesHandlerProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.sharedPreferencesHandlerProvider = sharedPreferencesHandlerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MySharedPreferencesListener get() {
    // Order matters, because the listener constructor takes its four dependencies positionally;
    // each is fetched fresh from its provider on every call.
    return new MySharedPreferencesListener(appProvider.get(), dataStoreProvider.get(), sharedPreferencesHandlerProvider.get(), viewModelProvider.get());
  }
}
