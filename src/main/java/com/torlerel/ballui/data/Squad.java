/*
 * Models one squad: a list of slot contributions, a parallel list of equipment lists matched by
 * index, and an optional captain with its own equipment that counts only inside a timed window.
 * refreshStats drives the work. It clears each player card, applies configured effects from each
 * card's ratings and cooldown and from high-star equipment extras through applyEffect and setStat,
 * then runs computeStats. computeStats turns base stats, equipment values and the collected
 * percentage ids into each card's tally. computeTotal sums those tallies and adds grade and tier
 * bonuses from config tables.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Squad {
    private int heroId;
    private String iconName;
    private short grade;
    private short tierId;
    private int level;
    /**
     * Slot contributions in squad order; computeTotal and case 12 of applyEffect read indices 0-4
     * directly, so those paths need at least five entries.
     */
    private List slots;
    /**
     * One equipment list per slot, at the same index as that slot in slots; refreshStats,
     * computeStats and canUseItem rely on this pairing.
     */
    private List slotEquipments;
    /**
     * Optional captain; it takes part in effects and totals only while isCaptainActive is true,
     * and captainEquipments serves as its equipment list.
     */
    private Contribution captain;
    private ArrayList captainEquipments;
    private long startTime;
    private String customName = null;
    private String ownerName;

    /**
     * Chooses target cards by config.getPower() and adds value to the list on each target that
     * config.getGuard() selects. Power 1 targets only card. Power 2 targets every non-null slot
     * plus the active captain. Powers 6, 8 and 10 target the slots and active captain whose
     * position, potential level or star level equals the config's rarity, agility or defense
     * field. Any other power does nothing. A target can be a card other than the one that owns the
     * effect.
     */
    private void applyEffect(PlayerCard card, PlayerConfig config, short value) {
        switch (config.getPower()) {
            case 1:
                setStat(card, config.getGuard(), value);
                return;
            case 2:
                for (Contribution contribution : (List<Contribution>) slots) {
                    if (contribution == null) {
                        continue;
                    }
                    setStat((PlayerCard) contribution.getStats(), config.getGuard(), value);
                }
                if (isCaptainActive()) {
                    setStat((PlayerCard) captain.getStats(), config.getGuard(), value);
                    return;
                }
                return;
            case 6:
                byte position = config.getRarity();
                for (Contribution contribution : (List<Contribution>) slots) {
                    if (contribution == null) {
                        continue;
                    }
                    PlayerCard card2 = (PlayerCard) contribution.getStats();
                    if (card2.getPosition() == position) {
                        setStat(card2, config.getGuard(), value);
                    }
                }
                if (isCaptainActive()) {
                    PlayerCard card2 = (PlayerCard) captain.getStats();
                    if (card2.getPosition() == position) {
                        setStat(card2, config.getGuard(), value);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                short agility = config.getAgility();
                for (Contribution contribution : (List<Contribution>) slots) {
                    if (contribution == null) {
                        continue;
                    }
                    PlayerCard card2 = (PlayerCard) contribution.getStats();
                    if (card2.getPotentialLevel() == agility) {
                        setStat(card2, config.getGuard(), value);
                    }
                }
                if (isCaptainActive()) {
                    PlayerCard card2 = (PlayerCard) captain.getStats();
                    if (card2.getPotentialLevel() == agility) {
                        setStat(card2, config.getGuard(), value);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                short defense = config.getDefense();
                for (Contribution contribution : (List<Contribution>) slots) {
                    if (contribution == null) {
                        continue;
                    }
                    PlayerCard card2 = (PlayerCard) contribution.getStats();
                    if (card2.getStarLevel() == defense) {
                        setStat(card2, config.getGuard(), value);
                    }
                }
                if (isCaptainActive()) {
                    PlayerCard card2 = (PlayerCard) captain.getStats();
                    if (card2.getStarLevel() == defense) {
                        setStat(card2, config.getGuard(), value);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Covers only indices 0-4, skipping null entries, so slots must hold at least five
                // entries; the captain is not included.
                for (int i = 0; i < 5; i++) {
                    if (slots.get(i) == null) {
                        continue;
                    }
                    setStat((PlayerCard) ((Contribution) slots.get(i)).getStats(), config.getGuard(), value);
                }
                return;
            default:
                return;
        }

    }

    /**
     * Maps key to one of the card's id lists: 0 trait, 1 bonus, 2 skill, 3 perk, 4 status, 5 item,
     * 6 tactic, 7 move, and 8 both tactic and move; other keys are ignored. computeStats later
     * reads each list as percentage multipliers.
     */
    private static void setStat(PlayerCard card, short key, short value) {
        switch (key) {
            case 0:
                card.addTraitId(Short.valueOf(value));
                return;
            case 1:
                card.addBonusId(Short.valueOf(value));
                return;
            case 2:
                card.addSkillId(Short.valueOf(value));
                return;
            case 3:
                card.addPerkId(Short.valueOf(value));
                return;
            case 4:
                card.addStatusId(Short.valueOf(value));
                return;
            case 5:
                card.addItemId(Short.valueOf(value));
                return;
            case 6:
                card.addTacticId(Short.valueOf(value));
                return;
            case 7:
                card.addMoveId(Short.valueOf(value));
                return;
            case 8:
                card.addTacticId(Short.valueOf(value));
                card.addMoveId(Short.valueOf(value));
                return;
            default:
                return;
        }

    }

    /**
     * Checks only the type 2 requirements from config.getSkills(). Each one needs an EQUIPMENT
     * entry with non-null stats whose amount equals the requirement id. When consumed is given,
     * all requirements are copied into it first and each matched one is removed. It ends up
     * holding the unmatched requirements, those of other types, and those after the first failure,
     * which returns false at once.
     */
    public static boolean checkEquipItems(ArrayList equipments, PlayerConfig config, List consumed) {
        List required = config.getSkills();
        if (consumed != null) {
            consumed.addAll(required);
        }
        for (RewardItem req : (List<RewardItem>) required) {
            if (req.getType() == 2) {
                boolean found = false;
                Iterator iterator = equipments.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Contribution equip = (Contribution) iterator.next();
                    if (equip.getOwner() == ItemSource.EQUIPMENT && equip.getStats() != null && equip.getAmount() == req.getId()) {
                        if (consumed != null) {
                            consumed.remove(req);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String getItemDescription(short id) {
        // Id 0 and ids not found in propTeamConfig both return null.
        if (id != 0) {
            ItemInfo2 info = ConfigRegistry.propTeamConfig.getProp(id);
            if (info != null) {
                return info.getDescription();
            }
            return null;
        }
        return null;
    }

    /**
     * Builds the card's tally from base stats, the level multiplier, equipment by position and the
     * percentage lists filled by setStat. Each list id compounds as x * (1 + id / 100). For
     * example, strength 100, multiplier 1.2 and position-3 equipment worth 10 give 130, and skill
     * ids 10 and 20 turn that into 130 * 1.1 * 1.2 = 171.6.
     */
    private void computeStats(Contribution contribution) {
        float equip6 = 0.0f;
        float equip5 = 0.0f;
        float equip4 = 0.0f;
        float equip3 = 0.0f;
        float equip2 = 0.0f;
        float equip1 = 0.0f;
        PlayerCard card = (PlayerCard) contribution.getStats();
        List equipments;
        // The captain uses captainEquipments; any other contribution uses the equipment list at
        // its own index in slots, found with indexOf.
        if (contribution == captain) {
            equipments = captainEquipments;
        } else {
            equipments = (List) slotEquipments.get(slots.indexOf(contribution));
        }
        if (equipments != null && equipments.size() != 0) {
            // The equipment bonus depends on the slot position (1-6)
            for (short i = 0; i < equipments.size(); i++) {
                Contribution equip = (Contribution) equipments.get(i);
                // Only EQUIPMENT entries with stats and a non-zero amount count, and positions
                // past six are ignored. Position 1 feeds speed, 2 pass, 3 strength, 4 shot, 5
                // defense and 6 rebound.
                if (equip.getOwner() == ItemSource.EQUIPMENT && equip.getStats() != null && equip.getAmount() != 0) {
                    float value = ((Equipment) equip.getStats()).getValue();
                    switch (i + 1) {
                        case 1:
                            equip1 = value;
                            break;
                        case 2:
                            equip2 = value;
                            break;
                        case 3:
                            equip3 = value;
                            break;
                        case 4:
                            equip4 = value;
                            break;
                        case 5:
                            equip5 = value;
                            break;
                        case 6:
                            equip6 = value;
                            break;
                    }
                }
            }
        }
        float multiplier = PlayerCard.levelMultiplier(card.getTier(), card.getCount());
        float strengthTotal = (card.getStrength() * multiplier) + equip3;
        if (card.getSkillIds() != null && card.getSkillIds().size() > 0) {
            Iterator iterator = card.getSkillIds().iterator();
            while (iterator.hasNext()) {
                strengthTotal = (float) (strengthTotal * (1.0d + (((Short) iterator.next()).shortValue() / 100.0d)));
            }
        }
        float speedTotal = (card.getSpeed() * multiplier) + equip1;
        if (card.getTraitIds() != null && card.getTraitIds().size() > 0) {
            Iterator iterator = card.getTraitIds().iterator();
            while (iterator.hasNext()) {
                speedTotal = (float) (speedTotal * (1.0d + (((Short) iterator.next()).shortValue() / 100.0d)));
            }
        }
        float reboundTotal = (card.getRebound() * multiplier) + equip6;
        if (card.getItemIds() != null && card.getItemIds().size() > 0) {
            for (Short id : (List<Short>) card.getItemIds()) {
                reboundTotal = (float) (((id.shortValue() / 100.0d) + 1.0d) * reboundTotal);
            }
        }
        // Tactic ids scale the sum of strength, speed and rebound as a whole, after each part has
        // had its own list applied.
        float totalA = reboundTotal + (strengthTotal + speedTotal);
        if (card.getTacticIds() != null && card.getTacticIds().size() > 0) {
            for (Short id : (List<Short>) card.getTacticIds()) {
                totalA = (float) (((id.shortValue() / 100.0d) + 1.0d) * totalA);
            }
        }
        float shotTotal = (card.getShot() * multiplier) + equip4;
        if (card.getPerkIds() != null && card.getPerkIds().size() > 0) {
            Iterator iterator = card.getPerkIds().iterator();
            while (iterator.hasNext()) {
                shotTotal = (float) (shotTotal * (1.0d + (((Short) iterator.next()).shortValue() / 100.0d)));
            }
        }
        float passTotal = (card.getPass() * multiplier) + equip2;
        if (card.getBonusIds() != null && card.getBonusIds().size() > 0) {
            Iterator iterator = card.getBonusIds().iterator();
            while (iterator.hasNext()) {
                passTotal = (float) (passTotal * (1.0d + (Integer.valueOf(((Short) iterator.next()).intValue()).doubleValue() / 100.0d)));
            }
        }
        float defenseTotal = (card.getDefense() * multiplier) + equip5;
        if (card.getStatusIds() != null && card.getStatusIds().size() > 0) {
            Iterator iterator = card.getStatusIds().iterator();
            while (iterator.hasNext()) {
                defenseTotal = (float) (defenseTotal * (1.0d + (Integer.valueOf(((Short) iterator.next()).intValue()).doubleValue() / 100.0d)));
            }
        }
        // Move ids likewise scale the sum of shot, pass and defense.
        float totalB = defenseTotal + (shotTotal + passTotal);
        if (card.getMoveIds() != null && card.getMoveIds().size() > 0) {
            Iterator iterator = card.getMoveIds().iterator();
            while (iterator.hasNext()) {
                totalB = (float) (totalB * (1.0d + (Integer.valueOf(((Short) iterator.next()).intValue()).doubleValue() / 100.0d)));
            }
        }
        Tally tally = card.getStats();
        // Both sums are truncated to int, and misses and deaths are divided by 0.62 first; for
        // example, totalA 171.6 gives hits 171 and misses 276.
        tally.misses = (int) (totalA / 0.62d);
        tally.hits = (int) totalA;
        tally.deaths = (int) (totalB / 0.62d);
        tally.kills = (int) totalB;
    }

    public final String getCustomName() {
        // Falls back to the nickname of GameState.client while no custom name is set.
        return customName == null ? GameState.client.getNickname() : customName;
    }

    public final void setHeroId(int heroId) {
        this.heroId = heroId;
        // Also sets iconName from the player table's card name, using player_icon_00001 when the
        // id is not found; a later setIconName call overrides it.
        PlayerCard card = ConfigRegistry.playerTable.getById(heroId);
        iconName = card == null ? "player_icon_00001" : card.getName();
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void addSlot(Contribution card) {
        // Creates the list on first use; each call needs a matching addSlotEquipments call so that
        // the two lists keep the same indices.
        if (slots == null) {
            slots = new ArrayList();
        }
        slots.add(card);
    }

    public final void setCustomName(String customName) {
        this.customName = customName;
    }

    public final void addSlotEquipments(ArrayList equipments) {
        // Appends at the next index, which pairs this list with the slot added at that position.
        if (slotEquipments == null) {
            slotEquipments = new ArrayList();
        }
        slotEquipments.add(equipments);
    }

    public final void setGrade(short grade) {
        this.grade = grade;
    }

    /**
     * Checks the config.getSkills() requirements for one contribution. Type 1 needs a PLAYER slot,
     * or else the active captain, whose amount equals the id. Type 2 needs a matching EQUIPMENT
     * entry with stats in this contribution's own equipment list, and a null list counts as empty.
     * Other types are skipped. consumed is filled and pruned as in checkEquipItems, and the first
     * unmet requirement returns false.
     */
    public final boolean canUseItem(Contribution contribution, PlayerConfig config, List consumed) {
        List required = config.getSkills();
        if (consumed != null) {
            consumed.addAll(required);
        }
        for (RewardItem req : (List<RewardItem>) required) {
            if (req.getType() == 1) {
                // Slot entries are dereferenced without a null check here, so slots must hold no
                // null entries when a type 1 requirement is checked.
                Iterator iterator = slots.iterator();

                boolean found = false;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Contribution equip = (Contribution) iterator.next();
                    if (equip.getOwner() == ItemSource.PLAYER && equip.getAmount() == req.getId()) {
                        if (consumed != null) {
                            consumed.remove(req);
                        }
                        found = true;
                        break;
                    }
                }
                // The captain is tried only after no slot has matched.
                if (!found && isCaptainActive() && captain.getAmount() == req.getId()) {
                    if (consumed != null) {
                        consumed.remove(req);
                    }
                    found = true;
                }
                if (!found) {
                    return false;
                }
            } else if (req.getType() == 2) {
                List equipments;
                // contribution must be the captain or an element of slots, since its index in
                // slots selects the equipment list.
                if (contribution == captain) {
                    equipments = captainEquipments;
                } else {
                    int index = slots.indexOf(contribution);
                    equipments = (List) slotEquipments.get(index);
                }
                boolean found = false;
                for (Object element : equipments != null ? equipments : new ArrayList()) {
                    Contribution equip = (Contribution) element;
                    if (equip.getOwner() == ItemSource.EQUIPMENT && equip.getStats() != null && equip.getAmount() == req.getId()) {
                        if (consumed != null) {
                            consumed.remove(req);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int getHeroId() {
        return heroId;
    }

    public final void setCaptainEquipments(ArrayList captainEquipments) {
        this.captainEquipments = captainEquipments;
    }

    public final void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final boolean hasItem(Contribution contribution) {
        // Players are looked up in slots. Anything else is searched for in each slot's equipment
        // list but not in captainEquipments, so captain equipment yields false.
        if (contribution.getOwner() == ItemSource.PLAYER) {
            return slots.contains(contribution);
        }
        for (int i = 0; i < slotEquipments.size(); i++) {
            if (((List) slotEquipments.get(i)).contains(contribution)) {
                return true;
            }
        }
        return false;
    }

    public final String getIconName() {
        return iconName;
    }

    public final void setCaptain(Contribution captain) {
        this.captain = captain;
    }

    public final void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public final void setTierId(short tierId) {
        this.tierId = tierId;
    }

    public final short getGrade() {
        return grade;
    }

    public final int getLevel() {
        return level;
    }

    public final List getSlots() {
        return slots;
    }

    public final List getSlotEquipments() {
        return slotEquipments;
    }

    /**
     * Sums the PLAYER tallies of the first five slots, then those from index 5 on as a bench group
     * added with weight 1, then the active captain. The grade row from levelExpTable adds its
     * weight to hits and misses and its limit to kills and deaths; for example, weight 50 and
     * limit 30. A non-zero tierId adds its baseExpValueConfig count to all four.
     */
    public final Tally computeTotal() {
        Tally total = new Tally();
        for (int i = 0; i < 5; i++) {
            // Entries 0-4 are dereferenced without a null check, so they must be present; later
            // entries may be null.
            Contribution contribution = (Contribution) slots.get(i);
            if (contribution.getOwner() == ItemSource.PLAYER) {
                Tally t = ((PlayerCard) contribution.getStats()).getStats();
                total.addHits(t.hits);
                total.addMisses(t.misses);
                total.addKills(t.kills);
                total.addDeaths(t.deaths);
            }
        }
        Tally bench = new Tally();
        for (int i = 5; i < slots.size(); i++) {
            Contribution contribution = (Contribution) slots.get(i);
            if (contribution != null && contribution.getOwner() == ItemSource.PLAYER) {
                PlayerCard card = (PlayerCard) contribution.getStats();
                if (card != null) {
                    Tally t = card.getStats();
                    bench.addHits(t.hits);
                    bench.addMisses(t.misses);
                    bench.addKills(t.kills);
                    bench.addDeaths(t.deaths);
                }
            }
        }
        if (slots.size() > 5) {
            total.addHits(bench.hits * 1);
            total.addMisses(bench.misses * 1);
            total.addKills(bench.kills * 1);
            total.addDeaths(bench.deaths * 1);
        }
        if (isCaptainActive()) {
            Tally t = ((PlayerCard) captain.getStats()).getStats();
            total.addHits(t.hits);
            total.addMisses(t.misses);
            total.addKills(t.kills);
            total.addDeaths(t.deaths);
        }
        // grade must have a row in levelExpTable.
        RangeRule rule = ConfigRegistry.levelExpTable.getById(grade);
        total.addHits(rule.getWeight());
        total.addMisses(rule.getWeight());
        total.addKills(rule.getLimit());
        total.addDeaths(rule.getLimit());
        if (tierId != 0) {
            int bonus = ConfigRegistry.baseExpValueConfig.getById(tierId).getCount();
            total.addHits(bonus);
            total.addMisses(bonus);
            total.addKills(bonus);
            total.addDeaths(bonus);
        }
        return total;
    }

    /**
     * Clears every card first because setStat only appends, so without this step ids from an
     * earlier refresh would compound again. Effects are applied to all cards before any
     * computeStats call, since one card's effect can add ids to other cards.
     */
    public final void refreshStats() {
        for (Contribution contribution : (List<Contribution>) slots) {
            if (contribution != null && contribution.getOwner() == ItemSource.PLAYER) {
                PlayerCard card = (PlayerCard) contribution.getStats();
                card.clearStats();
                card.clearLists();
            }
        }
        if (isCaptainActive()) {
            PlayerCard card = (PlayerCard) captain.getStats();
            card.clearStats();
            card.clearLists();
        }
        // One extra pass after the slots handles the captain
        int i = 0;
        while (i < slots.size() + 1) {
            Contribution contribution;
            ArrayList equipments;
            if (i < slots.size()) {
                contribution = (Contribution) slots.get(i);
                if (contribution == null || contribution.getOwner() != ItemSource.PLAYER) {
                    // i is advanced before continue; without that the loop would never move past a
                    // non-player slot.
                    i++;
                    continue;
                }
            } else if (!isCaptainActive()) {
                break;
            } else {
                contribution = captain;
            }
            PlayerCard card = (PlayerCard) contribution.getStats();
            // The effect ids are the card's ratings plus its cooldown, appended as one extra
            // entry; zero ids are skipped.
            int[] ids = card.getRatings();
            int[] allIds = new int[ids.length + 1];
            for (int j = 0; j < ids.length; j++) {
                allIds[j] = ids[j];
            }
            allIds[ids.length] = card.getCooldown();
            for (int id : allIds) {
                if (id != 0) {
                    PlayerConfig config = ConfigRegistry.skillConfig.getById(id);
                    // Configs whose isActive() is false apply unconditionally; the others apply
                    // only when canUseItem finds their requirements. The value is taken from
                    // config.getCooldowns() by card grade, counted from 1, so grade 1 reads index
                    // 0.
                    if (config != null && (!config.isActive() || canUseItem(contribution, config, null))) {
                        applyEffect(card, config, config.getCooldowns()[card.getGrade() - 1]);
                    }
                }
            }
            if (i < slots.size()) {
                // The equipment list at the same index pairs with this slot; past the last slot
                // the captain's list is used.
                equipments = (ArrayList) slotEquipments.get(i);
            } else {
                equipments = isCaptainActive() ? captainEquipments : null;
            }
            if (equipments != null) {
                for (Object element : equipments) {
                    Contribution equipContribution = (Contribution) element;
                    Equipment equipment = (Equipment) equipContribution.getStats();
                    // Equipment adds its extras only at star 6 or higher by
                    // PlayerViewHelper.getItemStar. Their values are taken by equipment quality,
                    // counted from 1, and active configs are checked against this same equipment
                    // list with checkEquipItems.
                    if (equipment != null && PlayerViewHelper.getItemStar(equipment.getIndex(), 1) >= 6 && equipment.getExtras().length != 0) {
                        for (int id : equipment.getExtras()) {
                            if (id != 0) {
                                PlayerConfig config = ConfigRegistry.skillConfig.getById(id);
                                if (config != null && (!config.isActive() || checkEquipItems(equipments, config, null))) {
                                    applyEffect(card, config, config.getCooldowns()[equipment.getQuality() - 1]);
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        for (Contribution contribution : (List<Contribution>) slots) {
            if (contribution != null && contribution.getOwner() == ItemSource.PLAYER) {
                computeStats(contribution);
            }
        }
        if (isCaptainActive()) {
            computeStats(captain);
        }
    }

    // The captain only counts while the configured duration since the start time has not passed
    public final boolean isCaptainActive() {
        // Server time is divided by 1000, so startTime is in seconds; for example, startTime 1000,
        // server time 1,600,000 ms and a limit of 900 give 600 < 900, so the captain is active.
        // The time test runs first, so config row 1 is read even when captain is null.
        return (GameConfig.getServerTime() / 1000) - startTime < ConfigRegistry.baseExpValueConfig.getById((short) 1).getValue() && captain != null && captain.getOwner() == ItemSource.PLAYER;
    }

    public final short getTierId() {
        return tierId;
    }

    public final Contribution getCaptain() {
        return captain;
    }

    public final ArrayList getCaptainEquipments() {
        return captainEquipments;
    }

    public final String getOwnerName() {
        return ownerName;
    }
}
