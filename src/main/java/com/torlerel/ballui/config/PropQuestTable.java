/*
 * Loads prop_quest.csv into GameRecord rows keyed by level. load then wraps each row in a Mission
 * and indexes the tier-1 missions by the ids of the type-1 items in their history list. A line
 * holds seven scalar fields, then three entry groups, then four more scalars, in that fixed column
 * order. The rewards group uses the underscore parser; penalties and history use the server
 * parser.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.GameRecord;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PropQuestTable extends BaseTable {
    /**
     * Maps an item id to the list of Missions that item triggers. Only load fills it.
     */
    private HashMap questsByTrigger = new HashMap();

    @Override
    public final Object toKey(Object value) {
        GameRecord record = ((GameRecord) value);
        return Integer.valueOf(record.getLevel());
    }

    @Override
    public final Object parseRow(String line) {
        GameRecord record = new GameRecord();
        StringBuilder builder = new StringBuilder(line);
        record.setTitle(StringUtils.readToken(builder));
        record.setLevel(Integer
                .valueOf(StringUtils.readToken(builder)));
        record.setTier(Byte.valueOf(StringUtils.readToken(builder)));
        record.setGrade(Byte.valueOf(StringUtils.readToken(builder)));
        record.setScore(Integer
                .valueOf(StringUtils.readToken(builder)));
        record.setBonus(Integer
                .valueOf(StringUtils.readToken(builder)));
        record.setSummary(StringUtils
                .readToken(builder));
        record.setRewards(ServerConfigs
                .parseUnderscoreEntries(builder));
        record.setPenalties(ServerConfigs
                .parseServerEntries(builder));
        record.setHistory(ServerConfigs
                .parseServerEntries(builder));
        record.setRank(Integer
                .valueOf(StringUtils.readToken(builder)));
        record.setMode(Byte.valueOf(StringUtils.readToken(builder)));
        record.setStatus(Byte.valueOf(StringUtils.readToken(builder)));
        record.setTimeout(Short.parseShort(StringUtils
                .readToken(builder)));
        return record;
    }

    @Override
    public final String getFileName() {
        return "prop_quest.csv";
    }

    @Override
    public final void load() {
        // The missions are built from rows, so this step has to come after super.load().
        super.load();
        List<Mission> missions = new ArrayList<>();

        for (GameRecord record : (Collection<GameRecord>) this.rows.values()) {
            Mission mission = new Mission();
            // Each Mission's index is its record's level, the same value toKey uses.
            mission.setIndex(record.getLevel());
            mission.setRecord(record);
            missions.add(mission);
        }

        // index tier 1 quests by the ids of their type 1 entries
        for (Mission mission : missions) {
            if (mission.getRecord().getTier() == 1) {
                // A record whose history lists the same type-1 id twice is added to that id's list
                // twice.
                for (RewardItem item : (List<RewardItem>) mission.getRecord().getHistory()) {
                    if (item.getType() == 1) {
                        List<Mission> list = (List<Mission>) this
                                .questsByTrigger.get(item.getId());
                        // The first mission for an id creates its list, and later missions append
                        // to it in the order the rows iterate.
                        if (list == null) {
                            list = new ArrayList<>();
                            this.questsByTrigger.put(item.getId(), list);
                        }

                        list.add(mission);
                    }
                }
            }
        }
    }
}
