/*
 * Encodes command 0x2d8 carrying one int; the declared body length of 4 must stay in step with the
 * single writeInt in writeBody.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

//获取配置请求数据
public final class ConfigRequest2 extends Request
{
	//参数值
	private int value;

	//初始化请求数据
	public ConfigRequest2(int value)
	{
		this.value = value;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x2d8;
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
