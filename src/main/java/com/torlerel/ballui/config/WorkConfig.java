/*
 * Loads work_config.csv into ItemIds rows keyed by count, each line holding count then value as
 * integers; getByValue finds a row by that count.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemIds;

import java.util.Iterator;

public final class WorkConfig extends BaseTable {

	/**
	 * Compares the argument with each row's count, the key column, in a linear scan; returns the
	 * first match, or null if none matches.
	 */
	public final ItemIds getByValue(final int value) {
		Iterator localIterator = this.rows.values().iterator();
		while (localIterator.hasNext()) {
			final ItemIds i = (ItemIds) localIterator.next();
			if (i.getCount() == value) {
				return i;
			}
		}
		return null;
	}

	@Override
	public final Object toKey(final Object item) {
		final ItemIds i = (ItemIds) item;
		return i.getCount();
	}

	@Override
	public final Object parseRow(final String r) {
		final ItemIds i = new ItemIds();
		final StringBuilder line = new StringBuilder(r);
		i.setCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setValue(Integer.parseInt(StringUtils.readToken(line)));
		return i;
	}

	@Override
	public final String getFileName() {
		return "work_config.csv";
	}
}
