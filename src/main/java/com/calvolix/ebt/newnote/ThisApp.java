/*
 * Builds the dependency component when the process starts and lets it fill androidInjector, which
 * each activity and the address service use before their own super.onCreate.
 */
package com.calvolix.ebt.newnote;

import android.app.Application;

import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$ApplicationComponentImpl;

import dagger.android.AndroidInjector;

/**
 * Activities and the service inject themselves through androidInjector.
 */
public class ThisApp extends Application {
    public AndroidInjector androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        new DaggerApplicationComponent$ApplicationComponentImpl(this).inject(this);
    }
}
