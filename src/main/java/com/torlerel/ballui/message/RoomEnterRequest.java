package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 进入房间 - 请求
 */
public final class RoomEnterRequest extends Request {
	private int roomId;   
	
	public RoomEnterRequest(int roomId) {
		this.roomId = roomId;
	}
	@Override
	protected final short getCommandId() {   
		return 720;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, roomId);
	}
	@Override
	protected final short getBodyLength() {   
		return 4;
	}
}
