package erx.kemonocraft;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only loaded on the client. Each model is built once when the class loads, and init() exists just
 * to make that load happen.
 */
@OnlyIn(Dist.CLIENT)
public final class k0_7916 {
    public static void init() {
    }

    public static final BipedModel BIPED_MODEL_1 = new k2_8339();
    public static final BipedModel BIPED_MODEL_2 = new k3_8329();
    public static final BipedModel BIPED_MODEL_3 = new k5_8335();
    public static final BipedModel BIPED_MODEL_4 = new k2_8327();
    public static final BipedModel BIPED_MODEL_5 = new k6_8324();
    public static final BipedModel BIPED_MODEL_6 = new k3_8333();
    public static final BipedModel BIPED_MODEL_7 = new k0_8373();
    public static final BipedModel BIPED_MODEL_8 = new k2_8331();

    /**
     * Texture paths sit in the mod's own namespace. Each species has an ear texture here and a
     * tail texture below, matching the tail models.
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


    public static final BipedModel SERVAL_MODEL    = new k3_8340();
    public static final BipedModel FENNEC_MODEL    = new k0_8330();
    public static final BipedModel RACCOON_MODEL   = new k3_8336();
    public static final BipedModel EZOREDFOX_MODEL = new k2_8328();
    public static final BipedModel SILVERFOX_MODEL = new k8_8341();
    public static final BipedModel REDFOX_MODEL    = new k4_8338();
    /**
     * CARACAL is the one model here built from TailModel.
     */
    public static final BipedModel CARACAL_MODEL   = new TailModel();
    public static final BipedModel OTTER_MODEL     = new k9_8334();
    public static final BipedModel TOKI_MODEL      = new k0_8342();
    public static final BipedModel KOMODO_MODEL    = new k2_8332();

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
