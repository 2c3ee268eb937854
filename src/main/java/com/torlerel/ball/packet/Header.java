/*
 * Fixed 18-byte message header: read decodes it from the start of a buffer and write emits the
 * same big-endian layout through ByteIo, with length 2, sequence 2, flag 2, count 4 and time 8
 * bytes.
 */
package com.torlerel.ball.packet;

import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class Header
{
	private static short HEADER_SIZE = 18;//消息头的长度
	private short length;//消息总长度
	private short sequence;//序列号
	private short flag;//标志位
	private int   count = 0;
	private long   time = 0;
	public static short getHeaderSize()
	{
		return HEADER_SIZE;
	}
	/**
	 * 获取消息体的长度
	 */
	public final short getBodyLength()
	{
		// length includes the header, so a total of 30 gives a body of 12.
		return (short)(length - HEADER_SIZE);
	}
	/**
	 * 将消息头写入流中
	 */
	public final void write(OutputStream os)
	{
		ByteIo.writeShort(os, length);
		ByteIo.writeShort(os,sequence);
		
		ByteIo.writeShort(os,flag);
		ByteIo.writeInt(os,count);
		
		ByteIo.writeLong(os,time);
	}
	/**
	 * 设置消息总长度(包含消息头)
	 */
	public final void setLength(short length)
	{
		this.length = length;
	}
	public final void read(byte[] buffer)
	{
		// Offsets 0, 2, 4, 6 and 10 follow the field widths used in write; the buffer needs at
		// least 18 bytes.
		length = ByteIo.readShort(buffer, 0);
		sequence = ByteIo.readShort(buffer, 2);
		
		flag = ByteIo.readShort(buffer, 4);
		count = ByteIo.readInt(buffer, 6);
		time = ByteIo.readLong(buffer, 10);
	}
	public final short getSequence()
	{
		return sequence;
	}
	public final void setSequence(short sequence)
	{
		this.sequence = sequence;
	}
	public final void resetCount()
	{
		this.count = 0;
	}
	public final void resetTime()
	{
		this.time = 0;
	}
	public final void markFlagged()
	{
		this.flag = 1;
	}
}
