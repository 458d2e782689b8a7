/*
 * Unlike okhttp's ConnectionPool, which keeps HTTP connections for reuse, this holds none; inject
 * throws when the map has no factory for the instance's class.
 */
package okhttp3;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.AllResults;
import com.calvolix.ebt.newnote.ResultsFragmentEmpty;
import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$EbtNewNoteSubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector$Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Stand-in: two of the app's injectors under this library name. From a map, the dispatching
 * injector (the instance's class gives its injector factory); with id 9, ResultsFragmentEmpty's.
 */
public final class ConnectionPool implements AndroidInjector {
    public final int classId;
    public final Map<Class<?>, Provider<?>> injectorFactories;
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl;

    public ConnectionPool(Map<Class<?>, Provider<?>> injectorFactories) {
        this.classId = 0;
        this.injectorFactories = injectorFactories;
        this.ebtNewNoteSubcomponentImpl = null;
    }

    public ConnectionPool(int classId, DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl) {
        this.classId = classId;
        this.injectorFactories = null;
        this.ebtNewNoteSubcomponentImpl = ebtNewNoteSubcomponentImpl;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        if (classId == 9) {
            ((ResultsFragmentEmpty) componentCallbacks).allResults = (AllResults) ebtNewNoteSubcomponentImpl.provideAllResultsProvider.get();
            return;
        }
        ((AndroidInjector$Factory) injectorFactories.get(componentCallbacks.getClass()).get())
                .create(componentCallbacks).inject(componentCallbacks);
    }
}
