/*
 * Decodes the 0x2d8 reply, a length-prefixed string, and stores it as the client's config data in
 * the shared GameState.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;

//获取配置
public final class ConfigResponse2 extends Packet
{
	//构造函数
	public ConfigResponse2(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2d8;
	}
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		int value = ByteIo.readInt(body, offs);
		offs += 4;
		// The int just read is the string's length, and the string is taken starting right after
		// that 4-byte prefix.
		String str = ByteIo.readString(body, offs, value);
		GameState.client.setConfigData(str);
	}

}
