/*
 * Keeps RewardItem slots and Contribution players in two lists created empty at construction, plus
 * a capacity count.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.List;

public final class Roster2 {
    private List slots = new ArrayList<>();
    private List players = new ArrayList<>();
    private int capacity;

    public final List getPlayers() { return this.players; }
    public final void setCapacity(int v) { this.capacity = v; }
    public final void addSlot(RewardItem item) { slots.add(item); }
    public final void addPlayer(Contribution player) { players.add(player); }
    public final List getSlots() { return this.slots; }
    public final void removePlayer(Contribution player) {
        if (!players.isEmpty() && players.contains(player)) {
            int idx = players.indexOf(player);
            // Removes the first element equal to player, the one indexOf found; an absent player
            // or an empty list leaves the list unchanged.
            players.remove(players.get(idx));
        }
    }
}
