/*
 * Mutable client-side snapshot of one player's account: currencies, progression counters, hero
 * slots, timestamps and a few lazily built collections. The inventory counter, the prop-count map
 * and the default reward list are created on first access, so their getters do not return null.
 * Hero-slot reads go through getHeroSlot, which substitutes a per-slot default for an empty entry,
 * and getCurrentHeroSlot takes the slot index from stored preferences. heroSlots must be set
 * before any slot is read or written.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.AreaConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PlayerProfile {
    private int rank;
    private String nickname;
    private String guildName;
    private String phoneNumber;
    private int coins;
    private int gold;
    private int diamonds;
    private int energy;
    private int experience;
    private HashMap propCounts;
    private Counter inventory;
    private TimedCounter dailyTimer;
    private int loginDays;
    private int pvpScore;
    private int pvpRank;
    private int pveStage;
    private int sweepCount;
    private int[] heroSlots;
    private int towerFloor;
    private int trialCount;
    private int trialMax;
    private long lastRefreshTime;
    private long lastOnlineTime;
    private int signInCount;
    private List defaultRewards = null;
    private String configData;

    public final Counter getInventory() {
        // Created on first access so that the getter does not return null when no Counter has been
        // set; later calls return the same instance until setInventory replaces it.
        if (inventory == null) {
            inventory = new Counter();
        }
        return inventory;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setHeroSlot(int slot, int heroId) {
        // heroSlots must already be set by setHeroSlots, and slot must be within its length, or
        // the write throws.
        heroSlots[slot] = heroId;
    }

    public final void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public final void setInventory(Counter inventory) {
        this.inventory = inventory;
    }

    public final void setDailyTimer(TimedCounter dailyTimer) {
        this.dailyTimer = dailyTimer;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void putPropCount(short id, short count) {
        if (propCounts == null) {
            propCounts = new HashMap();
        }
        // Both shorts are autoboxed to Short, so lookups in this map need Short keys; a repeated
        // id replaces the earlier count.
        propCounts.put(id, count);
    }

    public final void setHeroSlots(int[] heroSlots) {
        this.heroSlots = heroSlots;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    public final void setLastOnlineTime(long lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public final String getGuildName() {
        return guildName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final int getCoins() {
        return coins;
    }

    public final void setSweepCount(int sweepCount) {
        this.sweepCount = sweepCount;
    }

    // Keeps the first three and the characters from index 7 on, masking the rest
    public final String getMaskedPhoneNumber() {
        // The prefix length is the length minus the length of substring(3), which is 3. For
        // example, "12345678901" becomes "123****8901". A non-blank value shorter than 7
        // characters makes substring throw. A value that StringUtils.isBlank accepts is returned
        // unchanged.
        return !StringUtils.isBlank(phoneNumber) ? new StringBuilder(String.valueOf(phoneNumber.substring(0, phoneNumber.length() - phoneNumber.substring(3).length()))).append("****").append(phoneNumber.substring(7)).toString() : phoneNumber;
    }

    public final void setExperience(int experience) {
        this.experience = experience;
    }

    public final int getGold() {
        return gold;
    }

    public final void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public final int getRank() {
        return rank;
    }

    public final void setPveStage(int pveStage) {
        this.pveStage = pveStage;
    }

    public final HashMap getPropCounts() {
        // Uses the same lazy creation as putPropCount, so reads and writes share one map even when
        // this getter is called first.
        if (propCounts == null) {
            propCounts = new HashMap();
        }
        return propCounts;
    }

    public final void setTowerFloor(int towerFloor) {
        this.towerFloor = towerFloor;
    }

    public final int getSweepCount() {
        return sweepCount;
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
    }

    public final int getExperience() {
        return experience;
    }

    public final void setLoginDays(int loginDays) {
        this.loginDays = loginDays;
    }

    public final int getDiamonds() {
        return diamonds;
    }

    public final void setPvpScore(int pvpScore) {
        this.pvpScore = pvpScore;
    }

    public final int getPveStage() {
        return pveStage;
    }

    public final void setPvpRank(int pvpRank) {
        this.pvpRank = pvpRank;
    }

    public final int getTowerFloor() {
        return towerFloor;
    }

    // Empty slots fall back to a default hero per slot
    public final int getHeroSlot(int index) {
        // Slot 0 has no default, so an empty slot 0 returns 0; for example, heroSlots[2] == 0
        // returns 50110001. An empty slot at index 4 or more throws, because defaults holds only
        // four entries.
        int[] defaults = new int[4];
        defaults[1] = 40110001;
        defaults[2] = 50110001;
        defaults[3] = 60110001;
        return heroSlots[index] == 0 ? defaults[index] : heroSlots[index];
    }

    public final void consumeDiamond() {
        // Decrements without a floor, so a call at zero leaves -1.
        diamonds--;
    }

    public final void setTrialCount(int trialCount) {
        this.trialCount = trialCount;
    }

    public final int getEnergy() {
        return energy;
    }

    public final void setTrialMax(int trialMax) {
        this.trialMax = trialMax;
    }

    public final int getLoginDays() {
        return loginDays;
    }

    public final void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public final int getPvpRank() {
        return pvpRank;
    }

    public final int getPvpScore() {
        return pvpScore;
    }

    public final int getSignInCount() {
        return signInCount;
    }

    public final List<RewardItem> getDefaultRewards() {
        // Built once and cached: six entries with types 11, 11, 11, 12, 12, 12, ids 1001-1003 and
        // 2001-2003, and each count 0. The same list is returned afterwards, so a caller that
        // changes it changes the cached list.
        if (defaultRewards == null) {
            int[] types = {11, 11, 11, 12, 12, 12};
            int[] ids = {1001, 1002, 1003, 2001, 2002, 2003};
            defaultRewards = new ArrayList(6);
            for (int i = 0; i < 6; i++) {
                RewardItem item = new RewardItem();
                item.setType(types[i]);
                item.setId(ids[i]);
                item.setCount(0);
                defaultRewards.add(item);
            }
        }
        return defaultRewards;
    }

    public final TimedCounter getDailyTimer() {
        return dailyTimer;
    }

    public final int getCurrentHeroSlot() {
        // The slot index defaults to 1. The preference stored under AreaConfig.areaId replaces it
        // when that value is non-zero, and it is passed to getHeroSlot without a range check. A
        // ClassCastException inside the try also falls back to slot 1.
        int heroSlot = 1;
        try {
            if (PrefsUtil.getInt(AreaConfig.areaId) != 0) {
                heroSlot = PrefsUtil.getInt(AreaConfig.areaId);
            }
            return getHeroSlot(heroSlot);
        } catch (ClassCastException ex) {
            return getHeroSlot(1);
        }
    }

    public final int getTrialCount() {
        return trialCount;
    }

    public final int getTrialMax() {
        return trialMax;
    }

    public final long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public final long getLastOnlineTime() {
        return lastOnlineTime;
    }

    public final void setConfigData(String configData) {
        this.configData = configData;
    }
}
