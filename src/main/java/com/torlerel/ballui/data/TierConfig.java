package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class TierConfig {
    public static int tierOneCount;
    public static int tierTwoCount;
    public static int tierThreeCount;
    private short tier;
    private int count;

    public final void setCount(int n) {
        this.count = n;
    }

    public final void setTier(short s) {
        this.tier = s;
    }

    public final short getTier() {
        return this.tier;
    }

    /**
     * Fills the static tier counts from the counts of poaching_config's tiers 1, 2 and 3. It must run after
     * those rows are loaded, and the counts read 0 until it does.
     */
    public static void loadTierCounts() {
        tierOneCount = ConfigRegistry.poachingConfigTable.findByLevel((short) 1).count;
        tierTwoCount = ConfigRegistry.poachingConfigTable.findByLevel((short) 2).count;
        tierThreeCount = ConfigRegistry.poachingConfigTable.findByLevel((short) 3).count;
    }
}
