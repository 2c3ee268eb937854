package com.torlerel.ballui.data;

import java.util.List;

/**
 * setEntries keeps the caller's list, not a copy, and getEntries returns that same list. It is
 * null until set.
 */
public final class IndexedEntries {
	private int index;
	private List entries;

	/**
	 * @return index
	 */
	public final int getIndex() {
		return index;
	}

	/**
	 * @param index 要设置的 index
	 */
	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @param entries 要设置的 entries
	 */
	public final void setEntries(List entries) {
		this.entries = entries;
	}

	/**
	 * @return entries
	 */
	public final List getEntries() {
		return entries;
	}
}
