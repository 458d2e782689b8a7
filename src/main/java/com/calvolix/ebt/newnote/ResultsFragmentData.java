/*
 * Lists the result lines in the ListView that is the root of its layout, building a new adapter
 * each time the lines change. It injects itself through the host activity, so it only works inside
 * EbtNewNote.
 */
package com.calvolix.ebt.newnote;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Lists all result lines.
 */
public class ResultsFragmentData extends Fragment {
    public AllResults allResults;

    public ResultsFragmentData() {
        super(R.layout.results_data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ((EbtNewNote) context).androidInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        allResults.getLines().observe(getViewLifecycleOwner(), lines -> ((ListView) view).setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines)));
    }
}
