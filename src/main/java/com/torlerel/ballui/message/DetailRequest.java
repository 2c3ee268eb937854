/*
 * Request for command 0x594 with an empty body: writeBody writes nothing and the declared length
 * is 0, so the request carries no body fields.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

//开关请求数据
public final class DetailRequest extends Request
{
	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x594;
	}

	//写入开关请求数据
	@Override
	protected final void writeBody(OutputStream buffer)
	{
	}

	//获取开关请求数据长度
	@Override
	protected final short getBodyLength()
	{
		return 0;
	}
}
