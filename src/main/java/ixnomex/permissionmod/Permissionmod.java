/*
 * Registers the two PermissionEvents handlers with Fabric's block use and attack events when the
 * mod initializes.
 */
package ixnomex.permissionmod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class Permissionmod implements ModInitializer {
    @Override
    public void onInitialize() {
        System.out.println("[PermissionMod] Initialis\u00e9 avec succ\u00e8s !");
        
        // Handler signatures must match these callbacks' parameter lists exactly.
        UseBlockCallback.EVENT.register(PermissionEvents::onUseBlock);
        AttackBlockCallback.EVENT.register(PermissionEvents::onAttackBlock);
    }
}
