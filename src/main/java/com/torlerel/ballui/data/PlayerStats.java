/*
 * Stores one player's stats: rarity, experience, level, combat values, flags, tier, grade, rank,
 * match results and rating. Each setter takes the exact width of its field, short, int or byte, so
 * callers holding an int must narrow it themselves. Java keeps only the low bits when narrowing:
 * 40000 cast to short becomes -25536, and 300 cast to byte becomes 44. Nothing is checked or
 * derived; every getter returns exactly what was last set, or 0 on a new object.
 */
package com.torlerel.ballui.data;

public final class PlayerStats {
    private short rarity;
    private int exp;
    private short level;
    private int attack;
    private int defense;
    private int speed;
    private int hp;
    private int stamina;
    /**
     * Signed byte, so a value built with the top bit set reads back as negative, for example
     * (byte) 0x80 is -128.
     */
    private byte flags;
    private short tier;
    private short grade;
    private short rank;
    private int wins;
    private int losses;
    private int draws;
    private int rating;

    public final short getRarity() {
        return this.rarity;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }

    public final void setExp(int exp) {
        this.exp = exp;
    }

    public final void setRarity(short rarity) {
        this.rarity = rarity;
    }

    public final int getExp() {
        return this.exp;
    }

    public final void setAttack(int attack) {
        this.attack = attack;
    }

    public final void setLevel(short level) {
        this.level = level;
    }

    public final short getLevel() {
        return this.level;
    }

    public final void setDefense(int defense) {
        this.defense = defense;
    }

    public final void setTier(short tier) {
        this.tier = tier;
    }

    public final int getAttack() {
        return this.attack;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setGrade(short grade) {
        this.grade = grade;
    }

    public final int getHp() {
        return this.hp;
    }

    public final void setHp(int hp) {
        this.hp = hp;
    }

    public final void setRank(short rank) {
        this.rank = rank;
    }

    public final int getStamina() {
        return this.stamina;
    }

    public final void setStamina(int stamina) {
        this.stamina = stamina;
    }

    public final byte getFlags() {
        return this.flags;
    }

    public final void setWins(int wins) {
        this.wins = wins;
    }

    public final short getTier() {
        return this.tier;
    }

    public final void setLosses(int losses) {
        this.losses = losses;
    }

    public final short getGrade() {
        return this.grade;
    }

    public final void setDraws(int draws) {
        this.draws = draws;
    }

    public final int getWins() {
        return this.wins;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }
}
