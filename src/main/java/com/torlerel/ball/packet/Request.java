/*
 * Turns a request into one byte array: toBytes fills in the header's length and sequence, then
 * writes the header and the subclass body into a stream sized for both.
 */
package com.torlerel.ball.packet;

import java.io.ByteArrayOutputStream;

/**
 * A request sent over the socket: an 18-byte Header whose sequence is the command id, then the
 * body that the subclass writes.
 */
public abstract class Request
{
	private final Header header = new Header();

	protected abstract short getCommandId();

	protected abstract void writeBody(java.io.OutputStream os);

	/**
	 * Must equal the number of bytes writeBody writes.
	 */
	protected abstract short getBodyLength();

	public final Header getHeader()
	{
		return header;
	}

	public final byte[] toBytes()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream(Header.getHeaderSize() + getBodyLength());
		// The length covers header and body, so an 18-byte header with a 10-byte body gives 28.
		// getBodyLength must return the same value on both calls.
		header.setLength((short) (Header.getHeaderSize() + getBodyLength()));
		header.setSequence(getCommandId());
		header.write(os);
		writeBody(os);
		return os.toByteArray();
	}
}
