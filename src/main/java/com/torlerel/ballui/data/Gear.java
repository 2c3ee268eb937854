/*
 * Mutable gear entry; tier and label have no setters and change only through parseTierLabel,
 * starting from 0 and "0".
 */
package com.torlerel.ballui.data;

public final class Gear {
    private int id;
    private int cost;
    private short tier = (short) 0;
    private int slot;
    private RewardItem owner;
    private String label = "0";

    public final int getId() { return this.id; }
    public final void setId(int v) { this.id = v; }
    public final void setOwner(RewardItem v) { this.owner = v; }
    // Expects "tier|label"; left unchanged when there is no second part.
    public final void parseTierLabel(String raw) {
        String[] parts = raw.split("\\|");
        if (parts.length > 1) {
            // For "3|Sword" the parts are "3" and "Sword", giving tier 3 and label "Sword"; a
            // non-numeric first part throws NumberFormatException, and parts past the second are
            // ignored.
            tier = Short.parseShort(parts[0]);
            label = parts[1];
        }
    }
    public final int getSlot() { return this.slot; }
    public final void setSlot(int v) { this.slot = v; }
    public final int getCost() { return this.cost; }
    public final void setCost(int v) { this.cost = v; }
    public final RewardItem getOwner() { return this.owner; }
    public final short getTier() { return this.tier; }
}
