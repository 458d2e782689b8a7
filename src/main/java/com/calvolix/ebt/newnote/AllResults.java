/*
 * Keeps the result lines shown under the form in the view model's LiveData and mirrors them into
 * the data store under "results", joined by line breaks, so they outlive the process. The
 * constructor reloads them only when the view model holds none yet.
 */
package com.calvolix.ebt.newnote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The result lines: LiveData in the view model, kept in the data store (a line each) to outlive
 * the activity.
 */
public class AllResults {
    private final EncryptedPreferenceDataStore dataStore;
    private final MutableLiveData<List<String>> lines;

    public AllResults(ThisApp app, EncryptedPreferenceDataStore dataStore, ViewModelProvider viewModelProvider) {
        this.dataStore = dataStore;
        this.lines = viewModelProvider.get(NoteViewModel.class).results;
        // A view model that already holds lines, as after a rotation, keeps them; an empty kept
        // string gives an empty list rather than one blank line.
        if (lines.getValue() == null) {
            String kept = dataStore.getString("results", "");
            lines.setValue(kept.isEmpty() ? List.of() : Arrays.asList(kept.split("\n")));
        }
    }

    public LiveData<List<String>> getLines() {
        return lines;
    }

    /** On the main thread. */
    public void add(String line) {
        List<String> all = new ArrayList<>(lines.getValue());
        // A line break inside a line would split it in two when the joined text is read back, so
        // it becomes a space.
        all.add(line.replace('\n', ' '));
        lines.setValue(all);
        dataStore.putString("results", String.join("\n", all));
    }
}
