/*
 * Registers client-side renderer factories: one for each mod entity type, and one KemoTileRenderer
 * factory for each DEVICE block variant that supplies a tile entity type. Entity types are looked
 * up by class through KemoData, and each lookup reads customEntityType at the moment
 * registerEntityRenderers calls it, so a type assigned afterwards is not seen. The factories only
 * describe how to build a renderer. The renderers themselves are created later, when the registry
 * hands a manager or dispatcher to createRenderFor or apply. The class keeps no state of its own,
 * so calling registerEntityRenderers again repeats every registration call.
 */
package erx.kemonocraft;

import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public final class ClientSetup {
	/**
	 * Reads customEntityType from the info KemoData returns for the class. The type parameter only
	 * shapes the declared return, so ServalEntity.class gives an EntityType<ServalEntity> to the
	 * registry call.
	 */
	public static <T extends Entity> EntityType<T> getEntityType(Class<T> clazz) {
		return KemoData.getInfo(clazz).customEntityType;
	}

	/**
	 * The sixteen entity registrations run first and the DEVICE variants are scanned after them.
	 * Because of that order, the entity renderers are already registered if the cast further down
	 * throws.
	 */
	public static void registerEntityRenderers() {
		// Each anonymous factory narrows createRenderFor's return type to its concrete renderer,
		// which an override may do. The registry sees only the IRenderFactory and calls it with
		// the renderer manager when it needs a renderer. Adding an entity means adding one more
		// block of this shape with its class and renderer.
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(ServalEntity.class), new IRenderFactory<ServalEntity>() {
			@Override
			public ServalRenderer createRenderFor(EntityRendererManager manager) {
				return new ServalRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(CaracalEntity.class), new IRenderFactory<CaracalEntity>() {
			@Override
			public CaracalRenderer createRenderFor(EntityRendererManager manager) {
				return new CaracalRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(FennecEntity.class), new IRenderFactory<FennecEntity>() {
			@Override
			public FennecRenderer createRenderFor(EntityRendererManager manager) {
				return new FennecRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(RaccoonEntity.class), new IRenderFactory<RaccoonEntity>() {
			@Override
			public RaccoonRenderer createRenderFor(EntityRendererManager manager) {
				return new RaccoonRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(OtterEntity.class), new IRenderFactory<OtterEntity>() {
			@Override
			public OtterRenderer createRenderFor(EntityRendererManager manager) {
				return new OtterRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(EzoredFoxEntity.class), new IRenderFactory<EzoredFoxEntity>() {
			@Override
			public EzoredFoxRenderer createRenderFor(EntityRendererManager manager) {
				return new EzoredFoxRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(SilverFoxEntity.class), new IRenderFactory<SilverFoxEntity>() {
			@Override
			public SilverFoxRenderer createRenderFor(EntityRendererManager manager) {
				return new SilverFoxRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(RedFoxEntity.class), new IRenderFactory<RedFoxEntity>() {
			@Override
			public RedFoxRenderer createRenderFor(EntityRendererManager manager) {
				return new RedFoxRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(TokiEntity.class), new IRenderFactory<TokiEntity>() {
			@Override
			public TokiRenderer createRenderFor(EntityRendererManager manager) {
				return new TokiRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(KomodoEntity.class), new IRenderFactory<KomodoEntity>() {
			@Override
			public KomodoRenderer createRenderFor(EntityRendererManager manager) {
				return new KomodoRenderer(manager);
			}
		});
		// From here the six cellien classes each map to their own CoreRenderer class, one renderer
		// class per entity class, so editing one leaves the others unchanged.
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(CellienEntity.class), new IRenderFactory<CellienEntity>() {
			@Override
			public CellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new CellienCoreRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(RedCellienEntity.class), new IRenderFactory<RedCellienEntity>() {
			@Override
			public RedCellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new RedCellienCoreRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(GreenCellienEntity.class), new IRenderFactory<GreenCellienEntity>() {
			@Override
			public GreenCellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new GreenCellienCoreRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(BigCellienEntity.class), new IRenderFactory<BigCellienEntity>() {
			@Override
			public BigCellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new BigCellienCoreRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(BigRedCellienEntity.class), new IRenderFactory<BigRedCellienEntity>() {
			@Override
			public BigRedCellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new BigRedCellienCoreRenderer(manager);
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(getEntityType(BigGreenCellienEntity.class), new IRenderFactory<BigGreenCellienEntity>() {
			@Override
			public BigGreenCellienCoreRenderer createRenderFor(EntityRendererManager manager) {
				return new BigGreenCellienCoreRenderer(manager);
			}
		});

		// This cast throws if ModBlocks.DEVICE is not a IVariantBlock, and then none of the tile
		// renderers below get bound.
		IVariantBlock meta = (IVariantBlock) ModBlocks.DEVICE;
		// Every variant index from 0 to getVariants() - 1 is checked, and only blocks that are
		// TileEntityTypeProvider get a tile renderer.
		for (int i = 0; i < meta.getVariants(); i++) {
			// A variant whose block is null, or is not a TileEntityTypeProvider, fails the
			// instanceof test below and is skipped.
			Block block = meta.getBlockForMeta(i);
			if (block instanceof TileEntityTypeProvider) {
				// Each matching block gets its own factory, which wraps whatever dispatcher it is
				// handed in a new KemoTileRenderer.
				Function<TileEntityRendererDispatcher, KemoTileRenderer> tileRenderer = new Function<TileEntityRendererDispatcher, KemoTileRenderer>() {
					@Override
					public KemoTileRenderer apply(TileEntityRendererDispatcher input) {
						return new KemoTileRenderer(input);
					}
				};
				// The instanceof check above guards this cast, so it cannot fail.
				TileEntityTypeProvider tileBlock = (TileEntityTypeProvider) block;
				// This is called once for each matching variant, so variants that share a tile
				// entity type bind it more than once.
				ClientRegistry.bindTileEntityRenderer(tileBlock.getTileEntityType(), tileRenderer);
			}
		}
	}
}
