/*
 * Mutable bundle of combat numbers for one unit: nine int stats, two short rankings and two int
 * arrays, each set and read through plain accessors. Nothing is computed or checked here, so any
 * allowed ranges are up to the code that fills it.
 */
package com.torlerel.ballui.data;

public final class BattleStats {
    /**
     * Declared short, so only -32768 to 32767 fit; like the other numeric fields it reads 0 until
     * set.
     */
    private short rank;
    private int hp;
    private int attack;
    private int defense;
    private int speed;
    private int luck;
    private int crit;
    private int dodge;
    private int level;
    private int exp;
    /**
     * Setters keep the caller's array itself and getters return that same reference, so edits on
     * either side are shared; both arrays are null until set.
     */
    private int[] rewards;
    private int[] drops;
    private short tier;

    public final short getRank() { return this.rank; }
    public final void setHp(int v) { this.hp = v; }
    public final void setRank(short v) { this.rank = v; }
    public final void setRewards(int[] v) { this.rewards = v; }
    public final int getHp() { return this.hp; }
    public final void setAttack(int v) { this.attack = v; }
    public final void setTier(short v) { this.tier = v; }
    public final void setDrops(int[] v) { this.drops = v; }
    public final int getAttack() { return this.attack; }
    public final void setDefense(int v) { this.defense = v; }
    public final int getDefense() { return this.defense; }
    public final void setSpeed(int v) { this.speed = v; }
    public final int getSpeed() { return this.speed; }
    public final void setLuck(int v) { this.luck = v; }
    public final int getLuck() { return this.luck; }
    public final void setCrit(int v) { this.crit = v; }
    public final int getCrit() { return this.crit; }
    public final void setDodge(int v) { this.dodge = v; }
    public final int getDodge() { return this.dodge; }
    public final void setLevel(int v) { this.level = v; }
    public final int getLevel() { return this.level; }
    public final void setExp(int v) { this.exp = v; }
    public final int getExp() { return this.exp; }
    public final int[] getRewards() { return this.rewards; }
    public final int[] getDrops() { return this.drops; }
}
