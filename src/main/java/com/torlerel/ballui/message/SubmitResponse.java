/*
 * Decodes the 0x3d5 reply by handing the whole body to PacketDecoder.parseMatch, which fills the
 * Match object the caller supplied at construction.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.data.PacketDecoder;

//提交
public final class SubmitResponse extends Packet
{
	//构造函数
	public SubmitResponse(Match page, ResultCallback listener)
	{
		super(listener);
		this.target = page;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3d5;
	}
	
	private Match target;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		PacketDecoder.parseMatch(body, target);
	}
}
