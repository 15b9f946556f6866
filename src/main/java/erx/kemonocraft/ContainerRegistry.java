/*
 * Registers two container types with a Forge registry and, on the client only, pairs each with a
 * screen factory. registerContainerTypes builds each type from a factory, registers it under a
 * name and stores it in a static field. registerScreens then reads those fields, so it must run
 * after they are set.
 */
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
	/**
	 * Both fields stay null until registerContainerTypes runs, so code that reads them earlier
	 * gets null.
	 */
	public static ContainerType<MachineContainer> DEVICE_CONTAINER;
	public static ContainerType<FriendsContainer> FRIENDS_CONTAINER;
			
		
		public static void registerContainerTypes(IForgeRegistry<ContainerType<?>> registry) {			
			// The factory gets the window id, the player's inventory and the buffer of extra data
			// that came with the open request.
			ContainerType<MachineContainer> device = new ContainerType<>(new IContainerFactory<MachineContainer>() {
			    @Override
			    public MachineContainer create(int id, PlayerInventory inv, PacketBuffer buf) {
			        // Both factories rebuild the container from the packet buffer through createFromBuffer.
			        return MachineContainer.createFromBuffer(id, inv, buf);
			    }
			});
			
			ContainerType<FriendsContainer> friends = new ContainerType<>(new IContainerFactory<FriendsContainer>() {
			    @Override
			    public FriendsContainer create(int id, PlayerInventory inv, PacketBuffer buf) {			    	
			        return FriendsContainer.createFromBuffer(id, inv, buf);
			    }
			});
			
		    // setRegistryName returns the same type, so the named type can be passed straight to
		    // register.
		    registry.register(device.setRegistryName("device"));
		    registry.register(friends.setRegistryName("friends"));
		    // These assignments must come before registerScreens, which reads both fields.
		    DEVICE_CONTAINER = device;
		    FRIENDS_CONTAINER = friends;

		    // registerScreens is client only, so it must run only when ModContext.isClient is true.
		    if(ModContext.isClient)
		        registerScreens();
		}
		
		/**
		 * With this annotation the method is left out on a dedicated server.
		 */
		@OnlyIn(Dist.CLIENT)
		private static void registerScreens() {
			    ScreenManager.IScreenFactory<MachineContainer, MachineScreen> deviceScreenFactory = new ScreenManager.IScreenFactory<MachineContainer, MachineScreen>() {
			        @Override
			        public MachineScreen create(MachineContainer container, PlayerInventory playerInventory, ITextComponent title) {			        							        
			            return new MachineScreen(container, playerInventory, title);
			        }
			    };
			    // Whenever a container of this type opens, this factory builds its MachineScreen
			    // from the container, inventory and title.
			    ScreenManager.func_216911_a(DEVICE_CONTAINER, deviceScreenFactory);
			    
			    ScreenManager.IScreenFactory<FriendsContainer, FriendsScreen> friendsScreenFactory = new ScreenManager.IScreenFactory<FriendsContainer, FriendsScreen>() {
			        @Override
			        public FriendsScreen create(FriendsContainer container, PlayerInventory playerInventory, ITextComponent title) {			        							        
			            return new FriendsScreen(container, playerInventory, title);
			        }
			    };
			    // FriendsScreen is bound to its type the same way.
			    ScreenManager.func_216911_a(FRIENDS_CONTAINER, friendsScreenFactory);
			}

}
