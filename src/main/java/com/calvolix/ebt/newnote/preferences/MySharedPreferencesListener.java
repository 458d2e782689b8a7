/*
 * Forwards changes of the place keys in the data store to the matching LiveData in the view model;
 * keys outside the places map, such as "results" or "email", are ignored.
 */
package com.calvolix.ebt.newnote.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.NoteViewModel;
import com.calvolix.ebt.newnote.ThisApp;

/**
 * Passes the data store's place values to the view model.
 */
public class MySharedPreferencesListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final NoteViewModel viewModel;

    public MySharedPreferencesListener(ThisApp app, EncryptedPreferenceDataStore dataStore,
            SharedPreferencesHandler sharedPreferencesHandler, ViewModelProvider viewModelProvider) {
        this.viewModel = viewModelProvider.get(NoteViewModel.class);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MutableLiveData<String> place = viewModel.places.get(key);
        // A removed key, as when the geocoder gives no postal code, reads as "" and empties the
        // field.
        if (place != null) {
            // maybe off the main thread
            place.postValue(sharedPreferences.getString(key, ""));
        }
    }
}
