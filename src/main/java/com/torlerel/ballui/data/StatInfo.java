/*
 * Code outside the package can only read these values, because the class has no setters; only
 * package code writes the fields.
 */
package com.torlerel.ballui.data;

/**
 * One stat entry after a match block. PacketDecoder.readStatInfos fills the package-private fields
 * directly.
 */
public final class StatInfo {
    short id;
    int value;
    int bonus;
    int minValue;
    int maxValue;

    public final short getId() { return this.id; }
    public final int getValue() { return this.value; }
    public final int getBonus() { return this.bonus; }
    public final int getMinValue() { return this.minValue; }
    public final int getMaxValue() { return this.maxValue; }
}
