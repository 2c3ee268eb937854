/*
 * Describes one reward by type, id, count and star, and turns the type code into display text and
 * drawable resource ids for the UI. Each method switches on type, and some cases also switch on id
 * or star. Types 13 and 14 look up data in ConfigRegistry.fragmentComposeTable by id, and type 14
 * icons are also resolved by name through the game host. The methods do not share one case list: a
 * type can have a name in getDisplayName and still fall to the default icon in getIconResId. When
 * adding a reward type, update each method on its own.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;

public final class RewardItem {
    /**
     * The code every method below switches on; 1 and 2 use the star for gift icons and labels, and
     * 11 to 14 also consult the id.
     */
    private int type;
    private int id;
    private int count;
    private int star;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getStar() {
        return this.star;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    /**
     * Returns a string resource, a fixed literal or a fragment name depending on type; unmatched
     * types get a fixed fallback literal, not null.
     */
    public final String getDisplayName() {
        String name;
        switch (this.type) {
            case 1:
                name = StringUtils.getStringRes(R.string.player);
                return name;
            case 2:
                name = StringUtils.getStringRes(R.string.equipment);
                return name;
            // Type 11 is resolved by id: 1001 to 1003 give fixed names, and any other id returns
            // null, which callers must handle.
            case 11:
                switch (this.id) {
                    case 1001:
                        name = "三星球员契约";
                        return name;
                    case 1002:
                        name = "四星球员契约";
                        return name;
                    case 1003:
                        name = "五星球员契约";
                        return name;
                    default:
                        name = null;
                        return name;
                }
            // Type 12 uses ids 2001 to 2003 the same way; other ids also return null.
            case 12:
                switch (this.id) {
                    case 2001:
                        name = "三星装备契约";
                        return name;
                    case 2002:
                        name = "四星装备契约 ";
                        return name;
                    case 2003:
                        name = "五星装备契约";
                        return name;
                    default:
                        name = null;
                        return name;
                }
            // Types 13 and 14 both take the fragment compose entry's name for this id; a missing
            // entry depends on what getFragmentCompose returns.
            case 13:
            case 14:
                name = ConfigRegistry.fragmentComposeTable.getFragmentCompose(this.id).getName();
                return name;
            case 1001:
                name = StringUtils.getStringRes(R.string.gold_corn);
                return name;
            case 1002:
                name = StringUtils.getStringRes(R.string.experience_);
                return name;
            case 1003:
                name = StringUtils.getStringRes(R.string.treasure);
                return name;
            case 1008:
                name = "特训函";
                return name;
            case 1009:
                name = "体力饮料";
                return name;
            case 1010:
                name = StringUtils.getStringRes(R.string.boss_point);
                return name;
            case 1011:
                name = StringUtils.getStringRes(R.string.glory);
                return name;
            case 1012:
                name = "合同";
                return name;
            case 11003:
                name = StringUtils.getStringRes(R.string.treasure);
                return name;
            // Reached by types not listed above, for example type 5, which yields the fixed
            // fallback literal.
            default:
                name = "未知";
                return name;
        }
    }

    /**
     * Small icon id for the type. Some cases differ from getLargeIconResId: 1001 to 1003 use other
     * drawables, and types 13, 1010 and 11003 fall to the default ball icon here.
     */
    public final int getIconResId() {
        int resId;
        switch (this.type) {
            case 1:
                resId = R.drawable.rew_icon_player;
                return resId;
            case 2:
                resId = R.drawable.rew_icon_equ;
                return resId;
            case 11:
                resId = R.drawable.player_agreement;
                return resId;
            case 12:
                resId = R.drawable.equip_agreement;
                return resId;
            // The fragment entry's getMaterialB() value is used as a resource name and resolved at
            // run time through the game host.
            case 14:
                String iconName = ConfigRegistry.fragmentComposeTable.getFragmentCompose(this.id).getMaterialB();
                resId = GameConfig.getGameHost().findResId(iconName);
                return resId;
            case 1001:
                resId = R.drawable.golds;
                return resId;
            case 1002:
                resId = R.drawable.expbig;
                return resId;
            case 1003:
                resId = R.drawable.icon_diamond;
                return resId;
            case 1008:
                resId = R.drawable.icon_up_star_stone;
                return resId;
            case 1009:
                resId = R.drawable.icon_physical_pill;
                return resId;
            case 1011:
                resId = R.drawable.boss_glory;
                return resId;
            case 1012:
                resId = R.drawable.icon_constract;
                return resId;
            // Any type without its own case, 13 included, gets the ball drawable, so this method
            // never returns -1.
            default:
                resId = R.drawable.ball;
                return resId;
        }
    }

    /**
     * Gift icon chosen by type and star; starts at -1 and returns it unchanged for types other
     * than 1 and 2.
     */
    public final int getGiftIconResId() {
        int resId = -1;
        switch (this.type) {
            case 1:
                // Stars 3, 4 and 5 each have their own icon; any other star, such as 0 or 6, uses
                // the three-star icon.
                switch (this.star) {
                    case 3:
                        resId = R.drawable.gift_star3_player;
                        return resId;
                    case 4:
                        resId = R.drawable.gift_star4_player;
                        return resId;
                    case 5:
                        resId = R.drawable.gift_star5_player;
                        return resId;
                    default:
                        resId = R.drawable.gift_star3_player;
                        return resId;
                }
            case 2:
                switch (this.star) {
                    case 3:
                        resId = R.drawable.gift_star3_equip;
                        return resId;
                    case 4:
                        resId = R.drawable.gift_star4_equip;
                        return resId;
                    case 5:
                        resId = R.drawable.gift_star5_equip;
                        return resId;
                    default:
                        resId = R.drawable.gift_star3_equip;
                        return resId;
                }
            // -1 is not a valid drawable id, so callers must check for it before using the result.
            default:
                return resId;
        }
    }

    /**
     * Builds a label of the star count followed by a type-specific resource string; types other
     * than 1 and 2 add nothing.
     */
    public final String getStarLabel() {
        String label;
        switch (this.type) {
            case 1:
                label = StringUtils.getStringRes(R.string.star_gift_player);
                break;
            case 2:
                label = StringUtils.getStringRes(R.string.star_gift_equip);
                break;
            default:
                label = "";
        }

        // Star 6 is shown with a fixed prefix before 5; other stars are printed as numbers, so
        // star 4 of type 1 gives "4" plus the player label, and star 4 of type 5 gives just "4".
        return this.star == 6 ? "超5" + label : this.star + label;
    }

    /**
     * Large icon id, set in one switch and returned at the end; unlike getIconResId it has cases
     * for 1010 and 11003.
     */
    public final int getLargeIconResId() {
        int resId;
        switch (this.type) {
            case 1:
                resId = R.drawable.rew_icon_player;
                break;
            case 2:
                resId = R.drawable.rew_icon_equ;
                break;
            case 11:
                resId = R.drawable.player_agreement;
                break;
            case 12:
                resId = R.drawable.equip_agreement;
                break;
            // Same run-time lookup as in getIconResId: the material name is turned into a resource
            // id by the game host.
            case 14:
                String iconName = ConfigRegistry.fragmentComposeTable.getFragmentCompose(this.id).getMaterialB();
                resId = GameConfig.getGameHost().findResId(iconName);
                break;
            case 1001:
                resId = R.drawable.icon_gold;
                break;
            case 1002:
                resId = R.drawable.experience_icon;
                break;
            case 1003:
                resId = R.drawable.icon_treasure;
                break;
            case 1008:
                resId = R.drawable.icon_up_star_stone;
                break;
            case 1009:
                resId = R.drawable.icon_physical_pill;
                break;
            case 1010:
                resId = R.drawable.boss_piont;
                break;
            case 1011:
                resId = R.drawable.boss_glory;
                break;
            case 1012:
                resId = R.drawable.icon_constract;
                break;
            case 11003:
                resId = R.drawable.icon_treasure;
                break;
            default:
                resId = R.drawable.ball;
        }

        return resId;
    }
}
