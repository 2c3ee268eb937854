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
     * Fills the static tier counts from maxStat2 of stat range rows 1, 2 and 3. It must run after
     * those rows are loaded, and the counts read 0 until it does.
     */
    public static void loadTierCounts() {
        tierOneCount = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 1).maxStat2;
        tierTwoCount = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 2).maxStat2;
        tierThreeCount = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 3).maxStat2;
    }
}
