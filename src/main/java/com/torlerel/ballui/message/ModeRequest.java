/*
 * Encodes command 0x2c9 with a single int body of fixed length 4; ModeResponse decodes the reply
 * under the same command id.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

//操作请求数据
public final class ModeRequest extends Request
{
	//参数值
	private int value;

	//初始化请求数据
	public ModeRequest(int value)
	{
		this.value = value;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x2c9;
	}

	//写入请求数据
	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteIo.writeInt(os, value);
	}	
	
	//获取请求数据长度
	@Override
	protected final short getBodyLength()
	{
		return 4;
	}
	
}
