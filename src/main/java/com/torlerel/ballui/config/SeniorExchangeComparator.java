/*
 * Orders RewardInfo entries by ascending sequence, for SeniorExchangeTable.getSortedList.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.RewardInfo;

import java.util.Comparator;

final class SeniorExchangeComparator
        implements Comparator {
    final SeniorExchangeTable owner;

    SeniorExchangeComparator(SeniorExchangeTable table) {
        this.owner = table;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        RewardInfo first = (RewardInfo) arg1;
        RewardInfo second = (RewardInfo) arg2;
        // A negative, zero or positive difference places first before second, level with it, or
        // after it.
        return first.getSequence() - second.getSequence();
    }
}
