/*
 * Maps base_exp_value.csv rows to Price objects keyed by tier. Each line gives tier, value and
 * count in that order, and getById looks up a tier.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Price;

/**
 * 基础经验值配表管理
 */
public final class BaseExpValueConfig extends BaseTable {

	/**
	 * The short argument matches the short parsed into the tier key; a ServiceException from
	 * getRow is printed and yields null.
	 */
	public final Price getById(final short tier) {
		Price exp = null;
		try {
			exp = (Price) this.getRow(tier);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return exp;
	}

	@Override
	public final Object toKey(final Object item) {
		final Price i = (Price) item;
		return i.getTier();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Price i = new Price();
		i.setTier(Short.parseShort(StringUtils.readToken(line)));
		i.setValue(Integer.parseInt(StringUtils.readToken(line)));
		i.setCount(Integer.parseInt(StringUtils.readToken(line)));
		return i;
	}

	@Override
	public final String getFileName() {
		return "base_exp_value.csv";
	}
}
