/*
 * Stores settings and kept values in EncryptedSharedPreferences under a master key in the Android
 * keystore, and serves as the PreferenceDataStore of the settings screen, so what is typed there
 * is written encrypted. Only string values and change listeners are passed through.
 */
package com.calvolix.ebt.newnote.preferences;

import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.calvolix.ebt.newnote.ThisApp;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The settings and what the app keeps, in preferences encrypted under a keystore key.
 */
public class EncryptedPreferenceDataStore extends PreferenceDataStore {
    private final SharedPreferences preferences;

    public EncryptedPreferenceDataStore(ThisApp app) {
        try {
            MasterKey masterKey = new MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            // Key names use AES256_SIV, which encrypts a given name the same way each time so
            // lookups work; values use AES256_GCM. A keystore or file failure makes construction
            // fail with IllegalStateException.
            preferences = EncryptedSharedPreferences.create(app, "encrypted_preferences", masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        // apply writes to disk in the background; reads through this object see the new value at
        // once.
        preferences.edit().putString(key, value).apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
