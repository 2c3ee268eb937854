/*
 * Decodes binary payloads into client-side model objects and, for update packets, writes the
 * results into shared GameState and a caller's ScreenSlots. Every reader takes a byte array and a
 * start offset, reads fields in a fixed order through ByteIo, and returns the offset just past
 * what it consumed, so callers chain readers over one buffer by feeding each return value into the
 * next call. Composite readers such as readMatch, readSquad, readClub and parseMatch call the
 * smaller record readers in sequence and thread that cursor through them. applyUpdates walks
 * type-tagged records until the buffer ends, while applyPacket decodes a single payload chosen by
 * its kind. Most decoded values are wrapped in MergeSlot objects paired with a freshly reset
 * Status.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only static readers with no fields, so all parsing state lives in the local cursor p and
 * in the objects the caller passes in.
 */
public final class PacketDecoder {

    /**
     * Reads one match result block starting at {@code offset} and writes it into 
     * {@code out}.  Returns the offset immediately after the parsed data.
     */
    public static int readMatch(int offset, byte[] blob, MatchRecord out) {
        // p is the running cursor: each read is followed by advancing p by that field's width,
        // which is 4 for an int, 2 for a short and 8 for a long.
        int p = offset;
        // The fixed two-element array is attached to out before any bytes are read, so out holds
        // it even if parsing throws later, and slots past roundCount stay null; with roundCount 1,
        // rounds[1] is null.
        MatchState[] rounds = new MatchState[2];
        out.setStates(rounds);
        int roundCount = ByteIo.readInt(blob, p); p += 4;
        // Rejects a negative count or more than two rounds before any round is built, because the
        // array above has only two slots.
        if (roundCount < 0 || roundCount > rounds.length) {
            throw new IllegalArgumentException("round count out of range: " + roundCount);
        }
        for (int i = 0; i < roundCount; i++) {
            MatchState r = new MatchState();
            // Each round header is a 2-byte round number, four 4-byte ints and a 4-byte event
            // count, 22 bytes in all, before its events.
            r.setRound(ByteIo.readShort(blob, p)); p += 2;
            r.setHomeScore(ByteIo.readInt(blob, p));       p += 4;
            r.setAwayScore(ByteIo.readInt(blob, p));       p += 4;
            r.setHomeFouls(ByteIo.readInt(blob, p));       p += 4;
            r.setAwayFouls(ByteIo.readInt(blob, p));       p += 4;
            int eventCount = ByteIo.readInt(blob, p);      p += 4;
            // Each event is six 4-byte ints, 24 bytes, so the count is capped by the bytes left
            // after the count field; with 100 bytes left at most 4 events are accepted, which
            // stops a corrupt count from allocating a huge array.
            if (eventCount < 0 || eventCount > (blob.length - p) / 24) {
                throw new IllegalArgumentException("event count out of range: " + eventCount);
            }
            Attributes[] events = new Attributes[eventCount];
            for (int j = 0; j < eventCount; j++) {
                Attributes e = new Attributes();
                // Field order is fixed: strength, agility, intellect, stamina, luck, charm, each
                // advancing p by 4.
                e.setStrength(ByteIo.readInt(blob, p));  p += 4;
                e.setAgility(ByteIo.readInt(blob, p));   p += 4;
                e.setIntellect(ByteIo.readInt(blob, p)); p += 4;
                e.setStamina(ByteIo.readInt(blob, p));   p += 4;
                e.setLuck(ByteIo.readInt(blob, p));      p += 4;
                e.setCharm(ByteIo.readInt(blob, p));     p += 4;
                events[j] = e;
            }
            r.setEvents(events);
            rounds[i] = r;
        }

        // The reward list follows the last round. Its count is not range-checked, and a zero or
        // negative count leaves the list empty.
        List<RewardItem> list = new ArrayList<>();
        int itemCount = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < itemCount; i++) {
            RewardItem item = new RewardItem();
            // Each reward entry is 10 bytes, read by readRewardItem, which also returns the
            // advanced cursor.
            p = readRewardItem(item, blob, p);
            list.add(item);
        }
        out.setPlayers(list);
        // The returned offset is where parseMatch starts readStatInfos for the stat block that
        // follows.
        return p;
    }

    /** Reads one card-info block and returns the final offset. */
    public static int readCardInfo(CardInfo out, byte[] blob, int offset) {
        // Layout is a count-prefixed list of shorts, a count-prefixed list of ints, then a fixed
        // 20-byte tail. With 2 skills and 1 perk the block is 4+4+4+4+20 = 36 bytes.
        int p = offset;
        int skillCount = ByteIo.readInt(blob, p);
        p += 4;
        // When the count is zero or negative, out.entries keeps its previous value instead of
        // being cleared, although the 4-byte count is still consumed.
        if (skillCount > 0) {
            List<Short> skills = new ArrayList<>();
            for (int i = 0; i < skillCount; i++) {
                skills.add(ByteIo.readShort(blob, p));
                p += 2;
            }
            out.entries = skills;
        }
        int perkCount = ByteIo.readInt(blob, p);
        p += 4;
        // Same rule as the skill list: out.extras is replaced only when at least one perk is
        // present.
        if (perkCount > 0) {
            List<Integer> perks = new ArrayList<>();
            for (int i = 0; i < perkCount; i++) {
                perks.add(ByteIo.readInt(blob, p));
                p += 4;
            }
            out.extras = perks;
        }
        // The tail is a short, an int and seven shorts, 2+4+14 = 20 bytes, always read in this
        // order.
        out.kind = ByteIo.readShort(blob, p);         p += 2;
        out.count = ByteIo.readInt(blob, p);             p += 4;
        out.power = ByteIo.readShort(blob, p);          p += 2;
        out.speed = ByteIo.readShort(blob, p);          p += 2;
        out.defense = ByteIo.readShort(blob, p);          p += 2;
        out.wins = ByteIo.readShort(blob, p);       p += 2;
        out.losses = ByteIo.readShort(blob, p);         p += 2;
        out.stamina = ByteIo.readShort(blob, p);       p += 2;
        out.remaining = ByteIo.readShort(blob, p);          p += 2;
        return p;
    }

    /** Reads a numeric counter record. */
    public static int readCounter(Counter out, byte[] blob, int offset) {
        // Four consecutive ints, so the record is always 16 bytes.
        int p = offset;
        out.setCount(ByteIo.readInt(blob, p));  p += 4;
        out.setMaxCount(ByteIo.readInt(blob, p));  p += 4;
        out.setBonus(ByteIo.readInt(blob, p));  p += 4;
        out.setMultiplier(ByteIo.readInt(blob, p));  p += 4;
        return p;
    }

    /** Reads an item: id, name and equipped flag. */
    public static int readItemDetail(ItemDetail out, byte[] blob, int offset) {
        // Layout is an int id, a 4-byte length, that many name bytes, then one flag byte; with
        // nameLen 5 the record is 4+4+5+1 = 14 bytes.
        int p = offset;
        out.setId(ByteIo.readInt(blob, p));
        p += 4;
        int nameLen = ByteIo.readInt(blob, p);
        p += 4;
        out.setName(ByteIo.readString(blob, p, nameLen));
        p += nameLen;
        // Only a byte equal to exactly 1 marks the item as equipped; every other value, including
        // 2, yields false.
        out.setEquipped(blob[p] == 1);
        return p + 1;
    }

    /** Reads a reward entry: type + id + quantity. */
    public static int readRewardItem(RewardItem out, byte[] blob, int offset) {
        // A fixed 10-byte record of a short type, an int id and an int count. readMatch,
        // readRoster, readRewardItems and the 1021 update all rely on this width to stay aligned.
        int p = offset;
        out.setType(ByteIo.readShort(blob, p));
        p += 2;
        out.setId(ByteIo.readInt(blob, p));
        p += 4;
        out.setCount(ByteIo.readInt(blob, p));
        p += 4;
        return p;
    }

    private static int readClubMember(ClubMember out, byte[] blob, int offset) {
        // Layout is 22 fixed bytes, a length-prefixed optional name, then 20 more fixed bytes, for
        // 46 bytes plus the name length. Both readClub and update 1605 call this reader.
        int p = offset;
        out.setId(ByteIo.readLong(blob, p));      p += 8;
        out.setLevel(ByteIo.readInt(blob, p));         p += 4;
        out.setContribution(ByteIo.readInt(blob, p));          p += 4;
        out.setRole(ByteIo.readShort(blob, p));            p += 2;
        out.setDonated(ByteIo.readInt(blob, p));            p += 4;
        int nameLen = ByteIo.readInt(blob, p);
        p += 4;
        // A zero or negative length consumes no name bytes and leaves the member's name unchanged.
        if (nameLen > 0) {
            out.setName(ByteIo.readString(blob, p, nameLen));
            p += nameLen;
        }
        // The tail is short, int, short, int, int, int: 2+4+2+4+4+4 = 20 bytes.
        out.setVip(ByteIo.readShort(blob, p));             p += 2;
        out.setWeekly(ByteIo.readInt(blob, p));            p += 4;
        out.setStatus(ByteIo.readShort(blob, p));          p += 2;
        out.setJoinTime(ByteIo.readInt(blob, p));          p += 4;
        out.setLastLogin(ByteIo.readInt(blob, p));         p += 4;
        out.setKills(ByteIo.readInt(blob, p));             p += 4;
        return p;
    }

    /** Reads the full guild state including member roster. */
    public static int readClub(Club out, byte[] blob, int offset) {
        int p = offset;
        // The club id is the only 8-byte field in this block; the leader id that follows is 4
        // bytes.
        out.setId(ByteIo.readLong(blob, p));   p += 8;
        GameState.client.setLastOnlineTime(out.getId());
        out.setLeaderId(ByteIo.readInt(blob, p));    p += 4;
        int nameLen = ByteIo.readInt(blob, p);
        p += 4;
        // Name and description are each optional: when a length is zero or negative only the
        // 4-byte length is consumed and the field keeps its previous value.
        if (nameLen > 0) {
            out.setName(ByteIo.readString(blob, p, nameLen));
            p += nameLen;
        }
        int descLen = ByteIo.readInt(blob, p);
        p += 4;
        if (descLen > 0) {
            out.setDescription(ByteIo.readString(blob, p, descLen));
            p += descLen;
        }
        // Six fixed fields follow: int, int, short, short, int, short, 18 bytes in all.
        out.setLevel(ByteIo.readInt(blob, p));  p += 4;
        out.setClubLevel(ByteIo.readInt(blob, p));         p += 4;
        out.setStar(ByteIo.readShort(blob, p));        p += 2;
        out.setClubRank(ByteIo.readShort(blob, p));       p += 2;
        out.setCapacity(ByteIo.readInt(blob, p));        p += 4;
        out.setState(ByteIo.readShort(blob, p));         p += 2;

        int memberCount = ByteIo.readInt(blob, p);
        p += 4;
        // The roster is always replaced by a new list, empty when memberCount is zero or negative,
        // so old members never carry over into out.
        List<ClubMember> members = new ArrayList<>();
        if (memberCount > 0) {
            for (int i = 0; i < memberCount; i++) {
                ClubMember m = new ClubMember();
                // Each member's width depends on its name length, so the cursor must come from
                // readClubMember rather than being computed here.
                p = readClubMember(m, blob, p);
                members.add(m);
            }
        }
        out.members = members;
        return p;
    }

    /** Reads a titled entry: id, label, kind, flag, count, detail and timestamp. */
    private static int readTitledEntries(TitledEntries out, byte[] blob, int offset) {
        // Layout is id, length-prefixed name, two single bytes, a score int, length-prefixed
        // description and a 4-byte timestamp: 22 bytes plus both string lengths.
        int p = offset;
        out.setId(ByteIo.readInt(blob, p));     p += 4;
        int len = ByteIo.readInt(blob, p);
        p += 4;
        out.setName(ByteIo.readString(blob, p, len));
        p += len;
        // Kind and level are each one raw byte rather than a short.
        out.setKind(blob[p]);
        p += 1;
        out.setLevel(blob[p]);
        p += 1;
        out.setScore(ByteIo.readInt(blob, p));           p += 4;
        len = ByteIo.readInt(blob, p);
        p += 4;
        out.setDescription(ByteIo.readString(blob, p, len));
        p += len;
        // The timestamp is 4 bytes on the wire and is widened to long when stored.
        out.setTimestamp((long) ByteIo.readInt(blob, p));        p += 4;
        return p;
    }

    /** Reads a bonus record: id, name, rank and bonus. */
    public static int readBonusRecord(BonusRecord out, byte[] blob, int offset) {
        // The 4-byte id is widened to long; the record is 14 bytes plus the name length, with the
        // name skipped when its length is zero or negative.
        int p = offset;
        out.setId((long) ByteIo.readInt(blob, p));       p += 4;
        int nameLen = ByteIo.readInt(blob, p);
        p += 4;
        if (nameLen > 0) {
            out.setName(ByteIo.readString(blob, p, nameLen));
            p += nameLen;
        }
        out.setLevel(ByteIo.readShort(blob, p));       p += 2;
        out.setBonus(ByteIo.readInt(blob, p));      p += 4;
        return p;
    }

    private static int readScreenSlots(ScreenSlots out, byte[] blob, int offset) {
        // extraList is created only if absent and is appended to, never cleared, so repeated calls
        // on the same ScreenSlots accumulate slots.
        if (out.extraList == null) {
            out.extraList = new ArrayList<>();
        }
        // One Status instance is shared by every slot this call creates, so changing one slot's
        // mode changes all of them.
        Status slotMode = new Status();
        slotMode.reset();

        int p = offset;
        // Two count-prefixed lists of 4-byte ids both end up in the same extraList as id-only
        // ItemDetail values; group counts 2 and 1 give three slots and consume 4+8+4+4 = 20 bytes.
        int groupCount = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < groupCount; i++) {
            ItemDetail item = new ItemDetail();
            item.setId(ByteIo.readInt(blob, p));
            p += 4;
            MergeSlot slot = new MergeSlot();
            slot.setMode(slotMode);
            slot.setValue(item);
            out.extraList.add(slot);
        }

        int itemCount = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < itemCount; i++) {
            ItemDetail item = new ItemDetail();
            item.setId(ByteIo.readInt(blob, p));
            p += 4;
            MergeSlot slot = new MergeSlot();
            slot.setMode(slotMode);
            slot.setValue(item);
            out.extraList.add(slot);
        }
        return p;
    }

    /** Reads a result-screen record. */
    private static int readResultRecord(ResultRecord out, byte[] blob, int offset) {
        int p = offset;
        // The code is 4 bytes on the wire but is stored truncated to short, so only its low 16
        // bits are kept.
        int code = ByteIo.readInt(blob, p);
        p += 4;
        out.setCode((short) code);
        int len = ByteIo.readInt(blob, p);
        p += 4;
        out.setTitle(ByteIo.readString(blob, p, len));
        p += len;
        len = ByteIo.readInt(blob, p);
        p += 4;
        out.setMessage(ByteIo.readString(blob, p, len));
        p += len;
        out.setScore(ByteIo.readInt(blob, p));
        p += 4;

        // Count and url do not come from the wire data: for code 2 they are copied from GameState,
        // and for any other code they are reset to zero and an empty string.
        if (out.getCode() == 2) {
            out.setCount((int) GameState.client.getLastOnlineTime());
            out.setUrl(GameState.cacheManager.getName());
        } else {
            out.setCount(0);
            out.setUrl("");
        }

        // The record ends with an int limit and a short status, 22 bytes plus the title and
        // message lengths in total.
        out.setLimit(ByteIo.readInt(blob, p));
        p += 4;
        // done is always reset to false on decode and never read from the wire.
        out.setDone(false);
        out.setStatus(ByteIo.readShort(blob, p));
        p += 2;
        return p;
    }

    // Squad, roster, group packets.

    /** Reads a team loadout. */
    public static int readSquad(Squad out, byte[] blob, int offset) {
        int p = offset;
        // The header is int hero id, int level, short grade and short tier id, 12 bytes.
        out.setHeroId(ByteIo.readInt(blob, p));      p += 4;
        out.setLevel(ByteIo.readInt(blob, p));           p += 4;
        out.setGrade(ByteIo.readShort(blob, p));         p += 2;
        out.setTierId(ByteIo.readShort(blob, p));        p += 2;

        // Each slot on the wire is a 37-byte unit, a count-prefixed gear list of units, then a
        // 16-byte tally, and every part is read whatever the owner so the cursor stays aligned.
        int slotCount = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < slotCount; i++) {
            Contribution slot = new Contribution();
            p = readContribution(slot, blob, p);
            // Only units that readContribution marked as PLAYER, meaning rank 1, are added as
            // slots.
            if (slot.getOwner() == ItemSource.PLAYER) {
                out.addSlot(slot);
            }

            int gearCount = ByteIo.readInt(blob, p);
            p += 4;
            ArrayList<Contribution> gears = new ArrayList<>();
            for (int j = 0; j < gearCount; j++) {
                Contribution g = new Contribution();
                p = readContribution(g, blob, p);
                gears.add(g);
            }
            out.addSlotEquipments(gears);

            // The tally order is misses, hits, deaths, kills, four ints.
            Tally stats = new Tally();
            stats.misses = ByteIo.readInt(blob, p);
            p += 4;
            stats.hits = ByteIo.readInt(blob, p);
            p += 4;
            stats.deaths = ByteIo.readInt(blob, p);
            p += 4;
            stats.kills = ByteIo.readInt(blob, p);
            p += 4;
            // The cast holds because readContribution stores a PlayerCard exactly when it sets the
            // owner to PLAYER.
            if (slot.getOwner() == ItemSource.PLAYER && slot.getStats() != null) {
                ((PlayerCard) slot.getStats()).setStats(stats);
            }
        }

        // The captain block follows the slots in the same unit, gear-list and tally layout, and is
        // stored only when its rank was 1 or 2.
        Contribution captain = new Contribution();
        p = readContribution(captain, blob, p);
        if (captain.getOwner() != ItemSource.NULL) {
            out.setCaptain(captain);
        }

        // Captain gear is always read and set, even when the captain itself was not stored.
        int captainGearCount = ByteIo.readInt(blob, p);
        p += 4;
        ArrayList<Contribution> captainGears = new ArrayList<>();
        for (int i = 0; i < captainGearCount; i++) {
            Contribution g = new Contribution();
            p = readContribution(g, blob, p);
            captainGears.add(g);
        }
        out.setCaptainEquipments(captainGears);

        Tally stats = new Tally();
        stats.misses = ByteIo.readInt(blob, p);
        p += 4;
        stats.hits = ByteIo.readInt(blob, p);
        p += 4;
        stats.deaths = ByteIo.readInt(blob, p);
        p += 4;
        stats.kills = ByteIo.readInt(blob, p);
        p += 4;
        if (captain.getOwner() == ItemSource.PLAYER && captain.getStats() != null) {
            ((PlayerCard) captain.getStats()).setStats(stats);
        }
        // A 4-byte start time widened to long, then an optional length-prefixed owner name that is
        // skipped when its length is zero or negative.
        out.setStartTime((long) ByteIo.readInt(blob, p));    p += 4;
        int ownerLen = ByteIo.readInt(blob, p);
        p += 4;
        if (ownerLen > 0) {
            out.setOwnerName(ByteIo.readString(blob, p, ownerLen));
            p += ownerLen;
        }
        return p;
    }

    /** Reads the party roster (player entries + slot entries). */
    private static int readRoster(Roster2 out, byte[] blob, int offset) {
        int p = offset;
        int playerCount = ByteIo.readInt(blob, 4);
        p += 4;
        // Each player entry is a 37-byte unit read by readContribution.
        for (int i = 0; i < playerCount; i++) {
            Contribution entry = new Contribution();
            p = readContribution(entry, blob, p);
            out.addPlayer(entry);
        }
        // Four bytes sit between the players and the slot count.
        p += 4;
        int slotCount = ByteIo.readInt(blob, p);
        p += 4;
        // The slot entries are 10-byte reward records.
        for (int i = 0; i < slotCount; i++) {
            RewardItem r = new RewardItem();
            p = readRewardItem(r, blob, p);
            out.addSlot(r);
        }
        return p;
    }

    /** Reads a unit and wraps it as a player card or equipment by its kind. */
    public static int readContribution(Contribution out, byte[] blob, int offset) {
        // Every unit is 4+4+2+2+4+2+2+4+4+4+1+4 = 37 bytes, always consumed in full whatever
        // wrapper is chosen.
        int p = offset;
        // The fields are first read into a temporary GameUnit, and the chosen wrapper then copies
        // them from it.
        GameUnit u = new GameUnit();
        u.setIndex(ByteIo.readInt(blob, p));     p += 4;
        u.setGroup(ByteIo.readInt(blob, p));    p += 4;
        u.setRank(ByteIo.readShort(blob, p));    p += 2;
        u.setGrade(ByteIo.readShort(blob, p));    p += 2;
        u.setPower(ByteIo.readInt(blob, p));     p += 4;
        u.setQuality(ByteIo.readShort(blob, p));        p += 2;
        u.setDurability(ByteIo.readShort(blob, p));    p += 2;
        u.setCooldown(ByteIo.readInt(blob, p));   p += 4;
        u.setCost(ByteIo.readInt(blob, p));    p += 4;
        u.setCount(ByteIo.readInt(blob, p));       p += 4;
        // Tier is a single raw byte between two ints.
        u.setTier(blob[p]);    p += 1;
        u.setSlot(ByteIo.readInt(blob, p));    p += 4;

        // Rank picks the wrapper: 1 gives a PlayerCard with owner PLAYER, 2 gives an Equipment
        // with owner EQUIPMENT, and any other value such as 3 sets owner NULL without setting
        // stats.
        if (u.getRank() == 1) {
            PlayerCard c = new PlayerCard();
            c.copyFrom(u);
            out.setStats(c);
            out.setOwner(ItemSource.PLAYER);
        } else if (u.getRank() == 2) {
            Equipment e = new Equipment();
            e.copyFrom(u);
            out.setStats(e);
            out.setOwner(ItemSource.EQUIPMENT);
        } else {
            out.setOwner(ItemSource.NULL);
        }
        return p;
    }

    /** Reads a group packet: label, level, rank and reward items. */
    public static int readGroup(Group out, byte[] blob, int offset) {
        // Layout is an optional length-prefixed label, int level, int rank, then a count-prefixed
        // reward list: 12 bytes plus the label, plus 4 and 10 per reward.
        int p = offset;
        int nameLen = ByteIo.readInt(blob, p);
        p += 4;
        if (nameLen > 0) {
            out.setLabel(ByteIo.readString(blob, p, nameLen));
            p += nameLen;
        }
        out.setLevel(ByteIo.readInt(blob, p));      p += 4;
        out.setRank(ByteIo.readInt(blob, p));       p += 4;

        List<RewardItem> list = new LinkedList<>();
        p = readRewardItems(list, blob, p);
        out.setMembers(list);
        return p;
    }

    private static int readMergeSlots(
            List<MergeSlot> out, Status mode, byte[] blob, int offset) {
        int p = offset;
        int count = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < count; i++) {
            MergeSlot slot = new MergeSlot();
            Contribution entry = new Contribution();
            p = readContribution(entry, blob, p);
            slot.setMode(mode);
            slot.setValue(entry);
            out.add(slot);
        }
        return p;
    }

    /** Reads a list of reward items prefixed with a count field. */
    public static int readRewardItems(List<RewardItem> out, byte[] blob, int offset) {
        // Appends to the caller's list, so existing items stay. The block is 4 plus 10 per item,
        // so a count of 3 consumes 34 bytes, and a zero or negative count reads nothing after the
        // count.
        int p = offset;
        int count = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < count; i++) {
            RewardItem o = new RewardItem();
            p = readRewardItem(o, blob, p);
            out.add(o);
        }
        return p;
    }

    /** Reads the current guild roster view (paged). */
    public static int readClubMemberViews(byte[] blob, int offset) {
        int p = offset;
        // Each view is five ints, 20 bytes, after the 4-byte count.
        int count = ByteIo.readInt(blob, p);
        p += 4;
        List<ClubMemberView> views = new ArrayList<>();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // requireNonNull throws at the first view if no club is cached, so
                // GameState.cacheManager must be set before any non-empty view list is decoded.
                ClubMemberView v = new ClubMemberView(
                        Objects.requireNonNull(GameState.cacheManager));
                v.setMemberId(ByteIo.readInt(blob, p));
                p += 4;
                v.setSortKey(ByteIo.readInt(blob, p));
                p += 4;
                v.setPageIndex(ByteIo.readInt(blob, p));
                p += 4;
                v.setPageSize(ByteIo.readInt(blob, p));
                p += 4;
                v.setScrollOffset(ByteIo.readInt(blob, p));
                p += 4;
                views.add(v);
            }
        }
        // history is replaced on every call, with an empty list when the count is zero or
        // negative, which also requires cacheManager to be non-null here.
        GameState.cacheManager.history = views;
        return p;
    }

    private static int readMission(byte[] blob, int offset, Mission out) {
        // The argument order is blob, offset, out, unlike most readers here. The layout is an int
        // index then a count-prefixed list of high/low short pairs, 8 bytes plus 4 per
        // requirement.
        int p = offset;
        out.setIndex(ByteIo.readInt(blob, p));
        p += 4;
        int reqCount = ByteIo.readInt(blob, p);
        p += 4;
        List<Range> reqs = new ArrayList<>();
        for (int i = 0; i < reqCount; i++) {
            Range r = new Range();
            r.setHigh(ByteIo.readShort(blob, p));
            p += 2;
            r.setLow(ByteIo.readShort(blob, p));
            p += 2;
            reqs.add(r);
        }
        out.setRequirements(reqs);
        return p;
    }

    // Incremental update packets.

    /**
     * Applies a sequence of typed updates. Returns the offset after the 
     * last one.
     */
    public static int applyUpdates(byte[] blob, int offset, ScreenSlots slot) {
        // The 4 bytes at offset are skipped without being read, and the first type tag is taken
        // just after them.
        int p = offset + 4;
        // Records run to the end of the buffer, each a 4-byte type followed by a body whose layout
        // depends on that type.
        while (p < blob.length) {
            int type = ByteIo.readInt(blob, p);
            p += 4;
            MergeSlot updateSlot;
            // A type with no case here consumes only its 4-byte tag, and the next 4 bytes are then
            // read as another type.
            switch (type) {
                case 1011: {
                    // Appends one mission per record, each with its own Status, to an itemList
                    // created on first use.
                    if (slot.itemList == null) {
                        slot.itemList = new ArrayList<>();
                    }
                    updateSlot = new MergeSlot();
                    Status slotMode = new Status();
                    slotMode.reset();
                    updateSlot.setMode(slotMode);
                    Mission mission = new Mission();
                    p = readMission(blob, p, mission);
                    updateSlot.setValue(mission);
                    slot.itemList.add(updateSlot);
                    break;
                }
                case 1013: {
                    if (slot.labelList == null) {
                        slot.labelList = new ArrayList<>();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    // Appends count-prefixed 37-byte units to labelList, then skips a further 4
                    // bytes after the list.
                    p = readMergeSlots(slot.labelList, slotMode, blob, p);
                    p += 4;
                    break;
                }
                case 1014: {
                    // removeItems reads its own fields and returns the advanced cursor.
                    p = removeItems(blob, p);
                    break;
                }
                case 1015: {
                    // slot.icon is created once and reused; later 1015 records replace its mode
                    // and value.
                    if (slot.icon == null) {
                        slot.icon = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    QueryPage page = new QueryPage();
                    // The count is at p, the page offset at p+4, and the reward list starts at
                    // p+8, which is why the list is read from p + 4 after the earlier advance.
                    page.setCount(ByteIo.readInt(blob, p));
                    p += 4;
                    page.setOffset(ByteIo.readInt(blob, p));
                    List<RewardItem> items = new ArrayList<>();
                    p = readRewardItems(items, blob, p + 4);
                    page.setResults(items);
                    slot.icon.setMode(slotMode);
                    slot.icon.setValue(page);
                    break;
                }
                case 1017: {
                    // Writes two ints, 8 bytes, straight into global settings.
                    GameState.settings.setItemIndex(ByteIo.readInt(blob, p));
                    p += 4;
                    GameState.settings.setGroupIndex(ByteIo.readInt(blob, p));
                    p += 4;
                    break;
                }
                case 1021: {
                    if (slot.title == null) {
                        slot.title = new MergeSlot();
                    }
                    new Status().reset();
                    // Each entry is a 10-byte reward record whose type picks the global value it
                    // updates; types without a case are consumed and ignored.
                    int count = ByteIo.readInt(blob, p);
                    p += 4;
                    for (int i = 0; i < count; i++) {
                        RewardItem entry = new RewardItem();
                        p = readRewardItem(entry, blob, p);
                        switch (entry.getType()) {
                            // For these types, every matching friend-list slot gets the new count.
                            // A slot matches only if both type and id equal the entry's, and an
                            // entry with no match changes nothing.
                            case 13:
                            case 14:
                                for (RewardItem r : (List<RewardItem>) GameState.friendList.getSlots()) {
                                    if (r.getType() == entry.getType() && r.getId() == entry.getId()) {
                                        r.setCount(entry.getCount());
                                    }
                                }
                                break;
                            // Same type-and-id match as above, applied to the client's default
                            // rewards instead of the friend list.
                            case 11:
                            case 12:
                                for (RewardItem r : GameState.client.getDefaultRewards()) {
                                    if (r.getType() == entry.getType() && r.getId() == entry.getId()) {
                                        r.setCount(entry.getCount());
                                    }
                                }
                                break;
                            // The remaining cases each copy the entry's count into one global
                            // field; both codes listed in a pair go to the same setter.
                            case 1001:
                            case 11001:
                                GameState.client.setCoins(entry.getCount());
                                break;
                            case 1003:
                            case 11003:
                                GameState.client.setGold(entry.getCount());
                                break;
                            case 1002:
                                GameState.playerData.setLevel(entry.getCount());
                                break;
                            case 501:
                                GameState.playerData.setGrade((short) entry.getCount());
                                break;
                            case 505:
                                GameState.playerData.setTierId((short) entry.getCount());
                                break;
                            case 502:
                                GameState.client.getInventory().setMaxCount(entry.getCount());
                                break;
                            case 503:
                                GameState.client.getInventory().setCount(entry.getCount());
                                // Besides the count, the bonus field is stamped with the server
                                // time converted from milliseconds to whole seconds, so 5,500 ms
                                // becomes 5.
                                GameState.client.getInventory().setBonus((int) (GameConfig.getServerTime() / 1000L));
                                break;
                            case 504:
                                GameState.client.setLoginDays(entry.getCount());
                                break;
                            case 1008:
                                GameState.client.setEnergy(entry.getCount());
                                break;
                            case 1009:
                                GameState.client.setDiamonds(entry.getCount());
                                break;
                            case 1010:
                                GameState.client.setPvpScore(entry.getCount());
                                break;
                            case 1011:
                                GameState.client.setPvpRank(entry.getCount());
                                break;
                            case 1012:
                                GameState.client.setPveStage(entry.getCount());
                                break;
                        }
                    }
                    break;
                }
                case 1022: {
                    // All result rows are read first and then wrapped; they share one Status and
                    // are appended to flagList, which is never cleared.
                    if (slot.flagList == null) {
                        slot.flagList = new ArrayList<>();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    int count = ByteIo.readInt(blob, p);
                    p += 4;
                    List<ResultRecord> rows = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        ResultRecord row = new ResultRecord();
                        p = readResultRecord(row, blob, p);
                        rows.add(row);
                    }
                    for (int i = 0; i < rows.size(); i++) {
                        MergeSlot rowSlot = new MergeSlot();
                        rowSlot.setMode(slotMode);
                        rowSlot.setValue(rows.get(i));
                        slot.flagList.add(rowSlot);
                    }
                    break;
                }
                case 1023: {
                    // banner is created once; each 1023 record overwrites its mode and value with
                    // the newest result record.
                    if (slot.banner == null) {
                        slot.banner = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    ResultRecord record = new ResultRecord();
                    p = readResultRecord(record, blob, p);
                    slot.banner.setMode(slotMode);
                    slot.banner.setValue(record);
                    break;
                }
                case 1024: {
                    // Stores a single 4-byte int as the value, replacing any earlier one.
                    if (slot.extra == null) {
                        slot.extra = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    int score = ByteIo.readInt(blob, p);
                    p += 4;
                    slot.extra.setMode(slotMode);
                    slot.extra.setValue(score);
                    break;
                }
                case 1025: {
                    // Stores a titled entry, whose width depends on its two string lengths, as the
                    // single prompt value.
                    if (slot.prompt == null) {
                        slot.prompt = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    TitledEntries dialog = new TitledEntries();
                    p = readTitledEntries(dialog, blob, p);
                    slot.prompt.setMode(slotMode);
                    slot.prompt.setValue(dialog);
                    break;
                }
                case 1026: {
                    // Same 4-byte layout as the 1024 record, stored in hint.
                    if (slot.hint == null) {
                        slot.hint = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    int score = ByteIo.readInt(blob, p);
                    p += 4;
                    slot.hint.setMode(slotMode);
                    slot.hint.setValue(score);
                    break;
                }
                case 1029: {
                    // Stores one item detail, 9 bytes plus its name length.
                    if (slot.note == null) {
                        slot.note = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    ItemDetail item = new ItemDetail();
                    p = readItemDetail(item, blob, p);
                    slot.note.setMode(slotMode);
                    slot.note.setValue(item);
                    break;
                }
                case 1030: {
                    if (slot.caption == null) {
                        slot.caption = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    // Layout is int status, length-prefixed label and int score, 12 bytes plus the
                    // label length.
                    ScheduleEntry entry = new ScheduleEntry();
                    entry.setStatus(ByteIo.readInt(blob, p));
                    p += 4;
                    int nameLen = ByteIo.readInt(blob, p);
                    // The label is read at p + 4 to skip its own length field before p is moved
                    // past both.
                    entry.setLabel(ByteIo.readString(blob, p + 4, nameLen));
                    p += 4 + nameLen;
                    entry.setScore(ByteIo.readInt(blob, p));
                    p += 4;
                    slot.caption.setMode(slotMode);
                    slot.caption.setValue(entry);
                    break;
                }
                case 1031: {
                    // Stores a count-prefixed reward list as the summary value.
                    if (slot.summary == null) {
                        slot.summary = new MergeSlot();
                    }
                    Status slotMode = new Status();
                    slotMode.reset();
                    List<RewardItem> items = new ArrayList<>();
                    p = readRewardItems(items, blob, p);
                    slot.summary.setMode(slotMode);
                    slot.summary.setValue(items);
                    break;
                }
                case 1605: {
                    // Appends a freshly decoded member to the cached club, so
                    // GameState.cacheManager must be non-null when this record arrives.
                    ClubMember m = new ClubMember();
                    p = readClubMember(m, blob, p);
                    GameState.cacheManager.members.add(m);
                    break;
                }
                case 1606: {
                    // Removes a member by a 4-byte id through the cached club.
                    int id = ByteIo.readInt(blob, p);
                    p += 4;
                    GameState.cacheManager.removeMember(id);
                    break;
                }
                case 1607: {
                    // Consumes 6 bytes whether or not the member exists; an unknown id changes
                    // nothing.
                    int id = ByteIo.readInt(blob, p);
                    p += 4;
                    short newRole = ByteIo.readShort(blob, p);
                    p += 2;
                    ClubMember target = GameState.cacheManager.findMember(id);
                    if (target != null) {
                        target.setRole(newRole);
                    }
                    break;
                }
                case 1608: {
                    // Replaces the whole cached club, so any later member records in the same
                    // buffer act on this new object.
                    Club g = new Club();
                    p = readClub(g, blob, p);
                    GameState.cacheManager = g;
                    break;
                }
                case 1609: {
                    // Resets the client's last-online value to zero only when it equals the given
                    // id.
                    int id = ByteIo.readInt(blob, p);
                    p += 4;
                    if (GameState.client.getLastOnlineTime() == id) {
                        GameState.client.setLastOnlineTime(0L);
                    }
                    break;
                }
                case 1612: {
                    // The bonus record is decoded only to advance the cursor past its
                    // variable-length bytes; its values are not stored.
                    BonusRecord r = new BonusRecord();
                    p = readBonusRecord(r, blob, p);
                    break;
                }
                case 1614: {
                    // The record is 18 bytes: int, short, member id, then two ints. The two
                    // trailing ints are skipped even when no member matches, so the cursor stays
                    // aligned.
                    GameState.cacheManager.setClubLevel(ByteIo.readInt(blob, p));
                    p += 4;
                    GameState.cacheManager.setState(ByteIo.readShort(blob, p));
                    p += 2;
                    ClubMember target = GameState.cacheManager.findMember(ByteIo.readInt(blob, p));
                    p += 4;
                    if (target != null) {
                        target.setDeaths(ByteIo.readInt(blob, p));
                    }
                    p += 4;
                    if (target != null) {
                        target.setContribution(ByteIo.readInt(blob, p));
                    }
                    p += 4;
                    break;
                }
                case 1619: {
                    // Level, optional description, a short star and a rank field that is a single
                    // byte here, while readClub reads rank as a short.
                    GameState.cacheManager.setLevel(ByteIo.readInt(blob, p));
                    p += 4;
                    int len = ByteIo.readInt(blob, p);
                    p += 4;
                    if (len > 0) {
                        GameState.cacheManager.setDescription(ByteIo.readString(blob, p, len));
                        p += len;
                    }
                    GameState.cacheManager.setStar(ByteIo.readShort(blob, p));
                    p += 2;
                    GameState.cacheManager.setClubRank(blob[p]);
                    p += 1;
                    break;
                }
            }
        }
        return p;
    }

    /**
     * Applies a packet of the given kind to the target slots.  Returns the 
     * resulting offset.
     */
    public static int applyPacket(byte[] blob, int offset, ScreenSlots slot, short kind) {
        // Cases that do not assign p return offset unchanged; the cases that read from index 0
        // treat the payload as starting at the front of blob.
        int p = offset;
        switch (kind) {
            case 610: {
                // Create a fresh list of updatable items from the packet data.
                slot.itemList = new ArrayList<>();
                // The mission count sits at index 0 and the missions follow from index 4.
                int count = ByteIo.readInt(blob, 0);
                int pos = 4;
                for (int i = 0; i < count; i++) {
                    MergeSlot update = new MergeSlot();
                    Status mode = new Status();
                    mode.reset();
                    update.setMode(mode);
                    Mission mission = new Mission();
                    pos = readMission(blob, pos, mission);
                    update.setValue(mission);
                    slot.itemList.add(update);
                }
                ByteIo.readInt(blob, pos);
                break;
            }
            case 620: {
                // The action button is rebuilt on every packet, holding item and group indices
                // read from indexes 0 and 4.
                slot.actionButton = new MergeSlot();
                Status m = new Status();
                m.reset();
                ItemRef r = new ItemRef();
                r.setItemIndex(ByteIo.readInt(blob, 0));
                r.setGroupIndex(ByteIo.readInt(blob, 4));
                ByteIo.readShort(blob, 8);
                slot.actionButton.setMode(m);
                slot.actionButton.setValue(r);
                break;
            }
            case 680: {
                // Delegates to readScreenSlots, which appends to extraList rather than replacing
                // it.
                p = readScreenSlots(slot, blob, 0);
                break;
            }
            case 715: {
                slot.footer = new MergeSlot();
                Roster2 r = new Roster2();
                // The first int becomes the roster capacity and the roster body is read from index
                // 4.
                int count = ByteIo.readInt(blob, 0);
                r.setCapacity(count);
                p += 4;
                readRoster(r, blob, 4);
                Status m = new Status();
                m.reset();
                slot.footer.setMode(m);
                slot.footer.setValue(r);
                break;
            }
            case 714: {
                // Decodes a squad from index 0 and stores it as the subtitle value.
                slot.subtitle = new MergeSlot();
                Status m = new Status();
                m.reset();
                Squad o = new Squad();
                readSquad(o, blob, 0);
                slot.subtitle.setMode(m);
                slot.subtitle.setValue(o);
                break;
            }
            case 850: {
                slot.detail = new MergeSlot();
                Status m = new Status();
                m.reset();
                CardInfo o = new CardInfo();
                // A card-info block from index 0; the returned offset is the end of that block.
                p = readCardInfo(o, blob, 0);
                slot.detail.setMode(m);
                slot.detail.setValue(o);
                break;
            }
            case 1410: {
                // The badge slot keeps a single ShopData shared by kinds 1410, 930, 915 and 972,
                // and each kind replaces only its own part. The cast throws ClassCastException if
                // the badge holds some other type.
                if (slot.badge == null) {
                    slot.badge = new MergeSlot();
                }
                Status m = new Status();
                m.reset();
                ShopData o = (ShopData) slot.badge.getValue();
                if (o == null) {
                    o = new ShopData();
                }
                Index idx = new Index();
                // The Index is attached before it is filled, and because it is the same object the
                // entries read next still land on the ShopData.
                o.setIndex(idx);
                p = readIndex(blob, 0, idx);
                slot.badge.setMode(m);
                slot.badge.setValue(o);
                break;
            }
            case 1430: {
                slot.rowList = new ArrayList<>();
                Status m = new Status();
                m.reset();
                // After the count, each row takes one position byte, and its season is its loop
                // index 0, 1, 2 and so on.
                int count = ByteIo.readInt(blob, 0);
                p += 4;
                for (short i = 0; i < count; i++) {
                    MergeSlot row = new MergeSlot();
                    Loadout o = new Loadout();
                    o.setSeason(i);
                    o.setPosition(blob[p]);
                    p += 1;
                    row.setMode(m);
                    row.setValue(o);
                    slot.rowList.add(row);
                }
                break;
            }
            case 930: {
                if (slot.badge == null) {
                    slot.badge = new MergeSlot();
                }
                Status m = new Status();
                m.reset();
                ShopData o = (ShopData) slot.badge.getValue();
                if (o == null) {
                    o = new ShopData();
                }
                // A 10-byte block: three shorts at indexes 0, 2 and 4, then an int at index 6.
                WorkState state = new WorkState();
                o.setWorkState(state);
                state.setStage(ByteIo.readShort(blob, 0));
                state.setLevel(ByteIo.readShort(blob, 2));
                state.setProgress(ByteIo.readShort(blob, 4));
                state.setStartTime(ByteIo.readInt(blob, 6));
                p = 10;
                slot.badge.setMode(m);
                slot.badge.setValue(o);
                break;
            }
            case 915: {
                if (slot.badge == null) {
                    slot.badge = new MergeSlot();
                }
                Status m = new Status();
                m.reset();
                ShopData o = (ShopData) slot.badge.getValue();
                if (o == null) {
                    o = new ShopData();
                }
                // A 9-byte block. refreshed is true only when the last byte is positive; Java
                // bytes are signed, so raw values 0x80 to 0xFF count as false.
                o.setVersion(ByteIo.readShort(blob, 0));
                o.setCount(ByteIo.readShort(blob, 2));
                o.setTimestamp((long) ByteIo.readInt(blob, 4));
                o.setRefreshed(blob[8] > 0);
                p = 9;
                slot.badge.setMode(m);
                slot.badge.setValue(o);
                break;
            }
            case 972: {
                if (slot.badge == null) {
                    slot.badge = new MergeSlot();
                }
                Status m = new Status();
                m.reset();
                ShopData o = (ShopData) slot.badge.getValue();
                if (o == null) {
                    o = new ShopData();
                }
                // Replaces only the item-id list of the shared ShopData with a count-prefixed list
                // of ints.
                List<Integer> items = new ArrayList<>();
                o.setItems(items);
                p = readIntList(blob, 0, items);
                slot.badge.setMode(m);
                slot.badge.setValue(o);
                break;
            }
            case 844: {
                // entryList is recreated for every packet; each row is a titled entry, and all
                // rows share one Status.
                slot.entryList = new ArrayList<>();
                Status m = new Status();
                m.reset();
                int count = ByteIo.readInt(blob, 0);
                p += 4;
                for (int i = 0; i < count; i++) {
                    MergeSlot rowSlot = new MergeSlot();
                    TitledEntries standing = new TitledEntries();
                    p = readTitledEntries(standing, blob, p);
                    rowSlot.setMode(m);
                    rowSlot.setValue(standing);
                    slot.entryList.add(rowSlot);
                }
                break;
            }
        }
        return p;
    }

    private static int readIndex(byte[] blob, int offset, Index out) {
        int p = offset;
        // Each entry is four ints, 16 bytes. A zero or negative count leaves out's entries
        // unchanged.
        int count = ByteIo.readInt(blob, p);
        p += 4;
        if (count > 0) {
            HashMap<Integer, Rect2> entries = new HashMap<>();
            for (int i = 0; i < count; i++) {
                Rect2 o = new Rect2();
                o.setMinX(ByteIo.readInt(blob, p));
                p += 4;
                o.setMinY(ByteIo.readInt(blob, p));
                p += 4;
                o.setMaxX(ByteIo.readInt(blob, p));
                p += 4;
                o.setMaxY(ByteIo.readInt(blob, p));
                p += 4;
                // Entries are keyed by minX, so two rectangles with the same minX keep only the
                // later one.
                entries.put(o.getMinX(), o);
            }
            out.setEntries(entries);
        }
        return p;
    }

    /** Reads a list of trophies; only those with a non-negative power are kept. */
    public static int readTrophies(byte[] blob, int offset, List<Trophy2> out) {
        // Each trophy is id, length-prefixed name, card id, short rarity, int power and a one-byte
        // star: 19 bytes plus the name length.
        int p = offset;
        int count = ByteIo.readInt(blob, p);
        p += 4;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                Trophy2 e = new Trophy2();
                e.setId(ByteIo.readInt(blob, p));
                p += 4;
                int len = ByteIo.readInt(blob, p);
                p += 4;
                e.setName(ByteIo.readString(blob, p, len));
                p += len;
                e.setCardId(ByteIo.readInt(blob, p));
                p += 4;
                e.setRarity(ByteIo.readShort(blob, p));
                p += 2;
                e.setPower(ByteIo.readInt(blob, p));
                p += 4;
                // Level records the trophy's position on the wire and counts filtered-out entries
                // too, so the kept trophies can have gaps such as 0, 2, 3.
                e.setLevel((short) i);
                if (e.getPower() >= 0) {
                    out.add(e);
                }
                // Star is set after the add, but the list holds the same object reference, so kept
                // trophies still get it; the byte is consumed for every entry.
                e.setStar(blob[p]);
                p += 1;
            }
        }
        return p;
    }

    public static int readTrophyList(List<Trophy2> out, byte[] blob, int offset) {
        // This layout differs from readTrophies: id, name, short rarity, short star and int exp,
        // 16 bytes plus the name length, with no filtering.
        int count = ByteIo.readInt(blob, offset);
        int p = offset + 4;
        for (int i = 0; i < count; i++) {
            Trophy2 o = new Trophy2();
            o.setId(ByteIo.readInt(blob, p));
            p += 4;
            int nameLen = ByteIo.readInt(blob, p);
            p += 4;
            o.setName(ByteIo.readString(blob, p, nameLen));
            p += nameLen;
            o.setRarity(ByteIo.readShort(blob, p));
            p += 2;
            o.setStar(ByteIo.readShort(blob, p));
            p += 2;
            o.setExp(ByteIo.readInt(blob, p));
            p += 4;
            out.add(o);
        }
        return p;
    }

    /** Reads a list of captions, each an optional text and a value. */
    public static int readCaptions(byte[] blob, int offset, List<Caption> out) {
        int p = offset;
        int count = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < count; i++) {
            Caption e = new Caption();
            int len = ByteIo.readInt(blob, p);
            p += 4;
            // A zero length consumes no text bytes and leaves the text unset; each caption is 8
            // bytes plus its text length.
            if (len != 0) {
                e.setText(ByteIo.readString(blob, p, len));
                p += len;
            }
            e.setValue(ByteIo.readInt(blob, p));
            out.add(e);
            p += 4;
        }
        return p;
    }

    /** Reads the stat entries that follow a match block. */
    public static int readStatInfos(int offset, byte[] blob, MatchRecord out) {
        int p = offset;
        // Each stat is a short id followed by four ints, 18 bytes. A zero or negative count leaves
        // out's notes unchanged.
        int count = ByteIo.readInt(blob, p);
        p += 4;
        if (count > 0) {
            List<StatInfo> stats = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                StatInfo o = new StatInfo();
                o.id = ByteIo.readShort(blob, p);
                p += 2;
                o.value = ByteIo.readInt(blob, p);
                p += 4;
                o.bonus = ByteIo.readInt(blob, p);
                p += 4;
                o.minValue = ByteIo.readInt(blob, p);
                p += 4;
                o.maxValue = ByteIo.readInt(blob, p);
                p += 4;
                stats.add(o);
            }
            out.setNotes(stats);
        }
        return p;
    }

    /** Reads a count field followed by that many ints. */
    private static int readIntList(byte[] blob, int offset, List<Integer> out) {
        // Consumes 4 bytes plus 4 per id, appending to the caller's list.
        int count = ByteIo.readInt(blob, offset);
        int p = offset + 4;
        for (int i = 0; i < count; i++) {
            int id = ByteIo.readInt(blob, p);
            p += 4;
            out.add(id);
        }
        return p;
    }

    /** Strips items with matching ids from the inventory list. */
    private static int removeItems(byte[] blob, int offset) {
        // Skips 4 bytes before the removal count and another 4 after the ids, so the whole record
        // spans 12 bytes plus 4 per id.
        int p = offset + 4;
        List<Contribution> items = GameState.friendList.getPlayers();
        List<Contribution> remove = new ArrayList<>();
        int removeCount = ByteIo.readInt(blob, p);
        p += 4;
        for (int i = 0; i < removeCount; i++) {
            int removeId = ByteIo.readInt(blob, p);
            p += 4;
            for (Contribution item : items) {
                // Items are matched by getTotal against each id and collected first, because
                // removing from the list while iterating it would throw
                // ConcurrentModificationException.
                if (item.getTotal() == removeId) {
                    remove.add(item);
                }
            }
        }
        // removeAll drops every collected item; an item matched by a repeated id is simply
        // collected twice.
        items.removeAll(remove);
        p += 4;
        return p;
    }

    /** Populates a {@link Match} from its wire bytes. */
    public static void parseMatch(byte[] data, Match out) {
        // The layout is a 2-byte active flag, where any nonzero value means active, then trophies,
        // a count-prefixed host id list, the match block and its stat block, with each reader's
        // return feeding the next.
        out.setActive(ByteIo.readShort(data, 0) != 0);
        List<Trophy2> cards = new ArrayList<>();
        int offset = 2;
        offset = readTrophies(data, offset, cards);
        out.setCards(cards);

        int idCount = ByteIo.readInt(data, offset);
        offset += 4;
        List hosts = new ArrayList<>();
        for (int i = 0; i < idCount; i++) {
            // Host ids are resolved through the player config table as they are read, so the list
            // holds whatever getById returns for each id.
            hosts.add(
                    ConfigRegistry.playerTable.getById(ByteIo.readInt(data, offset)));
            offset += 4;
        }
        out.setMembers(hosts);

        MatchRecord record = new MatchRecord();
        // readStatInfos must start exactly where readMatch stopped, because the stat block has no
        // fixed position.
        offset = readMatch(offset, data, record);
        offset = readStatInfos(offset, data, record);
        out.setOwner(record);
    }
}
