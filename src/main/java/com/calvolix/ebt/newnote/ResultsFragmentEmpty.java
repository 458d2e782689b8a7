/*
 * Shows the empty-results layout and watches the result lines; once they are non-empty it swaps
 * itself for ResultsFragmentData in the same container, which getId names. With lines kept from
 * before, the swap happens on the first delivery, right after the view is created.
 */
package com.calvolix.ebt.newnote;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Holds the results area until the first result line, then gives way to the list.
 */
public class ResultsFragmentEmpty extends Fragment {
    public AllResults allResults;

    public ResultsFragmentEmpty() {
        super(R.layout.results_empty);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ((EbtNewNote) context).androidInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        allResults.getLines().observe(getViewLifecycleOwner(), lines -> {
            if (!lines.isEmpty()) {
                getParentFragmentManager().beginTransaction().replace(getId(), new ResultsFragmentData()).commit();
            }
        });
    }
}
