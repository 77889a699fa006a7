/*
 * Offers a map lookup that falls back to a default.
 */
package ca.lorleria.util;

import java.util.Map;

public final class MapUtils {

    public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        V value = map.get(key);
        // A key mapped to null returns null, not the default.
        return (value != null || map.containsKey(key))
                ? value
                : defaultValue;
    }
}
