/*
 * Produces a new SettingsFragment injector on each create call, passing it only the application
 * component.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector$Factory;

public final class DaggerApplicationComponent$SettingsFragmentSubcomponentFactory implements AndroidInjector$Factory {
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;

    /**
     * The settings-activity argument is accepted but not stored.
     */
    public DaggerApplicationComponent$SettingsFragmentSubcomponentFactory(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl, DaggerApplicationComponent$SettingsActivitySubcomponentImpl daggerApplicationComponentSettingsActivitySubcomponentImpl) {
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(ComponentCallbacks componentCallbacks) {
        // The object passed to create is ignored; the injector reads everything it needs from the
        // application component.
        return new DaggerApplicationComponent$SettingsFragmentSubcomponentImpl(this.applicationComponentImpl);
    }
}
