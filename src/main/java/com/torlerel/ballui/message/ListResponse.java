/*
 * Decodes the 0x2f8 reply in a fixed order: a short index, a reward item list, a short level, then
 * a Counter. The first three go into the caller's ScoredItem, and the Counter replaces the
 * client's inventory in GameState.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScoredItem;

import java.util.ArrayList;

//获取列表
public final class ListResponse extends Packet
{
	//构造函数
	public ListResponse(ScoredItem result, ResultCallback listener)
	{
		super(listener);
		this.pageList = result;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2f8;
	}
	
	private ScoredItem pageList;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		ScoredItem rl = pageList;
		short value = ByteIo.readShort(body, offs);
		offs += 2;
		rl.setIndex(value);
		ArrayList list = new ArrayList();
		// readRewardItems returns the offset past the list, and the level short is read from that
		// offset.
		offs = PacketDecoder.readRewardItems(list, body, offs);
		rl.setValues(list);
		value = ByteIo.readShort(body, offs);		
		offs += 2;
		rl.setLevel(value);
		Counter counter = new Counter();
		offs = PacketDecoder.readCounter(counter, body, offs);
		GameState.client.setInventory(counter);
	}

}
