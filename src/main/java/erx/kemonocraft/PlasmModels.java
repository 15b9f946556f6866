/*
 * Holds client-side ear and tail models as static final BipedModel instances, each paired by name
 * with a texture path in namespace:path form. Nothing here chooses which model or texture is used.
 */
package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only loaded on the client. Each model is built once when the class loads, and bootstrap() exists just
 * to make that load happen.
 */
@OnlyIn(Dist.CLIENT)
public final class PlasmModels {
    public static void bootstrap() {
    }

    /**
     * Every field is typed as raw BipedModel, so callers see only the base type whatever subclass
     * is built.
     */
    public static final BipedModel EAR_MODEL_SERVAL = new ServalEarModel();
    public static final BipedModel EAR_MODEL_FENNEC = new KemonoBipedModel();
    public static final BipedModel EAR_MODEL_RACCOON = new EarsModel();
    /**
     * There is a single fox ear model, while three fox ear textures follow.
     */
    public static final BipedModel EAR_MODEL_FOX = new EarModel();
    public static final BipedModel EAR_MODEL_CARACAL = new CaracalEarModel();
    public static final BipedModel EAR_MODEL_OTTER = new OtterEarModel();
    /**
     * TOKI and KOMODO ears are built from EaredBipedModel and HoodModel.
     */
    public static final BipedModel EAR_MODEL_TOKI = new EaredBipedModel();
    public static final BipedModel EAR_MODEL_KOMODO = new HoodModel();

    /**
     * Texture constants are plain strings, not ResourceLocation objects; the part before the colon
     * is the namespace and the rest is the path.
     */
    public static final String	EAR_TEXTURE_SERVAL		= "kemonocraft:textures/armor/plasm_ear_serval.png" ;
    public static final String	EAR_TEXTURE_FENNEC		= "kemonocraft:textures/armor/plasm_ear_fennec.png" ;
    public static final String	EAR_TEXTURE_RACCOON		= "kemonocraft:textures/armor/plasm_ear_raccoon.png" ;
    public static final String	EAR_TEXTURE_EZOREDFOX	= "kemonocraft:textures/armor/plasm_ear_ezoredfox.png";
    public static final String	EAR_TEXTURE_SILVERFOX	= "kemonocraft:textures/armor/plasm_ear_silverfox.png";
    public static final String	EAR_TEXTURE_REDFOX		= "kemonocraft:textures/armor/plasm_ear_redfox.png"  ;
    public static final String	EAR_TEXTURE_CARACAL		= "kemonocraft:textures/armor/plasm_ear_caracal.png" ;
    public static final String	EAR_TEXTURE_OTTER		= "kemonocraft:textures/armor/plasm_ear_otter.png" ;
    public static final String	EAR_TEXTURE_TOKI		= "kemonocraft:textures/armor/plasm_ear_toki.png"  ;
    public static final String	EAR_TEXTURE_KOMODO		= "kemonocraft:textures/armor/plasm_ear_komodo.png";


    /**
     * Tail models match the tail texture list one to one, with a separate model for each fox.
     */
    public static final BipedModel TAIL_MODEL_SERVAL    = new ServalTailModel();
    public static final BipedModel TAIL_MODEL_FENNEC    = new FennecTailModel();
    public static final BipedModel TAIL_MODEL_RACCOON   = new LongTailModel();
    /**
     * EZOREDFOX and REDFOX each get their own TailBipedModel instance, so the two fields never
     * refer to the same object.
     */
    public static final BipedModel TAIL_MODEL_EZOREDFOX = new TailBipedModel();
    public static final BipedModel TAIL_MODEL_SILVERFOX = new SilverFoxTailModel();
    public static final BipedModel TAIL_MODEL_REDFOX    = new TailBipedModel();
    /**
     * CARACAL uses TailModel, the chained tail.
     */
    public static final BipedModel TAIL_MODEL_CARACAL   = new TailModel();
    public static final BipedModel TAIL_MODEL_OTTER     = new ShortTailModel();
    public static final BipedModel TAIL_MODEL_TOKI      = new TokiTailModel();
    public static final BipedModel TAIL_MODEL_KOMODO    = new KomodoTailModel();

    /**
     * Tail textures follow the same scheme under textures/armor, with the plasm_tail_ prefix.
     */
    public static final String	TAIL_TEXTURE_SERVAL 	= "kemonocraft:textures/armor/plasm_tail_serval.png" ;
    public static final String	TAIL_TEXTURE_FENNEC 	= "kemonocraft:textures/armor/plasm_tail_fennec.png" ;
    public static final String	TAIL_TEXTURE_RACCOON	= "kemonocraft:textures/armor/plasm_tail_raccoon.png";
    public static final String	TAIL_TEXTURE_EZOREDFOX	= "kemonocraft:textures/armor/plasm_tail_ezoredfox.png";
    public static final String	TAIL_TEXTURE_SILVERFOX	= "kemonocraft:textures/armor/plasm_tail_silverfox.png";
    public static final String	TAIL_TEXTURE_REDFOX		= "kemonocraft:textures/armor/plasm_tail_redfox.png"   ;
    public static final String	TAIL_TEXTURE_CARACAL	= "kemonocraft:textures/armor/plasm_tail_caracal.png"  ;
    public static final String	TAIL_TEXTURE_OTTER		= "kemonocraft:textures/armor/plasm_tail_otter.png";
    public static final String	TAIL_TEXTURE_TOKI		= "kemonocraft:textures/armor/plasm_tail_toki.png" ;
    public static final String	TAIL_TEXTURE_KOMODO		= "kemonocraft:textures/armor/plasm_tail_komodo.png";
}
