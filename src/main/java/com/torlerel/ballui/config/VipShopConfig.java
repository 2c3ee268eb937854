/*
 * Reads vip_shop.csv into Distribution rows keyed by their leading integer, stored as count,
 * followed by an array of values and an array of weights. getById fetches one row by that integer.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Distribution;

/**
 * VIP商店配表管理
 */
public final class VipShopConfig extends BaseTable {

	/**
	 * A ServiceException from getRow is printed and null is returned.
	 */
	public final Distribution getById(final int index) {
		Distribution shopfunc = null;
		try {
			shopfunc = (Distribution) this.getRow(index);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return shopfunc;
	}

	@Override
	public final Object toKey(final Object item) {
		final Distribution i = (Distribution) item;
		return i.getCount();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Distribution i = new Distribution();
		i.setCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setValues(StringUtils.readIntArray(line));
		i.setWeights(StringUtils.readIntArray(line));
		return i;
	}

	@Override
	public final String getFileName() {
		return "vip_shop.csv";
	}
}
