/*
 * Extends GameUnit with a player's profile, six per-stat scale arrays and lazily built id lists.
 * Stat getters and buildStats read each scale at index durability - 1 and multiply by 1 + 0.16 ×
 * (quality - 1), so durability must lie between 1 and each array's length before they are called.
 * onUpdate copies the profile from another card while the id lists and Tally stats stay per
 * instance. Position also picks a string resource and a drawable for display, and levelMultiplier
 * is a static helper driven by ConfigRegistry.superStarConfig.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCard extends GameUnit {
    private List skillIds;
    private List traitIds;
    private List perkIds;
    private List bonusIds;
    private List statusIds;
    private List itemIds;
    private List tacticIds;
    private List moveIds;
    private RewardItem profile;
    private int[] ratings;
    private Tally stats;
    private short starLevel;
    private short potentialLevel;
    private String name;
    private byte position;
    private String nationality;
    private String hometown;
    private short[] strengthScale;
    private short[] speedScale;
    private short[] shotScale;
    private short[] passScale;
    private short[] defenseScale;
    private short[] reboundScale;

    /**
     * Returns 1 for level 0 and otherwise 1.1 to the power level, raised further when cumulative
     * passes the level's total and level is below 6, by 0.1 × (cumulative - total) / the next
     * level's current. Example: level 2, total 100, cumulative 150, next current 200 gives 1.21 ×
     * (1 + 50 / 200 × 0.1) = 1.21 × 1.025 ≈ 1.240.
     */
    public static float levelMultiplier(byte level, int cumulative) {
        float result;
        if (level == 0) {
            result = 1.0f;
        } else {
            result = (float) Math.pow(1.1, level);
            Progress2 config = ConfigRegistry.superStarConfig.getSuperStar(level);
            // At level 6 and above, or when cumulative does not exceed the total, the plain power
            // is returned and the next level is never looked up.
            if (cumulative > config.getTotal() && level < 6) {
                Progress2 next = ConfigRegistry.superStarConfig.getSuperStar((byte) (level + 1));
                result = (float) (((double) (cumulative - config.getTotal()) * 1.0 / (double) next.getCurrent() * 0.1 + 1.0) * result);
            }
        }
        return result;
    }

    public final List getStatusIds() {
        return statusIds;
    }

    public final List getItemIds() {
        return itemIds;
    }

    public final List getTacticIds() {
        return tacticIds;
    }

    public final List getMoveIds() {
        return moveIds;
    }

    /**
     * Empties each list that exists but keeps it, so its getter returns an empty list afterwards;
     * lists never created stay null.
     */
    public final void clearLists() {
        if (skillIds != null) {
            skillIds.clear();
        }
        if (traitIds != null) {
            traitIds.clear();
        }
        if (perkIds != null) {
            perkIds.clear();
        }
        if (bonusIds != null) {
            bonusIds.clear();
        }
        if (statusIds != null) {
            statusIds.clear();
        }
        if (itemIds != null) {
            itemIds.clear();
        }
        if (tacticIds != null) {
            tacticIds.clear();
        }
        if (moveIds != null) {
            moveIds.clear();
        }
    }

    public final Tally getStats() {
        // Created on first call so this getter never returns null itself; setStats can still
        // replace the object, including with null.
        if (stats == null) {
            stats = new Tally();
        }
        return stats;
    }

    /**
     * Zeros the four counters in place, without creating a Tally when none exists.
     */
    public final void clearStats() {
        if (stats != null) {
            stats.hits = 0;
            stats.misses = 0;
            stats.kills = 0;
            stats.deaths = 0;
        }
    }

    public final short getStarLevel() {
        return starLevel;
    }

    public final short getPotentialLevel() {
        return potentialLevel;
    }

    public final Tally buildStats() {
        // Example: durability 1, quality 3 and strengthScale[0] = 50 give 50 × 1.32 = 66.
        float str = this.strengthScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        float spd = this.speedScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        float shot = this.shotScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        float pass = this.passScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        float def = this.defenseScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        float reb = this.reboundScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
        // Strength, speed and rebound feed hits; shot, pass and defense feed kills; each sum is
        // truncated toward zero once, after the floats are added.
        int hits = (int)(str + spd + reb);
        int kills = (int)(shot + pass + def);
        Tally raw = new Tally();
        // Misses and deaths are the hit and kill sums divided by 0.62 and truncated, so 62 hits
        // give 100 misses.
        raw.misses = (int)((double) hits / 0.62);
        raw.hits = hits;
        raw.deaths = (int)((double) kills / 0.62);
        raw.kills = kills;
        return raw;
    }

    public final String getPositionName() {
        String result = "";
        // Positions 0 to 4 map to the C, PF, SF, SG and PG strings; any other value yields an
        // empty string.
        switch (position) {
            case 0: {
                result = GameConfig.getGameHost().getResources().getString(R.string.player_position_C);
                break;
            }
            case 1: {
                result = GameConfig.getGameHost().getResources().getString(R.string.player_position_PF);
                break;
            }
            case 2: {
                result = GameConfig.getGameHost().getResources().getString(R.string.player_position_SF);
                break;
            }
            case 3: {
                result = GameConfig.getGameHost().getResources().getString(R.string.player_position_SG);
                break;
            }
            case 4: {
                result = GameConfig.getGameHost().getResources().getString(R.string.player_position_PG);
            }
        }
        return result;
    }

    public final int getPositionIconRes() {
        // Stays 0 for positions outside 0 to 4, so callers get no drawable id in that case.
        int result = 0;
        switch (position) {
            case 0: {
                result = R.drawable.pos_c;
                break;
            }
            case 1: {
                result = R.drawable.pos_pf;
                break;
            }
            case 2: {
                result = R.drawable.pos_sf;
                break;
            }
            case 3: {
                result = R.drawable.pos_sg;
                break;
            }
            case 4: {
                result = R.drawable.pos_pg;
            }
        }
        return result;
    }

    /**
     * Returned by reference; onUpdate may leave this array shared with another card.
     */
    public final int[] getRatings() {
        return ratings;
    }

    public final String getName() {
        return name;
    }

    public final void setProfile(RewardItem q) {
        profile = q;
    }

    public final void setStats(Tally s) {
        stats = s;
    }

    @Override
    public final void onUpdate(Object other) {
        // Arguments that are not PlayerCards are ignored. Title, names, position, scales, profile,
        // ratings, unlock state and levels are copied, the arrays by reference so both cards share
        // them; id lists and stats are left as they are.
        if (other instanceof PlayerCard) {
            PlayerCard sp = (PlayerCard)other;
            this.setTitle(sp.getTitle());
            this.name = sp.name;
            this.position = sp.position;
            this.nationality = sp.nationality;
            this.hometown = sp.hometown;
            this.strengthScale = sp.strengthScale;
            this.speedScale = sp.speedScale;
            this.shotScale = sp.shotScale;
            this.passScale = sp.passScale;
            this.defenseScale = sp.defenseScale;
            this.reboundScale = sp.reboundScale;
            // Durability is copied only when this card has none yet, so a value already set is
            // kept.
            if (this.durability == 0) {
                this.durability = sp.getDurability();
            }
            this.profile = sp.profile;
            this.ratings = sp.ratings;
            this.unlocked = sp.isUnlocked();
            this.starLevel = sp.starLevel;
            this.potentialLevel = sp.potentialLevel;
        }
    }

    public final void addSkillId(Short id) {
        // Each list is created on first add, so its getter returns null until then; duplicate ids
        // are kept.
        if (skillIds == null) {
            skillIds = new ArrayList();
        }
        skillIds.add(id);
    }

    public final void setName(String s) {
        name = s;
    }

    public final void setRatings(int[] a) {
        ratings = a;
    }

    public final void setStrengthScale(short[] a) {
        strengthScale = a;
    }

    public final byte getPosition() {
        return position;
    }

    public final void setPosition(byte b) {
        position = b;
    }

    public final void addTraitId(Short id) {
        if (traitIds == null) {
            traitIds = new ArrayList();
        }
        traitIds.add(id);
    }

    public final void setNationality(String s) {
        nationality = s;
    }

    public final void setSpeedScale(short[] a) {
        speedScale = a;
    }

    public final String getNationality() {
        return nationality;
    }

    public final void addPerkId(Short id) {
        if (perkIds == null) {
            perkIds = new ArrayList();
        }
        perkIds.add(id);
    }

    public final void setShotScale(short[] a) {
        shotScale = a;
    }

    public final String getHometown() {
        return hometown;
    }

    public final void addBonusId(Short id) {
        if (bonusIds == null) {
            bonusIds = new ArrayList();
        }
        bonusIds.add(id);
    }

    public final void setHometown(String s) {
        hometown = s;
    }

    public final void setPassScale(short[] a) {
        passScale = a;
    }

    public final void addStatusId(Short id) {
        if (statusIds == null) {
            statusIds = new ArrayList();
        }
        statusIds.add(id);
    }

    public final void setStarLevel(short s) {
        starLevel = s;
    }

    public final void setDefenseScale(short[] a) {
        defenseScale = a;
    }

    public final float getStrength() {
        // Same formula buildStats uses for one stat, left unrounded: index durability - 1, times
        // the quality multiplier.
        return strengthScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final void addItemId(Short id) {
        if (itemIds == null) {
            itemIds = new ArrayList();
        }
        itemIds.add(id);
    }

    public final void setPotentialLevel(short s) {
        potentialLevel = s;
    }

    public final void setReboundScale(short[] a) {
        reboundScale = a;
    }

    public final float getSpeed() {
        return speedScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final void addTacticId(Short id) {
        if (tacticIds == null) {
            tacticIds = new ArrayList();
        }
        tacticIds.add(id);
    }

    public final float getShot() {
        return shotScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final void addMoveId(Short id) {
        if (moveIds == null) {
            moveIds = new ArrayList();
        }
        moveIds.add(id);
    }

    public final float getPass() {
        return passScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final float getRebound() {
        return reboundScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final float getDefense() {
        return defenseScale[this.durability - 1] * (1.0f + 0.16f * (float) (this.quality - 1));
    }

    public final List getSkillIds() {
        return skillIds;
    }

    public final List getTraitIds() {
        return traitIds;
    }

    public final List getPerkIds() {
        return perkIds;
    }

    public final List getBonusIds() {
        return bonusIds;
    }
}
