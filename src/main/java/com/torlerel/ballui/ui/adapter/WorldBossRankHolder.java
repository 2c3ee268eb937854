/*
 * Holds the rank, name and value text views of one world boss rank row.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.TextView;

final class WorldBossRankHolder {
	final WorldBossRankItem owner;

	public TextView exportValue;
	public TextView name;
	public TextView rank;

	WorldBossRankHolder(WorldBossRankItem worldbossrankitem) {
		this.owner = worldbossrankitem;
	}

}
