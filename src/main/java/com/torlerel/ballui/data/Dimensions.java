/*
 * Mutable width and height holder with unchecked setters; both default to 0.
 */
package com.torlerel.ballui.data;

public final class Dimensions {
	private int width;
	private int height;

	public final int getWidth() {
		return width;
	}

	public final void setWidth(int width) {
		this.width = width;
	}

	public final int getHeight() {
		return height;
	}

	public final void setHeight(int height) {
		this.height = height;
	}
}
