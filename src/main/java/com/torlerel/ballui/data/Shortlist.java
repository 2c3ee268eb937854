package com.torlerel.ballui.data;

import java.util.List;

public final class Shortlist {
	/**
	 * count is stored apart from items and is not derived from the list size, so the two can
	 * differ.
	 */
	private short count;
	private List items;

	/**
	 * @return count
	 */
	public final short getCount() {
		return count;
	}

	/**
	 * @param items 要设置的 items
	 */
	public final void setItems(List items) {
		this.items = items;
	}

	/**
	 * @param count 要设置的 count
	 */
	public final void setCount(short count) {
		this.count = count;
	}

	/**
	 * @return items
	 */
	public final List getItems() {
		return items;
	}

}
