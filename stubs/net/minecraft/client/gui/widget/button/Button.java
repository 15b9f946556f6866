// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    protected final IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
        super(x, y, width, height, title);
        this.field_230697_t_ = pressedAction;
    }

    public void func_230930_b_() {
        // The null check is extra; Minecraft calls the action directly.
        if (this.field_230697_t_ != null) {
            this.field_230697_t_.onPress(this);
        }
    }

    public void func_230982_a_(double mouseX, double mouseY) {
        this.func_230930_b_();
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
