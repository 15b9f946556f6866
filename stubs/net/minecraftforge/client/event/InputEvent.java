// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    // Posted when the player clicks to attack (button 0), use an item (1) or pick a block (2);
    // canceling drops the click.
    public static class ClickInputEvent extends InputEvent {
        private final int button;

        public ClickInputEvent(int button) {
            this.button = button;
        }

        public boolean isUseItem() {
            return button == 1;
        }
    }
}
