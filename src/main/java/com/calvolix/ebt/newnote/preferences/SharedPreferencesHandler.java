package com.calvolix.ebt.newnote.preferences;

import android.content.SharedPreferences;

import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.exceptions.NoPreferenceException;

/**
 * The plain preferences that the form keeps: the short code and the comments sent, a line each.
 */
public class SharedPreferencesHandler {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHandler(ThisApp app, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String read(String key) throws NoPreferenceException {
        // A null default tells a kept empty string apart from no value; callers catch
        // NoPreferenceException for none.
        String value = sharedPreferences.getString(key, null);
        if (value == null) {
            throw new NoPreferenceException("No value kept for " + key);
        }
        return value;
    }

    /** A null value removes the key. */
    public void write(String key, String value) {
        // apply writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
