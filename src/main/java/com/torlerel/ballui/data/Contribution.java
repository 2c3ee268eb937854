/*
 * Pairs a GameUnit with its ItemSource; amount and total are read from and written to that unit's
 * index and group, not stored here.
 */
package com.torlerel.ballui.data;

public final class Contribution {
    private GameUnit stats;
    private ItemSource owner;

    public final int getAmount() { return this.stats.getIndex(); }
    public final void setStats(GameUnit g) { this.stats = g; }
    /**
     * Needs setStats first, since it writes through the unit and throws NullPointerException if
     * stats is null.
     */
    public final void setTotal(int total) { stats.setGroup(total); }
    public final void setOwner(ItemSource source) { this.owner = source; }
    public final ItemSource getOwner() { return this.owner; }
    public final GameUnit getStats() { return this.stats; }
    public final int getTotal() { return stats.getGroup(); }
    @Override
    public final int hashCode() {
        int h = 31 + stats.getIndex();
        h = 31 * h + stats.getGroup();
        h = 31 * h + (owner == null ? 0 : owner.hashCode());
        return h;
    }
}
