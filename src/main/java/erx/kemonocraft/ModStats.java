/*
 * Registers eight custom player statistics and reads the kill counter back. init must run before
 * any Stat field is used, because each one stays null until then.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatType;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public final class ModStats
{

	/**
	 * Alias for Stats.field_199092_j, the stat type that registerStat builds every stat from.
	 */
	public static final StatType<ResourceLocation>
		CUSTOM_TYPE = Stats.field_199092_j;
	
	private static final String
		TRY_MAKE_ID = "try_make",
		BAD_MAKE_ID = "bad_make",
		PET_TIMES_ID = "pet_times",
		FEED_TIMES_ID = "feed_times",
		REQUEST_TIMES_ID = "request_times",
		CLINGY_TIMES_ID = "clingy_times",
		LEAVE_ID = "leave",
		KILLER_ID = "killer";
	public static Stat<ResourceLocation>
		MAKE, BAD_MAKE, PET, FEED, REQ, CLINGY, LEAVE, KILLER;

	public static void init()
	{
		MAKE = registerStat(TRY_MAKE_ID, IStatFormatter.field_223218_b_);
		BAD_MAKE = registerStat(BAD_MAKE_ID, IStatFormatter.field_223218_b_);
		PET = registerStat(PET_TIMES_ID, IStatFormatter.field_223218_b_);
		FEED = registerStat(FEED_TIMES_ID, IStatFormatter.field_223218_b_);
		REQ = registerStat(REQUEST_TIMES_ID, IStatFormatter.field_223218_b_);
		CLINGY = registerStat(CLINGY_TIMES_ID, IStatFormatter.field_223218_b_);
		LEAVE = registerStat(LEAVE_ID, IStatFormatter.field_223218_b_);
		KILLER = registerStat(KILLER_ID, IStatFormatter.field_223218_b_);
	}

	private static Stat<ResourceLocation> registerStat(String s, IStatFormatter formatter)
	{
		ResourceLocation rl = ModUtil.getResourceLocation(s);
		// The id goes into Registry.field_212623_l under the plain string s and is then turned
		// into a Stat of field_199092_j with the given formatter; init passes
		// IStatFormatter.field_223218_b_ to every stat.
		Registry.func_218325_a(Registry.field_212623_l, s, rl);
		return Stats.field_199092_j.func_199077_a(rl, formatter);
	}
	
	public static int getKills(ServerPlayerEntity ply)
	{
		// Reads the KILLER count from func_147099_x() of the player, so init must have set KILLER
		// first.
		return ply.func_147099_x().func_77444_a(ModStats.KILLER);
	}

}
