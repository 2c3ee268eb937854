package com.torlerel.ballui.data;

import java.util.List;

public final class ItemBucket {
	/**
	 * count is stored apart from items and is not updated when the list changes, so the two can
	 * differ.
	 */
	private int count;
	private List items;

	/**
	 * @return count
	 */
	public final int getCount() {
		return count;
	}

	/**
	 * @param count 要设置的 count
	 */
	public final void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param items 要设置的 items
	 */
	public final void setItems(List items) {
		this.items = items;
	}
}
