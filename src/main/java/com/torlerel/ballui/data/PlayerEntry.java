/*
 * Holds a player entry's number, name, level, nickname and short rating. SavedTeam.toDraft reads
 * level as a player-table id, name as the card's title, nickname as its hometown and rating as its
 * quality.
 */
package com.torlerel.ballui.data;

public final class PlayerEntry {
    private int number;
    private String name;
    private int level;
    private String nickname;
    private short rating;

    public final int getNumber() {
        return number;
    }

    public final void setNumber(int n) {
        number = n;
    }

    public final void setName(String s) {
        name = s;
    }

    public final String getName() {
        return name;
    }

    public final void setLevel(int n) {
        level = n;
    }

    public final void setNickname(String s) {
        nickname = s;
    }

    public final int getLevel() {
        return level;
    }

    public final String getNickname() {
        return nickname;
    }

    public final short getRating() {
        return rating;
    }
}
