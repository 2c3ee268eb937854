/*
 * Encodes command 0x3cb as an int index and a short flag. The boolean is stored as 1 or 0 when the
 * object is built, and the body length is fixed at 6.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

//切换请求数据
public final class SwitchRequest extends Request
{
	//索引
	private int index;

	//参数值
	private short enabled;

	//初始化请求数据
	public SwitchRequest(int index, boolean enabled)
	{
		this.index = index;
		this.enabled = (short)(enabled ? 1 : 0);
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x3cb;
	}

	//写入请求数据
	@Override
	protected final void writeBody(OutputStream buffer)
	{
		ByteIo.writeInt(buffer, index);
		ByteIo.writeShort(buffer, enabled);
	}

	//获取请求数据长度
	@Override
	protected final short getBodyLength()
	{
		return 6;
	}
	
}
