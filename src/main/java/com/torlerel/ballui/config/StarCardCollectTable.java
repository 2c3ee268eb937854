/*
 * Reads star_card_collect.csv into Pair rows keyed by index. Each line has two item groups, and
 * only the first RewardItem of each is kept. getSortedList hands out the rows as a separate,
 * sorted list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Pair;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StarCardCollectTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        Pair pair = ((Pair) value);
        return Integer.valueOf(pair.getIndex());
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        Pair pair = new Pair();
        pair.setIndex(Integer.parseInt(StringUtils
                .readToken(builder)));

        // The first group's leading item becomes first and the next group's leading item becomes
        // second. Any extra entries in either group are dropped.
        pair.setFirst(((RewardItem) ServerConfigs
                .parseServerEntries(builder).get(0)));

        pair.setSecond(((RewardItem) ServerConfigs
                .parseServerEntries(builder).get(0)));
        return pair;
    }

    @Override
    public final String getFileName() {
        return "star_card_collect.csv";
    }

    /**
     * Returns a new list sorted with PairIndexComparator. The table's rows are not
     * reordered.
     */
    public final List getSortedList() {
        Collection values = this.rows.values();
        // The rows are copied one by one into a fresh list before sorting.
        List list = new ArrayList();

        for (Iterator iterator = values.iterator();; iterator.hasNext()) {
            if (!iterator.hasNext()) {
                break;
            }
            Pair pair = (Pair) iterator.next();
            list.add(pair);
        }

        Collections.sort(list, new PairIndexComparator());
        return list;
    }
}
