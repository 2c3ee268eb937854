/*
 * Loads live match text labels into TextRange records; each row holds a start index, an end index
 * and a label.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.TextRange;

public final class MatchTextLiveTable extends BaseTable {
    // Composite key built from both index columns.
    @Override
    public final Object toKey(Object record) {
        TextRange range = (TextRange) record;
        // Example: start 3 and end 7 give 3*10+7 = 37. Keys stay distinct only while the end index
        // is between 0 and 9.
        return (short) (range.getStartIndex() * 10 + range.getEndIndex());
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        TextRange range = new TextRange();
        range.setStartIndex(Short.parseShort(StringUtils.readToken(sb)));
        range.setEndIndex(Short.parseShort(StringUtils.readToken(sb)));
        range.setLabel(StringUtils.readToken(sb));
        return range;
    }

    @Override
    public final String getFileName() {
        return "match_text_live.csv";
    }
}
