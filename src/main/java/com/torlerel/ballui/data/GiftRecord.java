/*
 * A gift as a game unit: a name, a description, a category, an icon item and a reward item.
 * setQuality and getQuality both use this class's private durability short, so quality is stored
 * there.
 */
package com.torlerel.ballui.data;

public final class GiftRecord extends GameUnit {

    public final String getGiftName() {
        return giftName;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final void setIconItem(RewardItem item) {
        iconItem = item;
    }

    public final void setGiftName(String s) {
        giftName = s;
    }

    /**
     * getQuality reads the same field that this setter writes, so any short value round-trips
     * unchanged.
     */
    @Override
    public final void setQuality(short s) {
        durability = s;
    }

    public final String getDescription() {
        return description;
    }

    public final void setRewardItem(RewardItem item) {
        rewardItem = item;
    }

    public final void setDescription(String s) {
        description = s;
    }

    public final RewardItem getIconItem() {
        return iconItem;
    }

    public final Category getCategory() {
        return category;
    }

    @Override
    public final short getQuality() {
        return durability;
    }

    public final RewardItem getRewardItem() {
        return rewardItem;
    }

    private String giftName;
    private String description;
    private RewardItem iconItem;
    private RewardItem rewardItem;
    private Category category;
    private short durability;
}
