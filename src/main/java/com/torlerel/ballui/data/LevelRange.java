/*
 * Mutable pair of short level bounds; the maximum can be set, but only the minimum can be read
 * back.
 */
package com.torlerel.ballui.data;

public final class LevelRange {
	
	short minLevel;
	short maxLevel;
	
	public final short getMinLevel() {
		return this.minLevel;
	}

	public final void setMinLevel(short minLevel) {
		this.minLevel = minLevel;
	}

	public final void setMaxLevel(short maxLevel) {
		this.maxLevel = maxLevel;
	}
}
