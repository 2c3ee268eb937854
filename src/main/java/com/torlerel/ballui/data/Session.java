/*
 * Mutable bag of nine int counters for one session, a short mode and raw player and history lists.
 * Turns, wins and losses can be bumped by one as well as set; nothing here links total to score,
 * bonus or base, so callers keep any such sum in step.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Session {
    private int score;
    private short mode;
    private int bonus;
    private int total;
    private int turns;
    private int wins;
    private int losses;
    private int round;
    private int base;
    private int draws;
    /**
     * Both lists are raw and null until set.
     */
    private List players;
    private List history;

    public final int getScore() { return this.score; }
    public final void setBase(int v) { this.base = v; }
    public final int getBase() { return this.base; }
    public final void setPlayers(List v) { this.players = v; }
    public final void setMode(short v) { this.mode = v; }
    public final int getTotal() { return this.total; }
    public final void setScore(int v) { this.score = v; }
    public final void setHistory(List v) { this.history = v; }
    public final List getPlayers() { return this.players; }
    public final void setBonus(int v) { this.bonus = v; }
    public final int getRound() { return this.round; }
    public final void setTotal(int v) { this.total = v; }
    /**
     * Plain increment with no bound, so past Integer.MAX_VALUE the count wraps to
     * Integer.MIN_VALUE.
     */
    public final void incrementTurns() { this.turns++; }
    public final void setRound(int v) { this.round = v; }
    public final int getTurns() { return this.turns; }
    public final void setTurns(int v) { this.turns = v; }
    public final void incrementWins() { this.wins++; }
    public final void setWins(int v) { this.wins = v; }
    public final int getWins() { return this.wins; }
    public final void setLosses(int v) { this.losses = v; }
    public final int getLosses() { return this.losses; }
    public final void setDraws(int v) { this.draws = v; }
    public final void incrementLosses() { this.losses++; }
}
