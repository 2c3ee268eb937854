/*
 * Loads vip_gift.csv into Deck rows keyed by id. Each line holds id, name, a grouped item list,
 * two single reward entries, then title and description. getById returns one row by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

/**
 * VIP礼物配表管理
 */
public final class VipGiftConfig extends BaseTable {

	/**
	 * A ServiceException from getRow is printed and null is returned.
	 */
	public final Deck getById(final int id) {
		Deck section = null;
		try {
			section = (Deck) this.getRow(id);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return section;
	}

	@Override
	public final Object toKey(final Object item) {
		final Deck i = (Deck) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Deck i = new Deck();
		i.setId(Integer.parseInt(StringUtils.readToken(line)));
		i.setName(StringUtils.readToken(line));
		i.setItems(ServerConfigs.parseGroupedEntries(line));
		// Only the first entry of each parsed reward group is kept, once for the primary slot and
		// once for the secondary slot; these reads must follow the column order.
		i.setPrimary((RewardItem) ServerConfigs.parseServerEntries(line).get(0));
		i.setSecondary((RewardItem) ServerConfigs.parseServerEntries(line).get(0));
		i.setTitle(StringUtils.readToken(line));
		i.setDescription(StringUtils.readToken(line));
		return i;
	}

	@Override
	public final String getFileName() {
		return "vip_gift.csv";
	}
}
