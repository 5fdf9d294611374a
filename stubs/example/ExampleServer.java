// Example that plays the Fabric server's part: loads the mod from fabric.mod.json and has a player click one block.
package example;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.lucko.fabric.api.permissions.v0.Permissions;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        String modJson = new String(ExampleServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first name in the main array is read, by regex; Fabric Loader parses the whole
        // file and runs every listed main entrypoint.
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!main.find()) throw new IllegalStateException("fabric.mod.json names no main entrypoint");
        ((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();

        List<String> granted = List.of(args).subList(2, args.length);
        Permissions.provider = (entity, permission) -> granted.contains(permission);

        String[] id = args[1].split(":", 2);
        class_2248 block = class_2378.method_10230(class_7923.field_41175, new class_2960(id[0], id[1]), new class_2248());
        class_1937 world = new class_1937(false);
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, block.method_9564());
        class_3222 player = new class_3222();
        class_1269 result = args[0].equals("break")
                ? AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, pos, class_2350.field_11036)
                : UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos));
        System.out.println(args[0] + " " + args[1] + ": " + (result == class_1269.field_5814 ? "denied" : "allowed"));
    }
}
