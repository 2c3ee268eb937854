/*
 * Builds Equipment from a token string and keeps it in step with later copies. parse reads its
 * tokens in a fixed order and derives a part name and an attribute name from two numeric codes.
 * onUpdate copies another Equipment's fields into this one, and getValue combines quality with the
 * inherited durability to produce a single stat.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;

/**
 * 装备信息
 * 
 */
public final class Equipment extends GameUnit {

    /**
     * Each readToken call consumes the next token from sbd, so the order of reads must match the
     * string's layout. A non-numeric token in a numeric position throws NumberFormatException.
     */
    public static Equipment parse(String s) {
        Equipment Equip = new Equipment();
        StringBuilder sbd = new StringBuilder(s);
        Equip.setTitle(StringUtils.readToken(sbd));
        Equip.setIndex(Integer.valueOf(StringUtils.readToken(sbd)).intValue());
        Equip.quality = Byte.parseByte(StringUtils.readToken(sbd));
        Equip.part = Integer.valueOf(StringUtils.readToken(sbd)).intValue();
        Equip.attributeType = Integer.valueOf(StringUtils.readToken(sbd))
                .intValue();
        Equip.values = StringUtils.readIntArray(sbd);
        Equip.imageName = StringUtils.readToken(sbd);
        String s1;
        // Part codes 1 to 6 each map to a fixed part-name string; any other code gets the generic
        // fallback string.
        switch (Equip.part) {
        case 1:
            s1 = "\u62A4\u8155";
            break;
        case 2:
            s1 = "\u62A4\u8098";
            break;
        case 3:
            s1 = "\u7403\u8863";
            break;
        case 4:
            s1 = "\u62A4\u819D";
            break;
        case 5:
            s1 = "\u5934\u5E26";
            break;
        case 6:
            s1 = "\u7403\u978B";
            break;
        default:
            s1 = "\u88C5\u5907";
        }
        Equip.partName = s1;
        String s2;
        // Attribute codes 0 to 5 map to string resources. An unknown code falls back to the same
        // outside_attack resource as code 0, so the two cannot be told apart by name.
        switch (Equip.attributeType) {
        case 0:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.outside_attack);
            break;
        case 1:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.outside_defense);
            break;
        case 2:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.inside_attack);
            break;
        case 3:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.inside_defense);
            break;
        case 4:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.block);
            break;
        case 5:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.rebound);
            break;
        default:
            s2 = GameConfig.getGameHost().getResources()
                    .getString(R.string.outside_attack);
            break;
        }
        Equip.attributeName = s2;
        // Only a token equal to 1 marks the equipment unlocked; any other number leaves it locked.
        Equip.setUnlocked(Integer.valueOf(StringUtils.readToken(sbd)).intValue() == 1);
        Equip.detail = StringUtils.readToken(sbd);
        Equip.extras = StringUtils.readIntArray(sbd);
        return Equip;
    }

    /**
     * @return 装备所属部位
     */
    public final int getPart() {
        return part;
    }

    @Override
    public final void onUpdate(Object obj) {
        // Arguments that are not Equipment are ignored. Arrays are shared by reference, not
        // copied. Quality is taken from the source only while this instance's quality is still 0,
        // so a quality that is already set survives the update.
        if (obj instanceof Equipment) {
            Equipment Equip = (Equipment) obj;
            setTitle(Equip.getTitle());
            this.starLevel = Equip.starLevel;
            part = Equip.part;
            attributeType = Equip.attributeType;
            values = Equip.values;
            imageName = Equip.imageName;
            partName = Equip.partName;
            detail = Equip.detail;
            if (quality == 0) {
                quality = Equip.getQuality();
            }
            attributeName = Equip.attributeName;
            unlocked = Equip.isUnlocked();
            extras = Equip.extras;
        }
    }

    @Override
    public final void setQuality(short b) {
        quality = b;
    }

    public final String getAttributeName() {
        return attributeName;
    }

    public final int[] getValues() {
        return values;
    }

    public final String getImageName() {
        return imageName;
    }

    public final String getPartName() {
        return partName;
    }

    public final int[] getExtras() {
        return extras;
    }

    /**
     * @return the value for the current quality, scaled by the enhance level
     */
    public final float getValue() {
        // Quality 0 returns 0 before any indexing. Otherwise quality selects values[quality-1],
        // and each durability level above 1 adds 16%: quality 2, values {10,20,30} and durability
        // 3 give 20 * 1.32 = 26.4.
        if (quality == 0)
            return 0.0F;
        return (float) values[quality - 1]
                * (1.0F + 0.16F * (float) (durability - 1));
    }

    public final String getDetail() {
        return detail;
    }

    /** 装备部位 */
    private int part;
    /** 属性类型 */
    private int attributeType;
    private int[] values;
    private String imageName;
    /** 装备部位名称 */
    private String partName;
    /** 属性名称 */
    private String attributeName;
    private String detail;
    private int[] extras;
    private short starLevel;

    public Equipment() {
        starLevel = 1;
    }
}
