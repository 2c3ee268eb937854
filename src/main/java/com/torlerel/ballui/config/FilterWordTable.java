/*
 * Reads filter_word.csv, keeps only the first token of each line as a word and keys rows by that
 * word; getFilterWords exposes the rows as a list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.FilterWordRow;

import java.util.ArrayList;
import java.util.List;

public final class FilterWordTable extends BaseTable {
	private List cachedList;

	@Override
	public final Object parseRow(String line) {
		FilterWordRow row = new FilterWordRow();
		row.setWord(StringUtils.readToken(new StringBuilder(line)));
		return row;
	}

	@Override
	public final String getFileName() {
		return "filter_word.csv";
	}

	@Override
	public final Object toKey(Object item) {
		return ((FilterWordRow) item).getWord();
	}

	public final List getFilterWords() {
		// The list is built once on the first call and the same list is returned afterwards. Rows
		// added after that call never appear, and a change made by one caller is seen by all.
		if (this.cachedList == null) {
			this.cachedList = new ArrayList(this.rows.values());
		}

		return this.cachedList;
	}
}
