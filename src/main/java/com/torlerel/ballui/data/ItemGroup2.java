package com.torlerel.ballui.data;

import java.util.List;

/**
 * setItems keeps the caller's list, not a copy, so later changes to that list show through
 * getItems.
 */
public final class ItemGroup2 {
	private String title;
	private int order;
	private List items;

	/**
	 * @return order
	 */
	public final int getOrder() {
		return order;
	}

	/**
	 * @param order 要设置的 order
	 */
	public final void setOrder(int order) {
		this.order = order;
	}

	/**
	 * @param title 要设置的 title
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param items 要设置的 items
	 */
	public final void setItems(List items) {
		this.items = items;
	}

	/**
	 * @return items
	 */
	public final List getItems() {
		return items;
	}

	/**
	 * @return title
	 */
	public final String getTitle() {
		return title;
	}
}
