/*
 * Plain holder for one loadout: a short season, byte position and tier, an item list, and int
 * cost, level, attack, defense and speed, each with a getter and setter and no range checks. The
 * item list is kept by reference, so changes made through the caller's list show through getItems.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Loadout {
    /**
     * Season is a short, so values beyond 32767 cannot be stored; the setter takes a short and
     * does no narrowing itself.
     */
    private short season;
    private byte position;
    private List items;
    private byte tier;
    private int cost;
    private int level;
    private int attack;
    private int defense;
    private int speed;

    public final short getSeason() {
        return season;
    }

    public final void setPosition(byte b) {
        position = b;
    }

    public final void setLevel(int n) {
        level = n;
    }

    public final void setItems(List l) {
        items = l;
    }

    public final void setSeason(short s) {
        season = s;
    }

    public final byte getPosition() {
        return position;
    }

    public final void setTier(byte b) {
        tier = b;
    }

    public final void setAttack(int n) {
        attack = n;
    }

    public final List getItems() {
        return items;
    }

    public final void setDefense(int n) {
        defense = n;
    }

    public final byte getTier() {
        return tier;
    }

    public final void setSpeed(int n) {
        speed = n;
    }

    public final int getCost() {
        return cost;
    }

    public final void setCost(int n) {
        cost = n;
    }

    public final int getLevel() {
        return level;
    }

    public final int getAttack() {
        return attack;
    }

    public final int getDefense() {
        return defense;
    }

    public final int getSpeed() {
        return speed;
    }
}
