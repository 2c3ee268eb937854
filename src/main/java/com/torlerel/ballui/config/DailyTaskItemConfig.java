/*
 * Parses dailytask_item.csv into ItemStats rows keyed by integer level, and looks them up by
 * level, returning null when a level is missing. Fields are read in order from one StringBuilder:
 * level, name, slot, rank, power, then a reward entry group.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemStats;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.List;

public final class DailyTaskItemConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Integer.valueOf(((ItemStats) obj).getLevel());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        ItemStats entry = new ItemStats();
        StringBuilder sb = new StringBuilder(line);
        entry.setLevel(Integer.parseInt(StringUtils.readToken(sb)));
        entry.setName(StringUtils.readToken(sb));
        entry.setSlot(Short.parseShort(StringUtils.readToken(sb)));
        entry.setRank(Short.parseShort(StringUtils.readToken(sb)));
        entry.setPower(Integer.parseInt(StringUtils.readToken(sb)));
        // Only the first entry's count is used, narrowed to short, so a count above 32767 wraps.
        // When the parser yields null, the quality keeps its default.
        List<RewardItem> quality = ServerConfigs.parseServerEntries(sb);
        if (quality != null) {
            entry.setQuality((short) quality.get(0).getCount());
        }
        return entry;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "dailytask_item.csv";
    }

    public final ItemStats getDailyTaskItem(int level) {
        ItemStats itemStats = null;
        try {
            // The int autoboxes to Integer, matching toKey.
            return (ItemStats) getRow(level);
        } catch (ServiceException e) {
            e.printStackTrace();
            return itemStats;
        }
    }
}
