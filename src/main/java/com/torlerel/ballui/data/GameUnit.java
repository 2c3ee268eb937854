/*
 * Base data for a collectable game unit: identity, grouping, rank, quality, grade, cost,
 * durability, title, cooldown, lock state, slot, tier, count and power. Most accessors are final;
 * durability and quality accessors and onUpdate are not, so a subclass can change how those are
 * read, written or updated. copyFrom moves state from another unit field by field.
 */
package com.torlerel.ballui.data;

public class GameUnit {
    protected int index;
    protected int group;
    protected short rank;
    /**
     * Quality defaults to 1 while the other numeric fields default to 0, so a fresh unit reports
     * quality 1 before any setter runs.
     */
    protected short quality = 1;
    protected short grade;
    protected int cost;
    protected short durability = 0;
    protected String title;
    protected int cooldown;
    protected boolean unlocked;
    protected int slot;
    protected byte tier;
    protected int count;
    protected int power;

    public final void setTier(byte tier) {
        this.tier = tier;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Copies every field except unlocked, which keeps this unit's own value; title is the same
     * String reference. Example: copying a unit with index 7 and unlocked true into one with
     * unlocked false gives index 7 and unlocked still false.
     */
    public final void copyFrom(GameUnit other) {
        this.index = other.index;
        this.group = other.group;
        this.rank = other.rank;
        this.quality = other.quality;
        this.grade = other.grade;
        this.cost = other.cost;
        // Reads durability through the overridable getter, so a subclass that overrides
        // getDurability decides the value copied here.
        this.durability = other.getDurability();
        this.title = other.title;
        this.cooldown = other.cooldown;
        this.tier = other.tier;
        this.count = other.count;
        this.slot = other.slot;
        this.power = other.power;
    }

    /**
     * Empty hook with no effect here; a subclass can override it, and the argument is untyped.
     */
    public void onUpdate(Object context) {
    }

    /**
     * Not final, so a subclass override runs in place of this plain store.
     */
    public void setDurability(short durability) {
        this.durability = durability;
    }

    public final void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public final void setGroup(int group) {
        this.group = group;
    }

    public final void setRank(short rank) {
        this.rank = rank;
    }

    public final void setPower(int power) {
        this.power = power;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setGrade(short grade) {
        this.grade = grade;
    }

    public final void setCost(int cost) {
        this.cost = cost;
    }

    public void setQuality(short quality) {
        this.quality = quality;
    }

    public short getDurability() {
        return this.durability;
    }

    public final void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSlot(int slot) {
        this.slot = slot;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getGroup() {
        return this.group;
    }

    public final short getRank() {
        return this.rank;
    }
    public final short getGrade() {
        return this.grade;
    }

    public final int getPower() {
        return this.power;
    }

    public short getQuality() {
        return this.quality;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getCooldown() {
        return this.cooldown;
    }

    public final boolean isUnlocked() {
        return this.unlocked;
    }

    public final byte getTier() {
        return this.tier;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getSlot() {
        return this.slot;
    }
}
