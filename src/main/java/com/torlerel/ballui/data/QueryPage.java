/*
 * Holds one page of query results with its count and offset; the class offers only setters.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class QueryPage {
    private int count;
    private int offset;
    private List results;

    public final void setOffset(int n) {
        offset = n;
    }

    public final void setResults(List l) {
        results = l;
    }

    public final void setCount(int n) {
        count = n;
    }
}
