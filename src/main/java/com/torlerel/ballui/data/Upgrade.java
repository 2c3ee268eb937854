/*
 * Mutable upgrade step holding level, xp and cost ints, a name and a raw List of slots held by
 * reference; none of these values is derived from the others here.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Upgrade {
    private int level;
    private int xp;
    private int cost;

    private List slots;
    private String name;

    public final int getLevel() { return this.level; }
    public final void setSlots(List v) { this.slots = v; }
    public final void setName(String v) { this.name = v; }
    public final void setLevel(int v) { this.level = v; }
    public final int getXp() { return this.xp; }
    public final void setXp(int v) { this.xp = v; }
    public final int getCost() { return this.cost; }
    public final void setCost(int v) { this.cost = v; }
    public final List getSlots() { return this.slots; }
    public final String getName() { return this.name; }
}
