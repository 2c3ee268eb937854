package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 获取房间信息 - 请求
 */
public final class RoomInfoRequest extends Request {
	private int roomId;   //用于查询房间的id
	private int pageIndex;   //页码
	
	public RoomInfoRequest(int roomId, int pageIndex) {
		this.roomId = roomId;
		this.pageIndex = pageIndex;
	}
	@Override
	protected final short getCommandId() {   
		return 841;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, roomId);
		ByteIo.writeInt(out, pageIndex);
	}
	@Override
	protected final short getBodyLength() {   
		return 8;
	}
}
