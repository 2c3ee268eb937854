/*
 * Encodes command 0x3d5 as a short code followed by an int value, which is why getBodyLength is
 * fixed at 6 (2 + 4) bytes.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

//提交请求数据
public final class SubmitRequest extends Request
{
	//标识
	private short code;

	//参数值
	private int value;

	//初始化请求数据
	public SubmitRequest(short code, int value)
	{
		this.code = code;
		this.value = value;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x3d5;
	}

	//写入请求数据
	@Override
	protected final void writeBody(OutputStream buffer)
	{
		// The short must be written before the int to match the field order the reply side expects
		// for this 6-byte layout.
		ByteIo.writeShort(buffer, code);
		ByteIo.writeInt(buffer, value);
	}

	//获取请求数据长度
	@Override
	protected final short getBodyLength()
	{
		return 6;
	}
	
}
