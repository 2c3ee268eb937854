/*
 * Holder subtype carrying a short index, which is -1 until setIndex is called, and a short level
 * defaulting to 0.
 */
package com.torlerel.ballui.data;

/**
 * 带索引与层级的Holder实现
 */
public final class ScoredItem extends Holder {
	private short index = (short) -1;
	private short level;

	public final void setIndex(short index) {
		this.index = index;
	}

	public final short getIndex() {
		return index;
	}

	public final void setLevel(short level) {
		this.level = level;
	}

	public final short getLevel() {
		return level;
	}
}
