/*
 * Parses challenge_level_limit_cfg.csv into Sequence rows keyed by kind, each with two short
 * arrays read in order from the same line, and lists all rows on request.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Sequence;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeLevelLimitConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((Sequence) obj).getKind());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        Sequence sequence = new Sequence();
        StringBuilder sb = new StringBuilder(line);
        sequence.setKind(Short.parseShort(StringUtils.readToken(sb)));
        // Both arrays come from the shared StringBuilder, so the first array's parse must consume
        // exactly its own fields before the second starts.
        sequence.setFirst(StringUtils.readShortArray(sb));
        sequence.setSecond(StringUtils.readShortArray(sb));
        return sequence;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "challenge_level_limit_cfg.csv";
    }

    public final List getAll() {
        return new ArrayList<>(rows.values());
    }
}
