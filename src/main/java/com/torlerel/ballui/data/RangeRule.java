/*
 * Holds one rule of a type code, a level range from minLevel to maxLevel, a weight and a limit.
 * Values are stored as given; nothing checks that minLevel is no greater than maxLevel, and this
 * class does no range test itself.
 */
package com.torlerel.ballui.data;

public final class RangeRule {
    private short type;
    private int minLevel;
    private int maxLevel;
    private int weight;
    private int limit;

    public final short getType() {
        return this.type;
    }

    public final void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public final void setType(short type) {
        this.type = type;
    }

    public final int getMinLevel() {
        return this.minLevel;
    }

    public final void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final int getMaxLevel() {
        return this.maxLevel;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }
}
