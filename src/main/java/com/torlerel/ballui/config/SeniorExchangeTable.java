/*
 * Holds senior_exchange.csv as RewardInfo rows keyed by sequence and parsed by RewardInfo.parse.
 * It offers the rows as a list sorted by ascending sequence.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.RewardInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SeniorExchangeTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        RewardInfo info = (RewardInfo) value;
        return Integer.valueOf(info.getSequence());
    }

    @Override
    public final Object parseRow(String line) {
        return RewardInfo.parse(line);
    }

    @Override
    public final String getFileName() {
        return "senior_exchange.csv";
    }

    /**
     * Builds a new list from the rows and sorts it with SeniorExchangeComparator, so the table's
     * own map keeps its order.
     */
    public final List getSortedList() {
        Collection values = this.rows.values();
        List list = new ArrayList();
        for (Iterator iterator = values.iterator();; iterator.hasNext()) {
            if (!iterator.hasNext()) {
                break;
            }
            RewardInfo info = (RewardInfo) iterator.next();
            list.add(info);
        }

        Collections.sort(list, new SeniorExchangeComparator(this));
        return list;
    }
}
