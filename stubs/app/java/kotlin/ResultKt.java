package kotlin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: the app's map helper under this library name.
 */
public final class ResultKt {
    public static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return new LinkedHashMap<>((int) Math.ceil(expectedSize / 0.75));
    }
}
