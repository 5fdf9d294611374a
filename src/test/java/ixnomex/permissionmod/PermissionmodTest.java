/*
 * Checks that the initialised mod refuses right- and left-clicks on listed blocks unless the
 * player holds the matching permission node, and explains each refusal in chat. Each test places a
 * registered block, sets the static permission provider, fires the use or attack event invoker,
 * and then compares the result and the captured chat lines.
 */
package ixnomex.permissionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import me.lucko.fabric.api.permissions.v0.Permissions;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PermissionmodTest {
    final List<String> chat = new ArrayList<>();
    /**
     * Collects each chat message's text instead of printing it, so tests can assert exact
     * messages; JUnit builds a fresh list and player for every test.
     */
    final class_3222 player = new class_3222() {
        @Override
        public void method_7353(class_2561 message, boolean overlay) { chat.add(message.method_10851()); }
    };

    /**
     * Runs once before all tests, and the handlers it registers stay on the static events for
     * every test.
     */
    @BeforeAll
    static void start() { new Permissionmod().onInitialize(); }

    static class_2338 place(class_1937 world, String namespace, String path) {
        // Every call uses this one position, so a second placement in the same world replaces the
        // first block.
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, class_2378.method_10230(class_7923.field_41175, new class_2960(namespace, path), new class_2248()).method_9564());
        return pos;
    }

    /**
     * Replaces the whole provider, so afterwards only this one node is held, and only by this
     * test's player.
     */
    void grant(String node) { Permissions.provider = (entity, permission) -> entity == player && permission.equals(node); }

    class_1269 use(class_1657 who, class_1937 world, class_2338 pos) {
        return UseBlockCallback.EVENT.invoker().interact(who, world, class_1268.field_5808, new class_3965(pos));
    }

    class_1269 hit(class_1937 world, class_2338 pos) {
        return AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, pos, class_2350.field_11036);
    }

    @Test
    void useGateNeedsUseNode() {
        class_1937 world = new class_1937(false);
        class_2338 pos = place(world, "minecraft", "anvil");
        // A break node alone must not open the use gate.
        grant("permissionmod.break.minecraft:anvil");
        assertEquals(class_1269.field_5814, use(player, world, pos));
        assertEquals(List.of("\u00a7c You don't have permission : permissionmod.use.minecraft:anvil"), chat);
        grant("permissionmod.use.minecraft:anvil");
        assertEquals(class_1269.field_5811, use(player, world, pos));
        assertEquals(1, chat.size());
    }

    @Test
    void breakGateNeedsBreakNode() {
        class_1937 world = new class_1937(false);
        class_2338 pos = place(world, "create", "shaft");
        grant("permissionmod.use.create:shaft");
        assertEquals(class_1269.field_5814, hit(world, pos));
        assertEquals(List.of("\u00a7cPermission manquante : permissionmod.break.create:shaft"), chat);
        grant("permissionmod.break.create:shaft");
        assertEquals(class_1269.field_5811, hit(world, pos));
        assertEquals(1, chat.size());
        // Only the shaft break node is granted, so holding a registered pickaxe is refused under
        // the item's own break node.
        player.heldStack = new class_1799(class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", "iron_pickaxe"), new class_1792()));
        assertEquals(class_1269.field_5814, hit(world, pos));
        assertEquals("\u00a7cPermission manquante : permissionmod.break.minecraft:iron_pickaxe", chat.get(1));
    }

    @Test
    void unlistedBlocksClientWorldsAndOtherPlayersPassUnchecked() {
        Permissions.provider = null;
        class_1937 world = new class_1937(false);
        class_2338 stone = place(world, "minecraft", "stone");
        assertEquals(class_1269.field_5811, use(player, world, stone));
        assertEquals(class_1269.field_5811, hit(world, stone));
        // With no provider set, any permission check would fail, so these passes show the gate
        // skips stone and client worlds.
        class_1937 client = new class_1937(true);
        class_2338 anvil = place(client, "minecraft", "anvil");
        assertEquals(class_1269.field_5811, use(player, client, anvil));
        assertEquals(class_1269.field_5811, hit(client, anvil));
        // A plain class_1657 rather than the server player also passes on an anvil.
        assertEquals(class_1269.field_5811, use(new class_1657(), world, place(world, "minecraft", "anvil")));
        assertEquals(List.of(), chat);
    }
}
