/*
 * A named entry that carries one mutable byte value, read and written through plain accessors.
 */
package com.torlerel.ballui.data;

public final class ByteValueRecord
		extends NamedEntry {
	
	private byte value;

	public final byte getValue() {
		return this.value;
	}

	public final void setValue(byte value) {
		this.value = value;
	}
}
