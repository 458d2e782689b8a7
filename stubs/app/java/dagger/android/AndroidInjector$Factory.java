package dagger.android;

import android.content.ComponentCallbacks;

/**
 * Stand-in: the app's injector factory type under this library name.
 */
public interface AndroidInjector$Factory {
    AndroidInjector create(ComponentCallbacks componentCallbacks);
}
