/*
 * Decodes the 0x58d reply into the caller's Countdown: first a reward item list, then a short
 * stored as the remaining value.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Countdown;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.ArrayList;
import java.util.List;

//获取记录
public final class RecordResponse extends Packet
{
	//构造函数
	public RecordResponse(Countdown target, ResultCallback listener)
	{
		super(listener);
		this.target = target;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x58d;
	}
	
	private Countdown target;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		List list = new ArrayList();
		offs = PacketDecoder.readRewardItems(list, body, offs);
		target.setItems(list);
		// The enabled flag mirrors whether the list is non-empty, so a reply with no items
		// disables the target.
		if (list.size() == 0)
			target.setEnabled(false);
		else
			target.setEnabled(true);
		// The short follows the list, at the offset returned by readRewardItems.
		short value = ByteIo.readShort(body, offs);
		offs += 2;
		target.setRemaining(value);
	}
}
