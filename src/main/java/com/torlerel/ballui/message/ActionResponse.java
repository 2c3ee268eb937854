/*
 * Response for command 0x2cf, matching ActionRequest; parse reads no fields, so the reply body is
 * ignored and nothing is stored.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

//游戏操作
public final class ActionResponse extends Packet
{
	//构造函数
	public ActionResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2cf;
	}
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
	}

}
