// Small working replacement for fabric-permissions-api: asks the provider the server sets; refuses if none.
package me.lucko.fabric.api.permissions.v0;

import java.util.function.BiPredicate;

import net.minecraft.class_1297;

public class Permissions {
    public static BiPredicate<class_1297, String> provider;

    public static boolean check(class_1297 entity, String permission) {
        return provider != null && provider.test(entity, permission);
    }
}
