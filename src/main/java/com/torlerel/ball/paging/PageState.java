/*
 * Tracks paging progress through a result list, comparing the count of items consumed so far
 * against a total, with the page size read from the resultPageSize setting at construction.
 */
package com.torlerel.ball.paging;

import com.torlerel.ball.config.GameConfig;

import java.util.ArrayList;
import java.util.List;

public final class PageState {
	@SuppressWarnings("unchecked")
	private List pages;
	private int total;
	private int count;
	private short pageSize;

	public void clearPages() {
		this.pages = null;
	}

	public PageState() {
		this.pages = new ArrayList();
		this.count = 0;
		this.pageSize = (short) GameConfig.getIntProperty("resultPageSize");
	}

	/**
	 * @param offset
	 */
	public void advance(final int offset) {
		this.count += offset;
	}

	public void setPages(@SuppressWarnings("unchecked") final List pages) {
		this.pages = pages;
	}

	@SuppressWarnings("unchecked")
	public List getPages() {
		// A cleared list reads as a new empty list, so callers never get null.
		if (this.pages == null) {
			return new ArrayList();
		}
		return this.pages;
	}

	public void setTotal(final int total) {
		this.total = total;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(final int count) {
		this.count = count;
	}

	public int getCount() {
		return this.count;
	}

	/**
	 * True once count reaches total; with total still at 0, a fresh state already counts as
	 * finished.
	 */
	public boolean isFinished() {
		return this.count >= this.total;
	}

	public short getPageSize() {
		return this.pageSize;
	}
}
