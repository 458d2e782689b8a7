/*
 * Hosts the settings screen, whose preferences are read and written through the encrypted data
 * store, and offers a login check that runs ApiCaller.login in the background and shows the
 * outcome as that entry's summary.
 */
package com.calvolix.ebt.newnote.preferences;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.calvolix.ebt.newnote.ApiCaller;
import com.calvolix.ebt.newnote.R;
import com.calvolix.ebt.newnote.ThisApp;

import dagger.android.AndroidInjector;

/**
 * The settings, in the encrypted data store, and a login check.
 */
public class SettingsActivity extends AppCompatActivity {
    public AndroidInjector androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((ThisApp) getApplication()).androidInjector.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        public ApiCaller apiCaller;
        public EncryptedPreferenceDataStore dataStore;

        @Override
        public void onAttach(@NonNull Context context) {
            ((SettingsActivity) context).androidInjector.inject(this);
            super.onAttach(context);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Set before the preferences are inflated, so they load their values from, and save
            // them to, the encrypted store instead of the default preferences.
            getPreferenceManager().setPreferenceDataStore(dataStore);
            setPreferencesFromResource(R.xml.preferences, rootKey);
            ((EditTextPreference) findPreference("password")).setOnBindEditTextListener(editText ->
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Returning true marks the click as handled; the summary then shows the login_works
            // text or the error's message, such as the server's answer to a wrong password.
            findPreference("check_login").setOnPreferenceClickListener(checkLogin -> {
                apiCaller.run(apiCaller::login, (session, error) -> checkLogin.setSummary(
                        error == null ? checkLogin.getContext().getString(R.string.login_works) : error.getMessage()));
                return true;
            });
        }
    }
}
