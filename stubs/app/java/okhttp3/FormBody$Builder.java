/*
 * Unlike okhttp's FormBody.Builder, which assembles form request bodies, this only injects,
 * ignoring its first two constructor arguments.
 */
package okhttp3;

import android.content.ComponentCallbacks;

import com.calvolix.ebt.newnote.AllResults;
import com.calvolix.ebt.newnote.ResultsFragmentData;
import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$ApplicationComponentImpl;
import com.calvolix.ebt.newnote.di.DaggerApplicationComponent$EbtNewNoteSubcomponentImpl;

import dagger.android.AndroidInjector;

/**
 * Stand-in: the app's ResultsFragmentData injector under this library name.
 */
public final class FormBody$Builder implements AndroidInjector {
    public final DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl;

    public FormBody$Builder(DaggerApplicationComponent$ApplicationComponentImpl applicationComponentImpl, int classId,
            DaggerApplicationComponent$EbtNewNoteSubcomponentImpl ebtNewNoteSubcomponentImpl) {
        this.ebtNewNoteSubcomponentImpl = ebtNewNoteSubcomponentImpl;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        ((ResultsFragmentData) componentCallbacks).allResults = (AllResults) ebtNewNoteSubcomponentImpl.provideAllResultsProvider.get();
    }
}
