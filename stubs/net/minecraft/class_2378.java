// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2960 method_10221(T entry) { return ids.getOrDefault(entry, new class_2960("minecraft", "air")); }

    /**
     * There are no frozen or duplicate checks, unlike Minecraft's registries.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.ids.put(entry, id);
        return entry;
    }
}
