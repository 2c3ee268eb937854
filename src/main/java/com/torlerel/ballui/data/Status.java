/*
 * Byte code read by MergeSlot.applyTo; reset sets 3, which applyTo treats as add-or-replace.
 */
package com.torlerel.ballui.data;

public final class Status {
	private byte value;

	/**
	 * @return value
	 */
	public final byte getValue() {
		return value;
	}

	public final void reset() {
		value = 3;
	}
}
