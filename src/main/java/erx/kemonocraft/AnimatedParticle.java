/*
 * A client-side particle base that keeps its own position, previous position and motion, and moves
 * them each update with optional block collision. Each update checks expiry first, saves the
 * previous position, refreshes a small collision area if collision is on, damps motion, moves,
 * then copies its fields into the base particle's fields. Three render helpers interpolate between
 * the previous and current position, add how far a followed entity has moved, and draw a
 * camera-facing quad. The quad's texture is either one row of a vertical strip or the whole image.
 * Static factories build the concrete particle kinds.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

/**
 * Subclasses get the update loop, collision and quad drawing, and can change behaviour by
 * overriding tick and checkExpired.
 */
public class AnimatedParticle extends Particle{

	/**
	 * Returns a render type whose setup and teardown both do nothing, so drawing relies on a
	 * caller invoking one of the render helpers with its own buffer.
	 */
	@Override
	public IParticleRenderType func_217558_b(){
		return NO_RENDER_TYPE;
	}
	
	/**
	 * Shared by every instance; both hooks are empty and toString returns an empty string.
	 */
	private static final IParticleRenderType NO_RENDER_TYPE = new IParticleRenderType(){
		@Override
		public void func_217600_a(BufferBuilder buffer, TextureManager textureManagerIn){
			
		}
		
		@Override
		public void func_217599_a(Tessellator tessellatorIn){
			
		}
		
		@Override
		public String toString(){
			return "";
		}
	};
	
	private final TextureManager textureManager = ClientHooks.mc.func_110434_K();
	
	/**
	 * Scales the quad; at 1 the half-width is 0.24975, so the quad is about 0.5 blocks across.
	 */
	protected float size=1f;
	/**
	 * Number of equal horizontal rows the texture is split into; each row spans 1/uvRows of V.
	 */
	protected float uvRows;
	/**
	 * Ticks each animation row is shown for.
	 */
	protected int frame;
	/**
	 * Rows in one animation cycle; renderAnimatedQuad also uses it as the index of the row held at
	 * the end.
	 */
	protected int frameCycles;
	
	/**
	 * When set, rendering adds the entity's movement since anchorX/Y/Z, and the particle expires
	 * once CollisionHelper reports the entity gone.
	 */
	protected Entity target;
	protected double anchorX, anchorY, anchorZ;
	/**
	 * The particle's own position, which the base position fields mirror only after
	 * updatePrevious.
	 */
	protected double pPosX, pPosY, pPosZ;
	/**
	 * Position at the start of the current update, used as the interpolation start when rendering.
	 */
	protected double prevX, prevY, prevZ;
	protected double motionX, motionY, motionZ;
	
	/**
	 * Blocks used for collision; it is either supplied from outside or built and moved by
	 * updateCollisionCache.
	 */
	public ChunkCache collisionCache;
	/**
	 * Integer.MAX_VALUE marks that no chunk has been cached yet, which forces the first rebuild.
	 */
	protected int cachedChunkX=Integer.MAX_VALUE;
	protected int cachedChunkZ;
	/**
	 * False means the cache came from followEntity or setCollisionCache and is never rebuilt here.
	 */
	public boolean updateCache=true;
	
	/**
	 * Records the entity's position at this moment as the anchor, so renders offset the particle
	 * by the entity's displacement since this call.
	 */
	public void followEntity(Entity entity){
		target=entity;
		anchorX=entity.func_226277_ct_();
		anchorY=entity.func_226278_cu_();
		anchorZ=entity.func_226281_cx_();
		
		// A null result leaves the particle building its own cache.
		ChunkCache cache=CollisionHelper.getCollisionCache(entity);
		if(cache!=null){
			collisionCache=cache;
			updateCache=false;
		}
	}
	
	/**
	 * A null argument changes nothing, so the particle keeps rebuilding its own cache.
	 */
	public void setCollisionCache(ChunkCache cache){
		if(cache!=null){
			collisionCache=cache;
			updateCache=false;
		}
	}
	
	/**
	 * Starts with zero velocity in the base class and a slow upward drift of 0.025 in its own
	 * motion.
	 */
	public AnimatedParticle(World world, double x, double y, double z){
		super((ClientWorld)world, x, y, z, 0d, 0d, 0d);
		pPosX=x;
		pPosY=y;
		pPosZ=z;
		prevX=x;
		prevY=y;
		prevZ=z;
		motionX=0;
		motionY=0.025d;
		motionZ=0;
		// With the post-increment check in checkExpired, this lifetime of 25 lets 25 updates run
		// and expires the particle on the 26th.
		field_70547_e=25;
		uvRows=5f;
		
		frame=4;
		frameCycles=4;
		
		// Collision is off unless something sets this flag to true.
		field_190017_n=false;
	}
	
