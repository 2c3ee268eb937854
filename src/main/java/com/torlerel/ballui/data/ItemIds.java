package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class ItemIds {
    private int value;
    private int count;

    public static int primaryItemId;
    public static int secondaryItemId;
    public static int tertiaryItemId;

    public final void setCount(int v) { this.count = v; }
    public final int getCount() { return this.count; }
    public final int getValue() { return this.value; }
    /**
     * Reads entries 1, 2 and 3 of ConfigRegistry.workConfig into the statics. Call it after that
     * table is loaded, since until then all three fields read 0.
     */
    public static void loadItemIds() {
        primaryItemId = ConfigRegistry.workConfig.getByValue(1).value;
        secondaryItemId = ConfigRegistry.workConfig.getByValue(2).value;
        tertiaryItemId = ConfigRegistry.workConfig.getByValue(3).value;
    }
    public final void setValue(int v) { this.value = v; }
}
