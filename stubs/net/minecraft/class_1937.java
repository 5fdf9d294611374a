// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /**
     * Unset positions give null here, unlike Minecraft, which gives air.
     */
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }

    public void method_8501(class_2338 pos, class_2680 state) { states.put(pos, state); }
}
