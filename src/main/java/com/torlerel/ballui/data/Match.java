/*
 * Match state with an owner, an active flag and two lists; buildSquad turns the members into a new
 * Squad.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Match {
    private MatchRecord owner;
    private boolean active;
    private int counter = 0;
    private List cards;
    private List members;

    public final Squad buildSquad(String customName, int heroId, short grade) {
        Squad squad = new Squad();
        squad.setCustomName(customName);
        squad.setHeroId(heroId);
        squad.setGrade(grade);
        // The raw members list is cast unchecked, so a null list throws NullPointerException and a
        // non-PlayerCard element throws ClassCastException.
        for (PlayerCard card : (List<PlayerCard>)members) {
            Contribution slot = new Contribution();
            slot.setOwner(ItemSource.PLAYER);
            slot.setStats(card);
            // Each card gets its own PLAYER-tagged Contribution before being added, and onUpdate
            // receives the same card already stored as stats.
            slot.getStats().onUpdate(card);
            squad.addSlot(slot);
        }
        return squad;
    }

    public final List getCards() { return this.cards; }
    public final void setOwner(MatchRecord v) { this.owner = v; }
    public final void setCards(List v) { this.cards = v; }
    public final void setActive(boolean v) { this.active = v; }
    public final void setMembers(List v) { this.members = v; }
    public final boolean isActive() { return this.active; }
    public final MatchRecord getOwner() { return this.owner; }
}
