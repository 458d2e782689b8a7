/*
 * Shows the main screen, whose layout holds the form and the results area, and holds the injected
 * objects its fragments need, since they inject themselves through this activity's
 * androidInjector. While the activity lives it listens to the data store, so place values written
 * by the address service reach the view model and from there the form. The menu opens the settings
 * or the licences.
 */
package com.calvolix.ebt.newnote;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;
import com.calvolix.ebt.newnote.preferences.MySharedPreferencesListener;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;
import com.calvolix.ebt.newnote.preferences.SharedPreferencesHandler;

import dagger.android.AndroidInjector;

/**
 * The main screen: the form above the results.
 */
public class EbtNewNote extends AppCompatActivity {
    public AndroidInjector androidInjector;
    public EncryptedPreferenceDataStore dataStore;
    public SharedPreferencesHandler sharedPreferencesHandler;
    public MySharedPreferencesListener sharedPreferencesListener;
    public ViewModelProvider viewModelProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, which attaches the fragments that use androidInjector.
        ((ThisApp) getApplication()).androidInjector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The field holds it: preferences may not.
        dataStore.registerOnSharedPreferenceChangeListener(sharedPreferencesListener);
    }

    @Override
    protected void onDestroy() {
        dataStore.unregisterOnSharedPreferenceChangeListener(sharedPreferencesListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than action_settings opens the licences, so a new menu item needs its own
        // case here.
        startActivity(new Intent(this, item.getItemId() == R.id.action_settings ? SettingsActivity.class : LicensesActivity.class));
        return true;
    }
}
