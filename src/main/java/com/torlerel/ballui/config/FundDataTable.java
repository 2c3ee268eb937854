/*
 * Loads fund data rows into FundDataRecord objects keyed by id, each carrying two reward items.
 * getById finds a record with a linear scan over a copy of the loaded rows rather than the keyed
 * lookup. It returns null when no id matches.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.FundDataRecord;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Iterator;

public final class FundDataTable extends BaseTable {
    public final FundDataRecord getById(int id) {
        Iterator allRecords = new ArrayList(rows.values()).iterator();
        while (allRecords.hasNext()) {
            FundDataRecord record = (FundDataRecord) allRecords.next();
            if (record.getId() == id) {
                return record;
            }
        }
        return null;
    }

    @Override
    public final Object toKey(Object record) {
        return ((FundDataRecord) record).getId();
    }

    @Override
    public final Object parseRow(String row) {
        FundDataRecord record = new FundDataRecord();
        StringBuilder sb = new StringBuilder(row);
        record.setId(Integer.parseInt(StringUtils.readToken(sb)));
        // Both reward columns keep only the first entry parsed from them; the builder is shared,
        // so the id must be read before them.
        record.setFirstReward((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        record.setSecondReward((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        return record;
    }

    @Override
    public final String getFileName() {
        return "fund_data.csv";
    }
}
