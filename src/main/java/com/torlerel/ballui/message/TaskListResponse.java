package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ItemDetail;

import java.util.List;

/**
 * 获取任务列表 - 响应
 */
public final class TaskListResponse extends Packet {
	private List tasks;   
	
	public TaskListResponse(ResultCallback l, List tasks) {
		super(l);
		this.tasks = tasks;
	}
	@Override
	public final short getCommandId() {   
		return 684;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		/* 道具实体封装实体 */
		ItemDetail itemDetail;
		int pos = 0;
		/* 来获取任务列表中的数目 */
		int size = ByteIo.readInt(cBuf, pos);   pos += 4;
		/* 从任务列表中遍历查询 */
		for (int i = 0; i < size; i++) {
			itemDetail = new ItemDetail();
			itemDetail.setId(ByteIo.readInt(cBuf, pos));   pos += 4;
			itemDetail.setEquipped(cBuf[pos++] == 1 ? true : false);   //是否被装备过
			
			tasks.add(itemDetail);
		}
	}
}
