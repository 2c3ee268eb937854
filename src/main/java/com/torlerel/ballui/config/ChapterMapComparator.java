/*
 * Orders ItemGroup records by ascending group id, for use by ChapterMapTable's sorted listing.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ItemGroup;

import java.util.Comparator;

final class ChapterMapComparator implements Comparator {
    final ChapterMapTable table;

    ChapterMapComparator(ChapterMapTable chapterMapTable) {
        this.table = chapterMapTable;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        ItemGroup a = (ItemGroup) obj1;
        ItemGroup b = (ItemGroup) obj2;
        // Negative when a has the smaller id, e.g. ids 3 and 5 give -2, so a sorts first.
        return a.getGroupId() - b.getGroupId();
    }
}
