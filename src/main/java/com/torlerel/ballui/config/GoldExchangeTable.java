/*
 * Loads gold exchange rows through RewardInfo.parse, keys them by sequence, and returns them as a
 * list sorted by that sequence.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.RewardInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GoldExchangeTable extends BaseTable {
    @Override
    public final Object toKey(Object record) {
        return ((RewardInfo) record).getSequence();
    }

    @Override
    public final Object parseRow(String row) {
        return RewardInfo.parse(row);
    }

    @Override
    public final String getFileName() {
        return "gold_exchange.csv";
    }

    /**
     * Copies the current rows into a new list before sorting, so the table's own map is left
     * untouched; an empty table gives an empty list.
     */
    public final List getSortedList() {
        Collection values = this.rows.values();
        ArrayList list = new ArrayList();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            list.add((RewardInfo) iterator.next());
        }
        Collections.sort(list, new GoldExchangeComparator(this));
        return list;
    }
}
