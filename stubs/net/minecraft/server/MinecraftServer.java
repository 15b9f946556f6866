// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.DataPacks;

public class MinecraftServer {
    public final Map<RegistryKey<World>, ServerWorld> field_71305_c = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final RecipeManager recipeManager = new RecipeManager();
    private int tickCounter;

    // As the game does at start, the advancements of the data packs are loaded.
    public MinecraftServer() {
        advancementManager.apply(DataPacks.load("advancements"));
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public AdvancementManager func_191949_aK() {
        return advancementManager;
    }

    public RecipeManager func_199529_aN() {
        return recipeManager;
    }

    // One server tick, between Forge's ServerTickEvent START and END: the counter advances and
    // every world ticks.
    public void func_71217_p(BooleanSupplier hasTimeLeft) {
        // Unlike the real server, this tick does no autosave and no network or player-list work.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCounter++;
        for (ServerWorld world : field_71305_c.values()) {
            world.func_72835_b(hasTimeLeft);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public int func_71259_af() {
        return tickCounter;
    }

    public Iterable<ServerWorld> func_212370_w() {
        return field_71305_c.values();
    }
}
