// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

import java.util.Iterator;
import java.util.Random;

public enum Direction implements IStringSerializable {
    DOWN(0, 1, "down", 0, -1, 0),
    UP(1, 0, "up", 0, 1, 0),
    NORTH(2, 3, "north", 0, 0, -1),
    SOUTH(3, 2, "south", 0, 0, 1),
    WEST(4, 5, "west", -1, 0, 0),
    EAST(5, 4, "east", 1, 0, 0);

    private final int index;
    private final int opposite;
    private final String name;
    private final int dx;
    private final int dy;
    private final int dz;

    Direction(int index, int opposite, String name, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};

    public static Direction func_176731_b(int horizontalIndex) {
        return BY_HORIZONTAL_INDEX[Math.abs(horizontalIndex % 4)];
    }

    public static Direction func_239631_a_(Random rand) {
        return values()[rand.nextInt(values().length)];
    }

    public int func_176745_a() {
        return index;
    }

    public Direction func_176734_d() {
        return values()[opposite];
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public enum Axis {
        X,
        Y,
        Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(new Direction[] {NORTH, EAST, SOUTH, WEST}),
        VERTICAL(new Direction[] {UP, DOWN});

        private final Direction[] faces;

        Plane(Direction[] faces) {
            this.faces = faces;
        }

        public Direction func_179518_a(Random rand) {
            return faces[rand.nextInt(faces.length)];
        }

        @Override
        public Iterator<Direction> iterator() {
            return java.util.Arrays.asList(faces).iterator();
        }
    }
}
