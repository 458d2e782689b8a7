/*
 * Shows the licences layout; like the other activities it injects itself before super.onCreate, so
 * its fields are set before any fragment attaches.
 */
package com.calvolix.ebt.newnote;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;

/**
 * The licences of the libraries that the app ships.
 */
public class LicensesActivity extends AppCompatActivity {
    public AndroidInjector androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((ThisApp) getApplication()).androidInjector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.licenses);
    }
}
