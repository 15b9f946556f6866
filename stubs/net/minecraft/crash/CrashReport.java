// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

/**
 * func_85057_a ignores its length argument, which the game uses to trim stack traces.
 */
public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> categories = new ArrayList<>();

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public CrashReportCategory func_85057_a(String name, int stackTraceLength) {
        CrashReportCategory category = new CrashReportCategory(this, name);
        categories.add(category);
        return category;
    }
}
