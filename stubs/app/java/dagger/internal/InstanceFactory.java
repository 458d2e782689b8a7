package dagger.internal;

import com.calvolix.ebt.newnote.ApiCaller;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

/**
 * Stand-in: two of the app's providers under this library name (shadowing dagger's). Id 0 hands
 * out the instance; id 1 builds an ApiCaller from the data store provider that it holds.
 */
public final class InstanceFactory<T> implements Factory<T> {
    public final int classId;
    public final Object instance;

    public InstanceFactory(int classId, Object instance) {
        this.classId = classId;
        this.instance = instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (classId == 0) {
            return (T) instance;
        }
        return (T) new ApiCaller((EncryptedPreferenceDataStore) ((Provider<?>) instance).get());
    }
}
