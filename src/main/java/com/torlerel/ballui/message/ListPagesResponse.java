/*
 * Decodes the 0x3b4 reply into a list of Trophy2 entries and sorts it with PageComparator. It then
 * pushes the sorted list and its size into the caller's PageState.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.Trophy2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//获取页面列表
public final class ListPagesResponse extends Packet
{
	//构造函数
	public ListPagesResponse(PageState callback, ResultCallback listener)
	{
		super(listener);
		this.callback = callback;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3b4;
	}
	
	private PageState callback;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		List<Trophy2> list = new ArrayList<Trophy2>();
		offs = PacketDecoder.readTrophyList(list, body, offs);
		// Sorting happens before setPages, so the PageState receives the entries ordered by
		// rarity, then experience, then card id, largest first.
		Collections.sort(list, new PageComparator(this));
		callback.setPages(list);
		callback.setTotal(list.size());
	}
}
