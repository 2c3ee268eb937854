/*
 * Decodes the 0x3cb reply into the caller's RewardItem: a reward item followed by an int, which is
 * stored as its star value.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;

//切换响应数据
public final class SwitchResponse extends Packet
{
	//构造函数
	public SwitchResponse(RewardItem page, ResultCallback listener)
	{
		super(listener);
		this.page = page;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3cb;
	}
	
	private RewardItem page;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		// Decoding starts at byte 4, so the first four bytes of the body are skipped.
		int offs = 4;
		offs = PacketDecoder.readRewardItem(page, body, offs);
		int value = ByteIo.readInt(body, offs);
		offs += 4;
		page.setStar(value);
	}
}
