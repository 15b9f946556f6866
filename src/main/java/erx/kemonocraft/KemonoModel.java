package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * All renderer parts, the part list and the scale values below are static, so every instance of
 * this class shares one set. Building a second model replaces them for all instances.
 */
public final class KemonoModel extends k1_7959 {

    /**
     * The explicit null matches the default value of a static field, so part1 starts out the same
     * as the other parts.
     */
    private static ModelRenderer part1 = null;
    private static ModelRenderer part2;
    private static ModelRenderer part3;
    private static ModelRenderer part4;
    private static ModelRenderer part5;
    private static ModelRenderer head;
    private static ModelRenderer head2;
    private static ModelRenderer head3;
    private static ModelRenderer head4;
    private static ModelRenderer head5;
    private static ModelRenderer head6;
    private static ModelRenderer head7;
    private static ModelRenderer head8;
    private static ModelRenderer body1;
    private static ModelRenderer body2;
    private static ModelRenderer legR;
    private static ModelRenderer legL;
    private static ModelRenderer tail1;
    private static ModelRenderer body3;
    private static ModelRenderer neck;
    private static ModelRenderer part6;
    private static ModelRenderer armR;
    private static ModelRenderer armL;
    private static ModelRenderer part7;
    private static ModelRenderer part8;
    private static ModelRenderer part9;
    private static ModelRenderer part10;
    private static ModelRenderer part11;
    private static ModelRenderer part12;
    private static ModelRenderer part13;
    private static ModelRenderer part14;
    private static ModelRenderer part15;
    private static ModelRenderer part16;
    private static ModelRenderer part17;
    private static ModelRenderer part18;
    private static ModelRenderer part19;
    private static ModelRenderer part20;
    private static ModelRenderer part21;
    private static ModelRenderer part22;
    private static ModelRenderer part23;
    private static ModelRenderer hood5;
    private static ModelRenderer hood4;
    private static ModelRenderer hood3;
    private static ModelRenderer hood2;
    private static ModelRenderer hood1;
    private static ModelRenderer part24;
    private static ModelRenderer part25;
    private static ModelRenderer part26;
    private static ModelRenderer part27;
    private static ModelRenderer part28;
    private static ModelRenderer part29;
    private static ModelRenderer part30;
    private static ModelRenderer part31;
    private static ModelRenderer part32;
    private static ModelRenderer part33;
    private static ModelRenderer part34;
    private static ModelRenderer part35;
    private static ModelRenderer part36;
    private static ModelRenderer part37;
    private static ModelRenderer part38;
    private static ModelRenderer part39;
    private static ModelRenderer part40;
    private static ModelRenderer part41;
    private static ModelRenderer part42;
    private static ModelRenderer part43;
    private static ModelRenderer armR2;
    private static ModelRenderer part44;
    private static ModelRenderer part45;
    private static ModelRenderer part46;
    private static ModelRenderer part47;
    private static ModelRenderer part48;
    private static ModelRenderer armL2;
    private static ModelRenderer part49;
    private static ModelRenderer part50;
    private static ModelRenderer part51;
    private static ModelRenderer part52;
    private static ModelRenderer part53;
    private static ModelRenderer part54;
    private static ModelRenderer part55;
    private static ModelRenderer legR2;
    private static ModelRenderer legL2;
    private static ModelRenderer tail2;
    private static ModelRenderer tail3;
    private static ModelRenderer tail4;
    private static ModelRenderer tail5;
    private static ModelRenderer tail6;
    private static ModelRenderer tail7;
    private static ModelRenderer tail8;
    private static ModelRenderer tail9;
    private static ModelRenderer part56;
    private static ModelRenderer part57;
    private static ModelRenderer part58;
    private static ModelRenderer part59;
    private static ModelRenderer part60;
    private static ModelRenderer part61;
    private static ModelRenderer part62;
    private static ModelRenderer part63;
    private static ModelRenderer part64;
    private static ModelRenderer part65;
    private static ModelRenderer part66;
    private static ModelRenderer part67;
    private static ModelRenderer part68;
    private static ModelRenderer part69;
    private static ModelRenderer part70;
    private static ModelRenderer part71;
    private static ModelRenderer part72;
    private static ModelRenderer part73;
    private static ModelRenderer part74;
    private static ModelRenderer part75;
    private static ModelRenderer part76;
    private static ModelRenderer part77;
    private static ModelRenderer part78;
    private static ModelRenderer part79;
    private static ModelRenderer part80;
    private static ModelRenderer part81;
    private static ModelRenderer part82;
    private static ModelRenderer part83;
    private static ModelRenderer part84;
    private static ModelRenderer part85;
    private static ModelRenderer part86;
    private static ModelRenderer part87;
    private static ModelRenderer part88;
    private static ModelRenderer part89;
    private static ModelRenderer part90;
    private static ModelRenderer part91;
    private static ModelRenderer part92;
    private static ModelRenderer part93;
    private static ModelRenderer part94;
    private static ModelRenderer part95;
    private static ModelRenderer part96;
    private static ModelRenderer part97;
    private static ModelRenderer part98;
    private static ModelRenderer part99;
    private static ModelRenderer part100;
    private static ModelRenderer part101;
    private static ModelRenderer part102;
    private static ModelRenderer part103;
    private static ModelRenderer part104;
    private static ModelRenderer part105;
    private static ModelRenderer part106;
    private static ModelRenderer part107;
    private static ModelRenderer part108;
    private static ModelRenderer part109;
    private static ModelRenderer part110;
    /**
     * The list is static and final, and an ArrayList has no synchronization. Anything added to it
     * is shared by all instances and stays for the life of the class. It should only be filled and
     * read on one thread.
     */
    private static final List<ModelRenderer> partList = new ArrayList<>();
    /**
     * All three scales start at 1.0F.
     */
    private static float scale1 = 1.0F;
    private static float scale2 = 1.0F;
    private static float scale3 = 1.0F;

    public KemonoModel() {
        // texture width and height
        field_78090_t = 56;
        field_78089_u = 196;
        // Each construction calls init() again on the shared static state.
        init();
    }

}
