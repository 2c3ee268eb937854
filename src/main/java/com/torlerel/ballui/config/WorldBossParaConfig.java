/*
 * Loads world_boss_para.csv into Layout rows keyed by id. Each line gives id, kind, two string
 * arrays, two single reward entries and three integers. getDefaultPara returns the row with id 1.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Layout;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

/**
 * 世界BOSS 配表管理
 */
public final class WorldBossParaConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final Layout i = (Layout) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Layout i = new Layout();
		i.setId(Integer.parseInt(StringUtils.readToken(line)));
		i.setKind(Short.parseShort(StringUtils.readToken(line)));
		i.setNames(StringUtils.readStringArray(line));
		i.setAliases(StringUtils.readStringArray(line));
		// Each reward group contributes only its first entry; because every reader works on the
		// same builder, these calls must keep the file's column order.
		i.setLeft((RewardItem) ServerConfigs.parseServerEntries(line).get(0));
		i.setRight((RewardItem) ServerConfigs.parseServerEntries(line).get(0));
		i.setMinCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setMaxCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setWeight(Integer.parseInt(StringUtils.readToken(line)));
		return i;
	}

	@Override
	public final String getFileName() {
		return "world_boss_para.csv";
	}

	public final Layout getDefaultPara() {
		Layout para = null;
		try {
			// The key is boxed as an Integer to match the int id parsed into the key column; a
			// ServiceException is printed and null is returned.
			para = (Layout) this.getRow(Integer.valueOf(1));
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return para;
	}
}
