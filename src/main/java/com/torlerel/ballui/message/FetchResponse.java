/*
 * Decodes the 0x3ce reply, whose first field is a short, and stores it as the tier on the shared
 * GameState status data instead of returning it.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;

//获取状态
public final class FetchResponse extends Packet
{
	//构造函数
	public FetchResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3ce;
	}
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		short status = ByteIo.readShort(body, offs);
		offs += 2;
		GameState.statusData.setTier(status);
	}
}
