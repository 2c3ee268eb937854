/*
 * Tracks a count alongside a maximum, a bonus and a multiplier; set, add and increment change the
 * count without checking it against maxCount.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class Counter  {

    public final int getCount() {
        return count;
    }

    public final void setCount(int i) {
        count = i;
    }

    public final void increment() {
        count++;
    }

    public final void setMaxCount(int i) {
        maxCount = i;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final void setBonus(int i) {
        bonus = i;
    }

    public final int getBonus() {
        return bonus;
    }

    /**
     * A negative i lowers the count, and nothing clamps the result.
     */
    public final void addCount(int i) {
        count += i;
    }

    /**
     * @return the multiplier, 1 when unset
     */
    public final int getMultiplier() {
        // A multiplier of 0, the value before any set call, reads as 1, so callers can scale by it
        // without a zero check; negative values pass through as they are.
        return multiplier != 0 ? multiplier : 1;
    }

    public final void setMultiplier(int i) {
        multiplier = i;
    }

    /**
     * Evaluated once when the class loads, so ConfigRegistry.buyCountConfig must be ready before
     * Counter is first used.
     */
    public static final RewardItem defaultCell = ConfigRegistry.buyCountConfig.getDefaultBuyCount().getFirst();
    private int count;
    private int bonus;
    private int maxCount;
    private int multiplier;
}
