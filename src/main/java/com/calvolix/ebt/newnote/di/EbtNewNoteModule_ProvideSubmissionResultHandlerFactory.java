/*
 * Builds one of three handler objects, picked by the classId fixed at construction, from the
 * application instance plus a second, untyped dependency. That dependency is cast according to the
 * id: to AllResults for the submission result handler, to SharedPreferences for the preferences
 * handler, and to Activity for the location button handler. A new handler is constructed on every
 * get() call.
 */
package com.calvolix.ebt.newnote.di;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calvolix.ebt.newnote.AllResults;
import com.calvolix.ebt.newnote.SubmissionResultHandler;
import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.location.LocationButtonHandler;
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
public final class EbtNewNoteModule_ProvideSubmissionResultHandlerFactory implements Factory {
  public final int classId;

  public final InstanceFactory<ThisApp> appProvider;

  // This raw Provider is unchecked, so the caller must pair it with the classId whose cast matches
  // what it supplies; otherwise get() throws ClassCastException.
  public final Provider allResultsProvider;

  public EbtNewNoteModule_ProvideSubmissionResultHandlerFactory(InstanceFactory<ThisApp> appProvider,
      Provider allResultsProvider, int classId) {
    this.classId = classId;
    this.appProvider = appProvider;
    this.allResultsProvider = allResultsProvider;
  }

  // One factory serves several providers: 0 the submission result handler,
  // 1 the shared preferences handler, otherwise the location button handler.
  @Override
  public Object get() {
    switch (classId) {
      case 0:
        return new SubmissionResultHandler(appProvider.get(), (AllResults) allResultsProvider.get());
      case 1:
        return new SharedPreferencesHandler(appProvider.get(), (SharedPreferences) allResultsProvider.get());
      // Any classId other than 0 or 1, negative values included, falls through to the location
      // button handler.
      default:
        return new LocationButtonHandler(appProvider.get(), (Activity) allResultsProvider.get());
    }
  }
}
