/*
 * Holds one round's state: a short round number, home and away scores and fouls, and an array of
 * Attributes events. Every field has a getter and setter that store values as given; the events
 * array is kept by reference, so edits to it after setEvents show through getEvents. Until set,
 * scores and fouls read 0 and events reads null.
 */
package com.torlerel.ballui.data;

public final class MatchState {
    private short round;
    private int homeScore;
    private int awayScore;
    private int homeFouls;
    private int awayFouls;
    private Attributes[] events;

    public final short getRound() {
        return round;
    }

    public final void setHomeScore(int n) {
        homeScore = n;
    }

    public final void setRound(short s) {
        round = s;
    }

    public final void setEvents(Attributes[] a) {
        events = a;
    }

    public final int getHomeScore() {
        return homeScore;
    }

    public final void setAwayScore(int n) {
        awayScore = n;
    }

    public final int getAwayScore() {
        return awayScore;
    }

    public final void setHomeFouls(int n) {
        homeFouls = n;
    }

    public final int getHomeFouls() {
        return homeFouls;
    }

    public final void setAwayFouls(int n) {
        awayFouls = n;
    }

    public final int getAwayFouls() {
        return awayFouls;
    }

    public final Attributes[] getEvents() {
        return events;
    }
}
