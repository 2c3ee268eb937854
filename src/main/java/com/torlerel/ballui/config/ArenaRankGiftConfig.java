/*
 * Holds arena_rank_gift.csv as ItemList rows keyed by their id, with row parsing delegated wholly
 * to ItemList.parse.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.data.ItemList;

/**
 * JJC排名奖励配表管理
 */
public final class ArenaRankGiftConfig extends BaseTable {

	/**
	 * If getRow throws ServiceException, the trace is printed and null comes back, so callers must
	 * check for null.
	 */
	public final ItemList getById(final int id) {
		ItemList reward = null;
		try {
			reward = (ItemList) this.getRow(id);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return reward;
	}

	@Override
	public final Object toKey(final Object item) {
		final ItemList i = (ItemList) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		return ItemList.parse(r);
	}

	@Override
	public final String getFileName() {
		return "arena_rank_gift.csv";
	}
}
