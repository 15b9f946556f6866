// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.crash;

public class CrashReportCategory {
    private final CrashReport report;
    private final String name;

    public CrashReportCategory(CrashReport report, String name) {
        this.report = report;
        this.name = name;
    }
}
