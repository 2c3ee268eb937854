/*
 * Groups a reward slot's index and slot number with up to three RewardItem references, primary,
 * secondary and bonus, plus a count and a bonus count. Item references are stored as given and may
 * be null when unset.
 */
package com.torlerel.ballui.data;

public final class RewardBundle {
    private int index;
    private int slot;
    /**
     * Kept as a reference, so later changes to the RewardItem are seen through getPrimaryItem.
     */
    private RewardItem primaryItem;
    private int count;
    private int bonusCount;
    private RewardItem secondaryItem;
    private RewardItem bonusItem;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setPrimaryItem(RewardItem item) {
        this.primaryItem = item;
    }

    public final int getSlot() {
        return this.slot;
    }

    public final void setSlot(int slot) {
        this.slot = slot;
    }

    public final void setSecondaryItem(RewardItem item) {
        this.secondaryItem = item;
    }

    public final RewardItem getPrimaryItem() {
        return this.primaryItem;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setBonusItem(RewardItem item) {
        this.bonusItem = item;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

    public final int getBonusCount() {
        return this.bonusCount;
    }

    public final RewardItem getSecondaryItem() {
        return this.secondaryItem;
    }

    public final RewardItem getBonusItem() {
        return this.bonusItem;
    }
}
