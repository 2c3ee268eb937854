/*
 * Orders StatRange rows by ascending stat type, for the sort in
 * PlayerEquipLevelExpTable.findLevel.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.StatRange;

import java.util.Comparator;

final class EquipLevelComparator
        implements Comparator {
    final PlayerEquipLevelExpTable owner;

    EquipLevelComparator(PlayerEquipLevelExpTable table) {
        this.owner = table;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        StatRange first = (StatRange) arg1;
        StatRange second = (StatRange) arg2;
        // Both stat types are shorts, so their difference as an int cannot overflow.
        return first.getStatType() - second.getStatType();
    }
}
