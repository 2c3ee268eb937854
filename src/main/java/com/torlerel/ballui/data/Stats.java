/*
 * Mutable holder for four integer values: hp, attack, defense and speed. Each has a plain getter
 * and setter with no range checks, so zero or negative values are stored as given.
 */
package com.torlerel.ballui.data;

public final class Stats {
    private int hp;
    private int attack;
    private int defense;
    private int speed;

    public final int getHp() {
        return hp;
    }

    public final void setHp(int hp) {
        this.hp = hp;
    }

    public final int getAttack() {
        return attack;
    }

    public final void setAttack(int attack) {
        this.attack = attack;
    }

    public final int getDefense() {
        return defense;
    }

    public final void setDefense(int defense) {
        this.defense = defense;
    }

    public final int getSpeed() {
        return speed;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }
}
