/*
 * Loads accumulative_pay.csv into Page rows keyed by page index. parseRow reads the index, the
 * page size and a grouped item list from each line, in that order. getSortedList hands back the
 * rows ordered by index.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Page;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 累计充值配表管理
 */
public final class AccumulativePayConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final Page i = (Page) item;
		return i.getPageIndex();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Page i = new Page();
		i.setPageIndex(Integer.parseInt(StringUtils.readToken(line)));
		i.setPageSize(Integer.parseInt(StringUtils.readToken(line)));
		i.setItems(ServerConfigs.parseGroupedEntries(line));
		return i;
	}

	@Override
	public final String getFileName() {
		return "accumulative_pay.csv";
	}

	/**
	 * Copies the stored rows into a new list before sorting, so the table's own collection is left
	 * untouched; an empty table yields an empty list.
	 */
	public final List getSortedList() {
		List list = new ArrayList();
		list.addAll(this.rows.values());
		Collections.sort(list,new AccumulativePayComparator());
		return list;
	}
}
