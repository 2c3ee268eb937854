package com.torlerel.ballui.data;

import java.util.List;

public final class Countdown {

	private boolean enabled;
	private short remaining;
	private List items;

	/**
	 * @return remaining
	 */
	public final short getRemaining() {
		return remaining;
	}

	/**
	 * @param items 要设置的 items
	 */
	public final void setItems(List items) {
		this.items = items;
	}

	/**
	 * @param remaining 要设置的 remaining
	 */
	public final void setRemaining(short remaining) {
		this.remaining = remaining;
	}

	/**
	 * @param enabled 要设置的 enabled
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Stops at 0: from 1 it goes to 0 and stays there on further calls. enabled is not checked, so
	 * a disabled countdown still decrements.
	 */
	public final void decrementRemaining() {
		remaining--;
		if (remaining < 0) {
			remaining = 0;
		}
	}

	/**
	 * @return enabled
	 */
	public final boolean isEnabled() {
		return enabled;
	}

	/**
	 * @return items
	 */
	public final List getItems() {
		return items;
	}

}
