/*
 * Orders Ranking objects by key, largest first, for ItemGroup.getSortedItems to sort a stage's
 * entries.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

final class DescendingComparator implements Comparator {
    final ItemGroup owner;

    DescendingComparator(ItemGroup group) {
        owner = group;
    }

    @Override
    public final int compare(Object a, Object b) {
        Ranking first = (Ranking) a;
        Ranking second = (Ranking) b;
        // Example: keys 3 and 7 give 7 - 3 = 4, which is positive, so the key 7 sorts first.
        return second.getKey() - first.getKey();
    }
}
