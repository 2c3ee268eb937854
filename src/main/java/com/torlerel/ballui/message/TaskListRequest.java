package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 获取任务列表 - 请求
 */
public final class TaskListRequest extends Request {
	private int taskType;   //任务类型
	
	public TaskListRequest(int taskType) {
		this.taskType = taskType;
	}
	@Override
	protected final short getCommandId() {   
		return 684;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, taskType);
	}
	@Override
	protected final short getBodyLength() {   
		return 4;
	}
}
