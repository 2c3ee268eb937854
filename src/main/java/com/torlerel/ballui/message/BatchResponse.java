/*
 * Decodes the reply to command 0x2cc into two objects the caller supplies. PacketDecoder fills the
 * Contribution first, then an int-counted run of ints is appended to items as Integers.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

//批量操作
public final class BatchResponse extends Packet
{
	//构造函数
	public BatchResponse(List items, Contribution page, ResultCallback listener)
	{
		super(listener);
		this.items = items;
		this.page = page;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2cc;
	}
	
	List items;
	
	Contribution page;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		// readContribution returns the offset just past its data, so the item count is read from
		// there.
		offs = PacketDecoder.readContribution(page, body, offs);
		int length = ByteIo.readInt(body, offs);
		offs += 4;
		for (int i = 0; i < length; i++)
		{
			int value = ByteIo.readInt(body, offs);
			offs += 4;
			// Values are appended, so items keeps whatever it already held before parse ran.
			items.add(Integer.valueOf(value));
		}
	}

}
