/*
 * Sorts RewardInfo records by ascending sequence, for GoldExchangeTable.getSortedList.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.RewardInfo;

import java.util.Comparator;

final class GoldExchangeComparator implements Comparator {
    final GoldExchangeTable table;

    GoldExchangeComparator(GoldExchangeTable goldExchangeTable) {
        this.table = goldExchangeTable;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        RewardInfo a = (RewardInfo) obj1;
        RewardInfo b = (RewardInfo) obj2;
        // Sequences 4 and 9 give -5, placing a before b; equal sequences give 0.
        return a.getSequence() - b.getSequence();
    }
}
