/*
 * Tracks a VIP level, a used count, two record values and three countdown values: freeTimes,
 * cooldown and extraTimes. Each decrement method subtracts one and stops at zero, and reset zeroes
 * the three countdowns together.
 */
package com.torlerel.ballui.data;

public final class QuotaCounter {
    private short vipLevel;
    private short usedCount;
    private int recordA;
    private int recordB;
    /**
     * Non-zero starting values; a fresh counter begins with these three figures until a setter or
     * reset replaces them.
     */
    private int freeTimes = 2032;
    private int cooldown = 259200;
    private int extraTimes = 20;

    /**
     * Adds one with no upper bound; usedCount is a short, so one step past 32767 wraps to -32768
     * by Java's arithmetic.
     */
    public final void increment() {
        this.usedCount++;
    }

    public final void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }

    public final void setVipLevel(short vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final short getVipLevel() {
        return this.vipLevel;
    }

    public final short getUsedCount() {
        return this.usedCount;
    }

    public final int getFreeTimes() {
        return this.freeTimes;
    }

    public final void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public final void setUsedCount(short usedCount) {
        this.usedCount = usedCount;
    }

    /**
     * Never goes below zero: from 1 it becomes 0, and later calls leave it at 0. A negative value
     * set through setFreeTimes is also left unchanged.
     */
    public final void decrementFreeTimes() {
        if (this.freeTimes > 0) {
            this.freeTimes--;
        }
    }

    public final void setExtraTimes(int extraTimes) {
        this.extraTimes = extraTimes;
    }

    public final int getCooldown() {
        return this.cooldown;
    }

    public final void setRecordA(int recordA) {
        this.recordA = recordA;
    }

    public final void decrementCooldown() {
        if (this.cooldown > 0) {
            this.cooldown--;
        }
    }

    public final void setRecordB(int recordB) {
        this.recordB = recordB;
    }

    public final void decrementExtraTimes() {
        if (this.extraTimes > 0) {
            this.extraTimes--;
        }
    }

    public final int getRecordA() {
        return this.recordA;
    }

    public final int getRecordB() {
        return this.recordB;
    }

    /**
     * Zeroes only the three countdowns; vipLevel, usedCount and both records keep their values.
     */
    public final void reset() {
        this.freeTimes = 0;
        this.cooldown = 0;
        this.extraTimes = 0;
    }
}
