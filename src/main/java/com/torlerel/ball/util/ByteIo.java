/*
 * Big-endian encoding helpers: the write methods push shorts, ints, longs and length-prefixed
 * UTF-8 strings to an OutputStream, and the read methods decode the same layouts from a byte array
 * at an offset. IOExceptions and encoding failures are printed and swallowed rather than thrown,
 * so a failed write leaves the stream short without telling the caller.
 */
package com.torlerel.ball.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ByteIo
{
	/**
	 * Scratch buffers reused by every call of the matching width; each write fills one completely
	 * before writing it.
	 */
	private static final byte oneByteBuffer[] = new byte[1];
	private static final byte twoByteBuffer[] = new byte[2];
	private static final byte fourByteBuffer[] = new byte[4];
	private static final byte eightByteBuffer[] = new byte[8];

	//字符串写入时带4字节长度前缀
	public static int prefixedStringSize(String s)
	{
		// A 4-byte length prefix plus the encoded byte count; null or empty strings give exactly 4.
		return 4 + utf8ByteLength(s);
	}

	public static String readString(byte[] buffer, int offset, int length)
	{
		String str;
		try
		{
			// Decodes exactly length bytes; returns null only if UTF-8 is reported unsupported.
			str = new String(buffer, offset, length, "UTF-8");
		}
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
			str = null;
		}
		return str;
	}
	public static short readShort(byte buffer[], int offset)
	{
		// The low byte is masked so it cannot sign-extend while the high byte keeps its sign, so
		// 0x01,0x02 gives 258 and 0xFF,0xFF gives -1.
		return (short)((short)(buffer[offset + 0] << 8) | (short)(buffer[offset + 1] & 0xFF));
	}
	public static void writeByte(OutputStream os, byte b)
	{
		try
		{
			oneByteBuffer[0] = b;
			os.write(oneByteBuffer);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static void writeInt(OutputStream os, int l)
	{
		fourByteBuffer[3] = (byte)(l >> 0);
		fourByteBuffer[2] = (byte)(l >> 8);
		fourByteBuffer[1] = (byte)(l >> 16);
		fourByteBuffer[0] = (byte)(l >> 24);
		try
		{
			os.write(fourByteBuffer);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static void writeLong(OutputStream os, long l)
	{
		eightByteBuffer[7] = (byte)(l >> 0);
		eightByteBuffer[6] = (byte)(l >> 8);
		eightByteBuffer[5] = (byte)(l >> 16);
		eightByteBuffer[4] = (byte)(l >> 24);
		eightByteBuffer[3] = (byte)(l >> 32);
		eightByteBuffer[2] = (byte)(l >> 40);
		eightByteBuffer[1] = (byte)(l >> 48);
		eightByteBuffer[0] = (byte)(l >> 56);
		try
		{
			os.write(eightByteBuffer);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static void writeString(OutputStream os, String s)
	{
		try
		{
			if(s == null)
				s = "";
			byte[] buffer = StringUtils.toBytesSkippingBom(s, "UTF-8");
			// The 4-byte length counts encoded bytes, not characters; a null string is written as
			// a zero length with no body.
			writeInt(os, buffer.length);
			os.write(buffer);
		}
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static void writeShort(OutputStream os, short s)
	{
		twoByteBuffer[1] = (byte)(s >> 0);
		twoByteBuffer[0] = (byte)(s >> 8);
		try
		{
			os.write(twoByteBuffer);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	//------------------------------------------------------------
	public static int weightedLength(String content)
	{
		// Counts one per char whose UTF-8 form is a single byte and two otherwise, so "a中" gives
		// 3; input StringUtils.isBlank accepts gives 0 and an encoding failure gives 258.
		int len = 0;
		if(!StringUtils.isBlank(content))
		{
			try
			{
				int l = content.length();
				for(int i = 0; i < l; i++)
				{
					String temp = content.substring(i, i + 1);
					if(StringUtils.toBytesSkippingBom(temp, "UTF-8").length > 1)
					{
						len += 2;
					}
					else
					{
						len += 1;
					}
				}
			}
			catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
				len = 129 * 2;
			}
		}
		return len;
	}
	public static int readInt(byte[] b, int offset)
	{
		// Reverses writeInt; each byte is masked to 0..255 before shifting, so only the top byte
		// sets the sign.
		return	      (((b[3 + offset]) & 0xFF) << 0) |
						((b[2 + offset] & 0xFF) << 8 ) |
						((b[1 + offset] & 0xFF) << 16) |
						((b[0 + offset] & 0xFF) << 24);
	}
	//--------------------------------------------------------
	private static int utf8ByteLength(String utf8)
	{
		int result = 0;
		if(utf8 == null || utf8.length() == 0)
		{
			result = 0;
		}
		else
		{
			try
			{
				result = StringUtils.toBytesSkippingBom(utf8, "UTF-8").length;
			}
			catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
				result = 129 * 2;
			}
		}
		return result;
	}
	
	public static long readLong(byte[] b, int offset)
	{
		// The 0xFFL mask widens each byte to long first, so shifts of 32 and more do not wrap as
		// they would on an int.
		return    (((b[7 + offset]) & 0xFFL) << 0) |
         ((b[6 + offset] & 0xFFL) << 8 ) |
         ((b[5 + offset] & 0xFFL) << 16) |
         ((b[4 + offset] & 0xFFL) << 24) |
         ((b[3 + offset] & 0xFFL) << 32) |
         ((b[2 + offset] & 0xFFL) << 40) |
         ((b[1 + offset] & 0xFFL) << 48) |
         ((b[0 + offset] & 0xFFL) << 56);
	}
}