	/**
	 * Draws nothing; drawing only happens through renderAnimatedQuad, renderRotated or
	 * renderLoopingQuad.
	 */
	@Override
	public void func_225606_a_(IVertexBuilder p_225606_1_,ActiveRenderInfo p_225606_2_,float p_225606_3_){
		
	}
	
	/**
	 * Draws a camera-facing quad showing the current row of the texture strip; the tex argument is
	 * not read here.
	 */
	public void renderAnimatedQuad(ResourceLocation tex, IVertexBuilder buf, ActiveRenderInfo rInfo,float tick){
		// Interpolated entity position minus the anchor gives its displacement since followEntity;
		// with no target the offset is zero.
		double mX=target!=null?target.field_70169_q+(target.func_226277_ct_()-target.field_70169_q)*(double)tick-anchorX:0d;
		double mY=target!=null?target.field_70167_r+(target.func_226278_cu_()-target.field_70167_r)*(double)tick-anchorY:0d;
		double mZ=target!=null?target.field_70166_s+(target.func_226281_cx_()-target.field_70166_s)*(double)tick-anchorZ:0d;
		
		float minU=0f;
		float maxU=1f;
		float minV=0f;
		//past tick 23 the last row is held instead of cycling
		if(field_70546_d>23){
			minV=(float)frameCycles/uvRows;
		}else{
			// Integer maths picks the row: with frame=4, frameCycles=4 and uvRows=5, a counter of
			// 10 gives 10%16=10, 10/4=2, so minV=0.4 and maxV=0.6; past 23 the row is 4/5=0.8 to
			// 1.0.
			minV=(float)(field_70546_d%(frame*frameCycles)/frame)/uvRows;
		}
		float maxV=minV+1f/uvRows;
		
		Vector3d vec=rInfo.func_216785_c();
		// Positions are made relative to the camera, since the quad is built in camera-relative
		// space.
		float x=(float)(prevX+(pPosX-prevX)*(double)tick-vec.func_82615_a()+mX);
		float y=(float)(prevY+(pPosY-prevY)*(double)tick-vec.func_82617_b()+mY);
		float z=(float)(prevZ+(pPosZ-prevZ)*(double)tick-vec.func_82616_c()+mZ);
		
		Quaternion quat=rInfo.func_227995_f_();
		
		// Corners of a unit square in the view plane, turned by the camera rotation, scaled, then
		// moved to the particle.
		Vector3f[] list=new Vector3f[]{
				new Vector3f(-1f, -1f, 0f),
				new Vector3f(-1f, 1f, 0f),
				new Vector3f(1f, 1f, 0f),
				new Vector3f(1f, -1f, 0f)
		};
		float size=this.size*0.24975f;
		for(int i=0; i<4; i++){
			Vector3f pt=list[i];
			pt.func_214905_a(quat);
			pt.func_195898_a(size);
			pt.func_195904_b(x, y, z);
		}
		int light=this.func_189214_a(tick);
		// Corners with x=-1 take maxU and corners with x=1 take minU, and the y=1 corners take
		// minV, so each vertex gets its texture corner in this fixed order.
		buf.func_225582_a_(list[0].func_195899_a(), list[0].func_195900_b(), list[0].func_195902_c()).func_225583_a_(maxU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[1].func_195899_a(), list[1].func_195900_b(), list[1].func_195902_c()).func_225583_a_(maxU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[2].func_195899_a(), list[2].func_195900_b(), list[2].func_195902_c()).func_225583_a_(minU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[3].func_195899_a(), list[3].func_195900_b(), list[3].func_195902_c()).func_225583_a_(minU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
	}
	
	/**
	 * Draws the whole texture (V from 0 to 1) and, when field_190014_F is non-zero, also turns the
	 * quad around the view axis.
	 */
	public void renderRotated(ResourceLocation tex, IVertexBuilder buf, ActiveRenderInfo rInfo,float tick){
		double mX=target!=null?target.field_70169_q+(target.func_226277_ct_()-target.field_70169_q)*(double)tick-anchorX:0d;
		double mY=target!=null?target.field_70167_r+(target.func_226278_cu_()-target.field_70167_r)*(double)tick-anchorY:0d;
		double mZ=target!=null?target.field_70166_s+(target.func_226281_cx_()-target.field_70166_s)*(double)tick-anchorZ:0d;
		
		float minU=0f;
		float maxU=1f;
		float minV=0f;
		float maxV=1f;
		
		Vector3d vec=rInfo.func_216785_c();
		float x=(float)(prevX+(pPosX-prevX)*(double)tick-vec.func_82615_a()+mX);
		float y=(float)(prevY+(pPosY-prevY)*(double)tick-vec.func_82617_b()+mY);
		float z=(float)(prevZ+(pPosZ-prevZ)*(double)tick-vec.func_82616_c()+mZ);
		
		//camera rotation, plus the particle's roll around the view axis when set
		Quaternion quat;
		if(field_190014_F==0f){
			quat=rInfo.func_227995_f_();
		}else{
			// A new Quaternion built from the camera rotation takes the extra roll, which is
			// interpolated by tick from field_190015_G to field_190014_F.
			quat=new Quaternion(rInfo.func_227995_f_());
			float angle=MathHelper.func_219799_g(tick, field_190015_G, field_190014_F);
			quat.func_195890_a(Vector3f.field_229183_f_.func_229193_c_(angle));
		}
		
		Vector3f test=new Vector3f(-1f, -1f, 0f);
		test.func_214905_a(quat);
		
		Vector3f[] list=new Vector3f[]{
				new Vector3f(-1f, -1f, 0f),
				new Vector3f(-1f, 1f, 0f),
				new Vector3f(1f, 1f, 0f),
				new Vector3f(1f, -1f, 0f)
		};
		float size=this.size*0.24975f;
		for(int i=0; i<4; i++){
			Vector3f pt=list[i];
			pt.func_214905_a(quat);
			pt.func_195898_a(size);
			pt.func_195904_b(x, y, z);
		}
		
		int light=this.func_189214_a(tick);
		buf.func_225582_a_(list[0].func_195899_a(), list[0].func_195900_b(), list[0].func_195902_c()).func_225583_a_(maxU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[1].func_195899_a(), list[1].func_195900_b(), list[1].func_195902_c()).func_225583_a_(maxU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[2].func_195899_a(), list[2].func_195900_b(), list[2].func_195902_c()).func_225583_a_(minU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[3].func_195899_a(), list[3].func_195900_b(), list[3].func_195902_c()).func_225583_a_(minU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		
	}
	
	/**
	 * Cycles rows 0 to frameCycles-1 for as long as the particle lives; with the defaults, row 4
	 * is never shown.
	 */
	public void renderLoopingQuad(ResourceLocation tex, IVertexBuilder buf, ActiveRenderInfo rInfo,float tick){//for cycling over whole animation
		double mX=target!=null?target.field_70169_q+(target.func_226277_ct_()-target.field_70169_q)*(double)tick-anchorX:0d;
		double mY=target!=null?target.field_70167_r+(target.func_226278_cu_()-target.field_70167_r)*(double)tick-anchorY:0d;
		double mZ=target!=null?target.field_70166_s+(target.func_226281_cx_()-target.field_70166_s)*(double)tick-anchorZ:0d;
		
		float minU=0f;
		float maxU=1f;
		// Unlike renderAnimatedQuad, this never holds the last row and keeps looping over the
		// frame*frameCycles ticks.
		float minV=(float)(field_70546_d%(frame*frameCycles)/frame)/uvRows;
		float maxV=minV+1f/uvRows;
		
		Vector3d vec=rInfo.func_216785_c();
		float x=(float)(prevX+(pPosX-prevX)*(double)tick-vec.func_82615_a()+mX);
		float y=(float)(prevY+(pPosY-prevY)*(double)tick-vec.func_82617_b()+mY);
		float z=(float)(prevZ+(pPosZ-prevZ)*(double)tick-vec.func_82616_c()+mZ);
		
		Quaternion quat=rInfo.func_227995_f_();
		
		Vector3f[] list=new Vector3f[]{
				new Vector3f(-1f, -1f, 0f),
				new Vector3f(-1f, 1f, 0f),
				new Vector3f(1f, 1f, 0f),
				new Vector3f(1f, -1f, 0f)
		};
		float size=this.size*0.24975f;
		for(int i=0; i<4; i++){
			Vector3f pt=list[i];
			pt.func_214905_a(quat);
			pt.func_195898_a(size);
			pt.func_195904_b(x, y, z);
		}
		int light=this.func_189214_a(tick);
		buf.func_225582_a_(list[0].func_195899_a(), list[0].func_195900_b(), list[0].func_195902_c()).func_225583_a_(maxU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[1].func_195899_a(), list[1].func_195900_b(), list[1].func_195902_c()).func_225583_a_(maxU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[2].func_195899_a(), list[2].func_195900_b(), list[2].func_195902_c()).func_225583_a_(minU,minV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		buf.func_225582_a_(list[3].func_195899_a(), list[3].func_195900_b(), list[3].func_195902_c()).func_225583_a_(minU,maxV).func_227885_a_(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_227886_a_(light).func_181675_d();
		
	}
	
	//ages the particle; also expires once the followed entity is gone
	protected boolean checkExpired(){
		// The counter is compared before it is incremented; the entity check only runs when the
		// particle has not yet expired by age.
		return field_70546_d++>=field_70547_e || (target!=null && CollisionHelper.isEntityGone(target));
	}
	
	@Override
	public void func_189213_a(){//base update
		// An expired particle skips movement entirely for this update.
		if(checkExpired()){
			this.func_187112_i();
			return;
		}
		
		// Saved before moving so the render helpers interpolate across exactly this update's step.
		prevX=pPosX;
		prevY=pPosY;
		prevZ=pPosZ;
		// The cache must cover the current position before moveWithCollision queries it.
		if(field_190017_n){
			updateCollisionCache();
		}
		
		// Motion is damped before the move, so the first step upward is 0.025*0.95.
		tick();
		moveWithCollision(motionX, motionY, motionZ);
		
		// Runs last so the base position and motion fields match the result of the move.
		updatePrevious();
	}
	
	//rebuilds the cached collision area when the particle enters another chunk
	private void updateCollisionCache(){
		// Nothing is rebuilt when the cache was supplied from outside.
		if(!updateCache)return;
		
		int pX=MathHelper.func_76128_c(pPosX);
		int pZ=MathHelper.func_76128_c(pPosZ);
		// The cache is rebuilt only on the first call or when the block position's chunk
		// (coordinate >>4) changes; for example, x=-0.5 floors to -1, and -1>>4 is chunk -1.
		if((collisionCache==null || cachedChunkX==Integer.MAX_VALUE)||
				(cachedChunkX!=pX>>4 || cachedChunkZ!=pZ>>4)){
			cachedChunkX=pX>>4;
			cachedChunkZ=pZ>>4;
			
			// The area spans one block on each side of the particle's block in x and z, and one
			// block above and below the truncated field_187127_g.
			int r=1;
			int x0=pX-r;
			int y0=(int)field_187127_g-r;
			int z0=pZ-r;
			int x1=pX+r;
			int y1=(int)field_187127_g+r;
			int z1=pZ+r;
			
			// The first call creates the cache; later calls move its range in place.
			if(collisionCache==null)collisionCache=new ChunkCache(field_187122_b, x0, y0, z0, x1, y1, z1, 0, false);
			else collisionCache.updateRange(field_187122_b, x0, y0, z0, x1, y1, z1, 0, false);
		}
	}
	
	/**
	 * Multiplies all three motion components by 0.95 each update; subclasses can replace this.
	 */
	protected void tick(){
		double resist=0.95d;
		motionX*=resist;
		motionY*=resist;
		motionZ*=resist;
	}
	
	//copies this particle's own position and motion into the base particle fields
	private void updatePrevious(){
		// Current values go to the base position fields and saved values to its previous-position
		// fields.
		field_187126_f=pPosX;
		field_187127_g=pPosY;
		field_187128_h=pPosZ;
		field_187123_c=prevX;
		field_187124_d=prevY;
		field_187125_e=prevZ;
		field_187129_i=motionX;
		field_187130_j=motionY;
		field_187131_k=motionZ;
	}
	
	/**
	 * Resolves the move axis by axis, Y first, then X, then Z, each against the box already
	 * shifted by the previous axes.
	 */
	public void moveWithCollision(double x, double y, double z){
		double yCheck=y;
		double ox=x;
		double oz=z;
		AxisAlignedBB box=func_187116_l();
		if(field_190017_n){
			// Collision shapes are gathered once over the box grown by 0.1 and stretched by the
			// whole move.
			List<VoxelShape> list=CollisionHelper.getCollisions(null, field_187122_b, collisionCache, null, box.func_186662_g(0.1d).func_72321_a(x, y, z), false);
			// Each shape can only shorten the move along the axis, so applying all of them gives
			// the largest move that hits none of them.
			for(VoxelShape vs:list)y=VoxelShapes.getAllowedOffsetY(vs, box, y);
			box=box.func_72317_d(0d, y, 0d);
			for(VoxelShape vs:list)x=VoxelShapes.getAllowedOffsetX(vs, box, x);
			box=box.func_72317_d(x, 0d, 0d);
			for(VoxelShape vs:list)z=VoxelShapes.getAllowedOffsetZ(vs, box, z);
			box=box.func_72317_d(0d, 0d, z);
		}else{
			box=box.func_72317_d(x, y, z);
		}
		this.func_187108_a(box);
		this.func_187118_j();
		// Ground contact is set only when a downward move was shortened by a collision.
		this.field_187132_l=(yCheck!=y && yCheck<0.0f);
		
		// Horizontal motion stops on the blocked axis; vertical motion is left as is.
		if(ox!=x)motionX=0d;
		if(oz!=z)motionZ=0d;
		
	}
	
	/**
	 * Position is read back from the box: centred in x and z, and at the bottom face in y.
	 */
	protected void func_187118_j(){
		AxisAlignedBB box=this.func_187116_l();
		this.pPosX=(box.field_72340_a+box.field_72336_d)/2d;
		this.pPosY=box.field_72338_b;
		this.pPosZ=(box.field_72339_c+box.field_72334_f)/2d;
	}
	
	/**
	 * Each factory builds one particle kind at the given position; the particle kinds are ready to
	 * add to the world.
	 */
	public static Particle createSmoke(World world,double xc,double yc,double zc){
		return new SmokeParticle(world,xc,yc,zc);
	}
	
	public static Particle createFlame(World world,double xc,double yc,double zc){
		return new FlameParticle(world,xc,yc,zc);
	}
	
	public static Particle createSpark(World world,double xc,double yc,double zc){
		return new SparkParticle(world,xc,yc,zc);
	}
	
	public static Particle createBubble(World world,double xc,double yc,double zc){
		return new BubbleParticle(world,xc,yc,zc);
	}
	
	public static Particle createCloud(World world,double xc,double yc,double zc){
		return new CloudParticle(world,xc,yc,zc);
	}
	
	/**
	 * Random Gaussian motion: spread 0.08 horizontally and 0.006 vertically.
	 */
	public static Particle createDust(World world,double xc,double yc,double zc){
		double rate=0.006d;
		double motionX=world.field_73012_v.nextGaussian()*0.08d;
		double motionY=world.field_73012_v.nextGaussian()*rate;
		double motionZ=world.field_73012_v.nextGaussian()*0.08d;
		return new DustParticle(world, xc, yc, zc, motionX, motionY, motionZ);
	}
	
	public static Particle createDust(World world,double xc,double yc,double zc,double mX,double mY,double mZ){
		return new DustParticle(world, xc, yc, zc, mX, mY, mZ);
	}
	
	public static Particle createRipple(World world, double xc,double yc,double zc,double ppX,double ppY,double ppZ){
		return new RippleParticle(world, xc, yc, zc, ppX, ppY, ppZ);
	}
	
	public static Particle createGlow(World world, double xc,double yc,double zc,double mX,double mY,double mZ){
		return new GlowParticle(world, xc, yc, zc, mX, mY, mZ);
	}
	
	public static Particle createSandStar(World world, double xc,double yc,double zc,double mX,double mY,double mZ){
		return new SandStarParticle(world, xc, yc, zc, mX, mY, mZ);
	}
	
	public static Particle createHeart(World world, double xc,double yc,double zc){
		return new HeartParticle(world, xc, yc, zc);
	}
	
	public static Particle createRain(World world, double xc,double yc,double zc){
		return new RainParticle(world, xc, yc, zc);
	}
	
	public static Particle createCellienShard(World world, double xc,double yc,double zc,double mX,double mY,double mZ){
		return new CellienParticle(world, xc, yc, zc, mX, mY, mZ);
	}
	
	/**
	 * Passes ChunkCache.copy(cache) rather than the cache itself, and a non-null cache stops the
	 * shard from rebuilding its own.
	 */
	public static Particle createCellienShard(ChunkCache cache, World world, double xc,double yc,double zc,double mX,double mY,double mZ){
		CellienParticle ret=new CellienParticle(world, xc, yc, zc, mX, mY, mZ);
		ret.setCollisionCache(ChunkCache.copy(cache));
		return ret;
	}
	
	/**
	 * Uses the same Gaussian motion spread as createDust.
	 */
	public static Particle createNote(World world, double xc,double yc,double zc){
		double rate=0.006d;
		double motionX=world.field_73012_v.nextGaussian()*0.08d;
		double motionY=world.field_73012_v.nextGaussian()*rate;
		double motionZ=world.field_73012_v.nextGaussian()*0.08d;
		return new NoteParticle(world, xc, yc, zc, motionX, motionY, motionZ);
	}
	
	public static Particle createFog(World world, double xc,double yc,double zc, double mX,double mY,double mZ){
		return new FogParticle(world, xc, yc, zc, mX, mY, mZ);
	}
	
	public static Particle createLeaf(World world, double xc,double yc,double zc){
		return new LeafParticle(world, xc, yc, zc);
	}
	
	
}
