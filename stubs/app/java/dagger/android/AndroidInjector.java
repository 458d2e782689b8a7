package dagger.android;

import android.content.ComponentCallbacks;

/**
 * Stand-in: the app's injector type under this library name.
 */
public interface AndroidInjector {
    void inject(ComponentCallbacks componentCallbacks);
}
