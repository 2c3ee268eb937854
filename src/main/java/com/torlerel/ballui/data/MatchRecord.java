/*
 * Holds one match's phase byte, an array of MatchState entries, a player list and a notes list.
 * Arrays and lists are stored by reference; notes starts null and stays so until setNotes is
 * called.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class MatchRecord {
    private MatchState[] states;
    private List players;
    private byte phase;
    private List notes = null;

    public final void setPhase(byte b) {
        phase = b;
    }

    public final void setPlayers(List l) {
        players = l;
    }

    public final void setStates(MatchState[] a) {
        states = a;
    }

    public final MatchState[] getStates() {
        return states;
    }

    public final List getPlayers() {
        return players;
    }

    public final void setNotes(List l) {
        notes = l;
    }

    public final List getNotes() {
        return notes;
    }

    public final byte getPhase() {
        return phase;
    }
}
