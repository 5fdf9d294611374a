/*
 * Decides on the server whether a player may use or attack a block by checking two ID strings, the
 * targeted block's and the held item's, against one static set. onUseBlock and onAttackBlock share
 * that set and follow the same path: skip unless field_9236 is false and the player is a
 * class_3222, build both IDs, then ask Permissions.check for a node of prefix plus ID for each
 * restricted one. A missing node sends a chat message and returns field_5814; otherwise field_5811
 * is returned.
 */
package ixnomex.permissionmod;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/**
 * Gates interaction with listed blocks and items behind permission nodes built as prefix plus registry ID,
 * e.g. "permissionmod.use.minecraft:anvil". IDs not in the set are never checked.
 */
public class PermissionEvents {
    // Remplacez la liste par vos IDs (ex: "winemaking:fermentation_vat")
    private static final Set<String> RESTRICTED_IDS = new HashSet<>();
    static {
        // Entries must be full "namespace:path" IDs, because lookups compare against the registry ID
        // strings exactly.
        String[] restricted = {
            "minecraft:anvil",
            "minecraft:chipped_anvil",
            "minecraft:damaged_anvil",

            // Ores
            "minecraft:diamond_ore",
            "minecraft:iron_ore",
            "minecraft:gold_ore",

            // Stations de craft
            "minecraft:smithing_table",
            "minecraft:blast_furnace",
            "minecraft:brewing_stand",

            // Outils / items
            "minecraft:iron_pickaxe",
            "minecraft:diamond_pickaxe",
            "minecraft:netherite_pickaxe",
            "minecraft:iron_shovel",
            "minecraft:diamond_shovel",
            "minecraft:netherite_shovel",
            "minecraft:scaffolding",
            "minecraft:smoker",
            "minecraft:fishing_rod",            
            "minecraft:enchanting_table",
            "minecraft:grindstone",
            "minecraft:golden_apple",
            "minecraft:iron_axe",
            "minecraft:diamond_axe",
            "minecraft:netherite_axe",
            "minecraft:golden_axe",
            "minecraft:iron_hoe",
            "minecraft:diamond_hoe",
            "minecraft:netherite_hoe",
            "minecraft:golden_hoe",
            
            "vinery:apple_press",
            "vinery:fermentation_barrel",
            "vinery:grapevine_pot",
            "vinery:grapevine_stem",

            "brewery:barrel_main",
            "brewery:wooden_brewingstation",         
            "brewery:copper_brewingstation",
            "brewery:netherite_brewingstation",
            "candlelight:cooking_pot",
            "candlelight:cooking_pan",
            "farmersdelight:skillet",
            "farmersdelight:cooking_pot",
            "candlelight:cobblestone_stove",
            "candlelight:sandstone_stove",
            "candlelight:stone_bricks_stove",
            "candlelight:granite_stove",
            "candlelight:end_stove",
            "candlelight:mud_stove",
            "candlelight:quartz_stove",
            "candlelight:red_nether_bricks_stove",
            "candlelight:basalt_stove",
            "candlelight:bamboo_stove",
            "candlelight:stove_tiles",
            "candlelight:stove_tiles_wood",
            "candlelight:stove_tiles_lid",

            
            "farmersdelight:flint_knife",
            "farmersdelight:iron_knife",
            "farmersdelight:diamond_knife",
            "farmersdelight:netherite_knife",
            "farmersdelight:golden_knife",
            "farmersdelight:horse_feed",
            
            "create:water_wheel",
            "create:large_water_wheel",
            "create:cogwheel",
            "create:large_cogwheel",
            "create:shaft",
            "create:windmill_bearing",
            "create:cart_assembler",
            "create:hose_pulley",
            "create:rope_pulley",
            "create:elevator_pulley",
            "create:goggles",
            "create:wrench",
            "create:extendo_grip",
            "create:wand_of_symmetry",
            "create:schematicannon",
            "supplementaries:pulley_block",

            "meadow:woodcutter",
            "chipped:carpenters_table",
            "customnpcs:npccarpentybench",
            "farm_and_charm:silo_wood",
            "farm_and_charm:silo_copper",
            "farm_and_charm:horse_fodder",
            "archon:scripture_table",
            "chipped:mason_table",
            "chipped:carpenters_table",
            "myth_and_magic:rune_table",
            "runes:crafting_altar",
            "myth_and_magic:infusion_table",

            "mcwroofs:roofing_hammer",
        };

        // Filled once when the class loads, before either handler runs; the HashSet keeps one copy
        // of a repeated entry, so chipped:carpenters_table, listed twice, is stored once.
        for (String id : restricted) {
            RESTRICTED_IDS.add(id);
        }
    }


    /**
     * Returns field_5814 only when a permission check fails and field_5811 in every other case, so
     * this handler can refuse an action but never grants one.
     */
    public static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
    // The pattern binding supplies serverPlayer, which both Permissions.check and the message
    // need; any other player type or a true field_9236 skips all checks.
    if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
        
        class_2338 pos = hitResult.method_17777();
        // Both IDs are compared with RESTRICTED_IDS only as these toString results, so an entry
        // matches only when equal character for character.
        String blockId = class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).toString();
        String itemId = class_7923.field_41178.method_10221(serverPlayer.method_5998(hand).method_7909()).toString();

        // The block ID is tested before the item ID and the first failure returns, so when both
        // are restricted both nodes are needed; e.g. clicking minecraft:stone with
        // minecraft:diamond_pickaxe checks only "permissionmod.use.minecraft:diamond_pickaxe".
        for (String id : List.of(blockId, itemId)) if (RESTRICTED_IDS.contains(id)) {
            String permission = "permissionmod.use." + id;

            // Unrestricted IDs need no node at all; a restricted ID whose node is granted falls
            // through to the next ID.
            if (!Permissions.check(serverPlayer, permission)) {
                // The message quotes the exact node that failed.
                serverPlayer.method_7353(class_2561.method_43470("\u00a7c You don't have permission : " + permission), false);
                return class_1269.field_5814;
            }
        }
        // Reached when every restricted ID passed or none was restricted.
        return class_1269.field_5811;
    }
    // Reached when the guard fails, without looking up any ID.
    return class_1269.field_5811;
}

    /**
     * Mirrors onUseBlock for attacks but uses the "permissionmod.break." prefix, so the same
     * restricted ID needs separate use and break nodes, e.g.
     * "permissionmod.break.minecraft:diamond_ore" to hit diamond ore.
     */
    public static class_1269 onAttackBlock(
        class_1657 player,
        class_1937 world,
        class_1268 hand,
        class_2338 pos,
        class_2350 direction
) {
    if (!world.field_9236 && player instanceof class_3222 serverPlayer) {

        String blockId = class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).toString();
        String itemId = class_7923.field_41178.method_10221(serverPlayer.method_5998(hand).method_7909()).toString();

        for (String id : List.of(blockId, itemId)) if (RESTRICTED_IDS.contains(id)) {
            String permission = "permissionmod.break." + id;

            if (!Permissions.check(serverPlayer, permission)) {
                // Sent before returning, so each refused attack event produces one chat line.
                serverPlayer.method_7353(
                        class_2561.method_43470("\u00a7cPermission manquante : " + permission),
                        false
                );
                return class_1269.field_5814;
            }
        }
        return class_1269.field_5811;
    }
    return class_1269.field_5811;
}
}
