/*
 * Settings-screen subcomponent. Its inject builds a dispatching injector that adds the settings
 * fragment to the four application-level entries and assigns it to the SettingsActivity. The
 * settings-fragment factory provider reads settingsActivitySubcomponentImpl, so settings fragments
 * are injected from here.
 */
package com.calvolix.ebt.newnote.di;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.EbtNewNote;
import com.calvolix.ebt.newnote.LicensesActivity;
import com.calvolix.ebt.newnote.location.FetchAddressIntentService;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;

import dagger.android.AndroidInjector;

import java.util.Collections;
import java.util.Map;

import kotlin.ResultKt;

import okhttp3.ConnectionPool;

public final class DaggerApplicationComponent$SettingsActivitySubcomponentImpl implements AndroidInjector {
    public final DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1 settingsFragmentSubcomponentFactoryProvider;
    /**
     * Self-reference read by the id-3 branch of the provider class.
     */
    public final DaggerApplicationComponent$SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    @Override // dagger.android.AndroidInjector
    public final void inject(ComponentCallbacks componentCallbacks) {
        // The map is rebuilt on every inject call. It has five entries: the parent's four plus
        // SettingsFragment.
        Map map = ResultKt.newLinkedHashMapWithExpectedSize(5);
        map.put(EbtNewNote.class, this.applicationComponentImpl.ebtNewNoteSubcomponentFactoryProvider);
        map.put(FetchAddressIntentService.class, this.applicationComponentImpl.fetchAddressIntentServiceSubcomponentFactoryProvider);
        map.put(SettingsActivity.class, this.applicationComponentImpl.settingsActivitySubcomponentFactoryProvider);
        map.put(LicensesActivity.class, this.applicationComponentImpl.licensesActivitySubcomponentFactoryProvider);
        map.put(SettingsActivity.SettingsFragment.class, this.settingsFragmentSubcomponentFactoryProvider);
        ((SettingsActivity) componentCallbacks).androidInjector = new ConnectionPool(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }

    public DaggerApplicationComponent$SettingsActivitySubcomponentImpl(DaggerApplicationComponent$ApplicationComponentImpl daggerApplicationComponentComponentImpl) {
        this.applicationComponentImpl = daggerApplicationComponentComponentImpl;
        // Id 3 falls to that provider's default branch, which casts outer to this settings
        // subcomponent and builds a SettingsFragment factory.
        this.settingsFragmentSubcomponentFactoryProvider = new DaggerApplicationComponent$EbtNewNoteSubcomponentImpl$1(this, 3);
    }
}
