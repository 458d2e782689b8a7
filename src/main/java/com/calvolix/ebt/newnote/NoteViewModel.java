package com.calvolix.ebt.newnote;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

/**
 * The result lines, and the place fields under their data store keys.
 */
public class NoteViewModel extends ViewModel {
    public final MutableLiveData<List<String>> results = new MutableLiveData<>();
    /**
     * Keys match the data store's keys, so the listener finds a place by the changed key. The
     * values start unset, so observers run only after a place is written.
     */
    public final Map<String, MutableLiveData<String>> places = Map.of(
            "country", new MutableLiveData<>(), "city", new MutableLiveData<>(), "postal_code", new MutableLiveData<>());
}
