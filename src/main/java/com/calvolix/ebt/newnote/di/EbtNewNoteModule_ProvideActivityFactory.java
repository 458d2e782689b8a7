/*
 * Supplies several activity-level objects from one wrapped instance and chooses what to return by
 * the classId fixed at construction. Each get() call reads the instance from activityProvider. It
 * then either returns that instance as the activity, or builds from it an encrypted preference
 * data store, the default shared preferences, or a ViewModelProvider. The wrapped instance must
 * therefore be the right type for the chosen id.
 */
package com.calvolix.ebt.newnote.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.calvolix.ebt.newnote.EbtNewNote;
import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EbtNewNoteModule_ProvideActivityFactory implements Factory {
  // Set once in the constructor and never changed, so a given factory object always yields the
  // same kind of result.
  public final int classId;

  public final InstanceFactory activityProvider;

  public EbtNewNoteModule_ProvideActivityFactory(InstanceFactory activityProvider, int classId) {
    this.classId = classId;
    this.activityProvider = activityProvider;
  }

  // One factory serves several providers: 0 the activity, 1 the encrypted data store,
  // 2 the default shared preferences, otherwise the activity's ViewModelProvider.
  @Override
  public Object get() {
    switch (classId) {
      case 0:
        return (EbtNewNote) activityProvider.get();
      case 1:
        // Cases 1 and 2 cast the wrapped object to ThisApp, while case 0 and the default cast it
        // to EbtNewNote. A factory built with the wrong kind of instance for its classId throws
        // ClassCastException. A new data store is made on each call.
        return new EncryptedPreferenceDataStore((ThisApp) activityProvider.get());
      case 2:
        // checkNotNullFromProvides throws NullPointerException if the preferences come back null,
        // so callers never receive null from this case.
        return Preconditions.checkNotNullFromProvides(
            PreferenceManager.getDefaultSharedPreferences((ThisApp) activityProvider.get()));
      default: {
        EbtNewNote activity = (EbtNewNote) activityProvider.get();
        // The provider uses the activity's own store, factory and creation extras, so view models
        // obtained through it are scoped to that activity, even though each call builds a new
        // provider object.
        return new ViewModelProvider(activity.getViewModelStore(),
            activity.getDefaultViewModelProviderFactory(),
            activity.getDefaultViewModelCreationExtras());
      }
    }
  }
}
