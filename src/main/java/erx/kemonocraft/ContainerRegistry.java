package erx.kemonocraft;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.IForgeRegistry;

public final class ContainerRegistry {
	public static ContainerType<MachineContainer> DEVICE_CONTAINER;
	public static ContainerType<k0_7738> k2_7086;
			
		
		/**
		 * Builds both container types, registers them, then stores them in the static fields.
		 * Screens are bound only on the client, after the fields are set.
		 */
		public static void k3_7088(IForgeRegistry<ContainerType<?>> registry) {			
			ContainerType<MachineContainer> device = new ContainerType<>(new IContainerFactory<MachineContainer>() {
			    @Override
			    public MachineContainer create(int id, PlayerInventory inv, PacketBuffer buf) {
			        // Both factories rebuild the container from the packet buffer through k8_7737.
			        return MachineContainer.k8_7737(id, inv, buf);
			    }
			});
			
			ContainerType<k0_7738> friends = new ContainerType<>(new IContainerFactory<k0_7738>() {
			    @Override
			    public k0_7738 create(int id, PlayerInventory inv, PacketBuffer buf) {			    	
			        return k0_7738.k8_7737(id, inv, buf);
			    }
			});
			
		    registry.register(device.setRegistryName("device"));
		    registry.register(friends.setRegistryName("friends"));
		    DEVICE_CONTAINER = device;
		    k2_7086 = friends;

		    // registerScreens is client only, so it must run only when ModContext.isClient is true.
		    if(ModContext.isClient)
		        registerScreens();
		}
		
		@OnlyIn(Dist.CLIENT)
		private static void registerScreens() {
			    ScreenManager.IScreenFactory<MachineContainer, MachineScreen> deviceScreenFactory = new ScreenManager.IScreenFactory<MachineContainer, MachineScreen>() {
			        @Override
			        public MachineScreen create(MachineContainer container, PlayerInventory playerInventory, ITextComponent title) {			        							        
			            return new MachineScreen(container, playerInventory, title);
			        }
			    };
			    // Must run after DEVICE_CONTAINER is assigned; before that it is still null.
			    ScreenManager.func_216911_a(DEVICE_CONTAINER, deviceScreenFactory);
			    
			    ScreenManager.IScreenFactory<k0_7738, k8_6868> friendsScreenFactory = new ScreenManager.IScreenFactory<k0_7738, k8_6868>() {
			        @Override
			        public k8_6868 create(k0_7738 container, PlayerInventory playerInventory, ITextComponent title) {			        							        
			            return new k8_6868(container, playerInventory, title);
			        }
			    };
			    ScreenManager.func_216911_a(k2_7086, friendsScreenFactory);
			}

}
