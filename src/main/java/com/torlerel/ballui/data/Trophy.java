/*
 * Mutable trophy entry of integer id and count, a name and a short tier, with plain accessors and
 * no logic.
 */
package com.torlerel.ballui.data;

public final class Trophy {
    private int id;
    private String name;
    private int count;
    /**
     * Declared short, so tier values above 32767 cannot be stored.
     */
    private short tier;

    public final int getId() { return this.id; }
    public final void setName(String v) { this.name = v; }
    public final void setId(int v) { this.id = v; }
    public final void setTier(short v) { this.tier = v; }
    public final String getName() { return this.name; }
    public final void setCount(int v) { this.count = v; }
    public final int getCount() { return this.count; }
    public final short getTier() { return this.tier; }
}
