// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 heldStack = new class_1799(new class_1792());

    /**
     * Ignores the hand, unlike Minecraft's separate per-hand stacks.
     */
    public class_1799 method_5998(class_1268 hand) { return heldStack; }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.method_10851());
    }
}
