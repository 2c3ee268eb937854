/*
 * Reads arena_robot_npc.csv into Trophy rows keyed by id, with columns id, name, count and tier.
 * On request it turns them into Trophy2 opponents whose power is drawn from the current session.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Trophy;
import com.torlerel.ballui.data.Trophy2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JJC对战机器人配置表管理
 */
public final class ArenaRobotNpcConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final Trophy i = (Trophy) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Trophy i = new Trophy();
		i.setId(Integer.parseInt(StringUtils.readToken(line)));
		i.setName(StringUtils.readToken(line));
		i.setCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setTier(Short.parseShort(StringUtils.readToken(line)));
		return i;
	}

	@Override
	public final String getFileName() {
		return "arena_robot_npc.csv";
	}

	/**
	 * Builds a Trophy2 for every row yet returns only the first one that rows.values() yields; an
	 * empty table makes l.get(0) throw IndexOutOfBoundsException.
	 */
	public final Trophy2 getFirstRobot() {
		List l = new ArrayList();
		for (Trophy p : (Collection<Trophy>) this.rows.values()) {
			Trophy2 r = new Trophy2();
			r.setId(p.getId());
			r.setName(p.getName());
			r.setCardId(p.getCount());
			r.setRarity(p.getTier());
			// Power is the session base plus 5, read at call time: a base of 10 gives 15.
			r.setPower(5 + GameState.sessionInfo.getBase());
			r.setLevel((short)0);
			l.add(r);
		}
		return (Trophy2) l.get(0);
	}
}
