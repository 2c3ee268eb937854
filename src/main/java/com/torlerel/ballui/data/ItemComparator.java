/*
 * Orders TitledEntries by timestamp, newest first, by subtracting the first argument's timestamp
 * from the second's and casting the result to int.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        return (int)(((TitledEntries)obj1).getTimestamp() - ((TitledEntries)obj).getTimestamp());
    }
}
