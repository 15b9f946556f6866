// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.Timer;

public class Minecraft {
    /**
     * One instance is built when the class loads, with no game running, while the game's client
     * sets its instance in its constructor at start-up.
     */
    private static final Minecraft field_71432_P = new Minecraft();

    private final Timer field_71428_T = new Timer();
    private final TextureManager field_71446_o = new TextureManager();
    private final ItemColors field_184128_aI = new ItemColors();
    private final ItemRenderer field_175621_X = new ItemRenderer();
    private final MainWindow field_195558_d = new MainWindow();
    private final RenderTypeBuffers field_228006_P_ = new RenderTypeBuffers();
    public final GameSettings field_71474_y = new GameSettings();
    public final GameRenderer field_71460_t = new GameRenderer();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final IngameGui field_71456_v = new IngameGui();
    public final ParticleManager field_71452_i = new ParticleManager();
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public Screen field_71462_r;
    public boolean field_71454_w;

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public ItemColors getItemColors() {
        return field_184128_aI;
    }

    public ItemRenderer func_175599_af() {
        return field_175621_X;
    }

    public MainWindow func_228018_at_() {
        return field_195558_d;
    }

    public RenderTypeBuffers func_228019_au_() {
        return field_228006_P_;
    }
}
