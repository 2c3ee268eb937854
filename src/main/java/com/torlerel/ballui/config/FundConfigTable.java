/*
 * Holds fund reward amounts keyed by a short level, stored as type, and picks the amount for a
 * target level. parseRow reads a level and an amount from each row. getRewardForLevel scans a copy
 * of the loaded rows twice. The first scan finds the highest level and the nearest level at or
 * above the target. The second scan fetches the amount stored for the chosen level.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.FundConfigRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FundConfigTable extends BaseTable {
    // Uses the smallest level not below the target; falls back to the highest level.
    public final int getRewardForLevel(short targetLevel) {
        List<FundConfigRecord> allRecords = new ArrayList<FundConfigRecord>(this.rows.values());
        short maxLevel = -1;
        short closestLevel = -1;

        Iterator<FundConfigRecord> recordIterator = allRecords.iterator();
        while (recordIterator.hasNext()) {
            FundConfigRecord record = recordIterator.next();
            if (record.getType() > maxLevel) {
                maxLevel = record.getType();
            }
            // -1 means no candidate yet, so the first level at or above the target is taken, and
            // smaller qualifying levels replace it later. Example: with levels 10, 20 and 30,
            // target 15 picks 20, while target 35 finds none and falls back to 30.
            if (closestLevel == -1 && record.getType() >= targetLevel) {
                closestLevel = record.getType();
            } else if (record.getType() >= targetLevel && record.getType() < closestLevel) {
                closestLevel = record.getType();
            }
        }

        if (closestLevel == -1) {
            Iterator<FundConfigRecord> maxIterator = allRecords.iterator();
            while (maxIterator.hasNext()) {
                FundConfigRecord record = maxIterator.next();
                if (record.getType() == maxLevel) {
                    return record.getAmount();
                }
            }
        } else {
            Iterator<FundConfigRecord> findIterator = allRecords.iterator();
            while (findIterator.hasNext()) {
                FundConfigRecord record = findIterator.next();
                if (record.getType() == closestLevel) {
                    return record.getAmount();
                }
            }
        }

        // An empty table reaches here and yields 0.
        return 0;
    }

    @Override
    public final Object toKey(Object record) {
        return ((FundConfigRecord) record).getType();
    }

    @Override
    public final Object parseRow(String row) {
        FundConfigRecord record = new FundConfigRecord();
        StringBuilder sb = new StringBuilder(row);
        record.setType(Short.parseShort(StringUtils.readToken(sb)));
        record.setAmount(Integer.parseInt(StringUtils.readToken(sb)));
        return record;
    }

    @Override
    public final String getFileName() {
        return "fund_config.csv";
    }
}
