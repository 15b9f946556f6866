// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
    private final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

    /**
     * No team is ever stored in this stub, so this always gives null; the game returns any team
     * that was created.
     */
    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    // A player is in one team at most: joining moves them.
    public boolean func_197901_a(String player, ScorePlayerTeam team) {
        teamMemberships.put(player, team);
        return true;
    }
}
