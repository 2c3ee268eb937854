/*
 * Four int counters starting at 0, each changed by setting or by adding an amount; the fields are
 * package-private, so classes in this package can also change them directly.
 */
package com.torlerel.ballui.data;

public final class Tally {
    int hits = 0;
    int misses = 0;
    int kills = 0;
    int deaths = 0;

    public final int getHits() { return this.hits; }
    public final void setHits(int v) { this.hits = v; }
    public final int getMisses() { return this.misses; }
    /**
     * A negative amount lowers the count, and sums past Integer.MAX_VALUE wrap.
     */
    public final void addHits(int amount) { hits += amount; }
    public final int getKills() { return this.kills; }
    public final void setMisses(int v) { this.misses = v; }
    public final int getDeaths() { return this.deaths; }
    public final void addMisses(int amount) { misses += amount; }
    public final void setKills(int v) { this.kills = v; }
    public final void addKills(int amount) { kills += amount; }
    public final void setDeaths(int v) { this.deaths = v; }
    public final void addDeaths(int amount) { deaths += amount; }
}
