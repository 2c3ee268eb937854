package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 道具使用 - 请求
 */
public final class ItemUseRequest extends Request {
	private int itemId;   //道具Id
	
	public ItemUseRequest(int itemId) {
		this.itemId = itemId;
	}
	@Override
	protected final short getCommandId() {   
		return 844;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, itemId);
	}
	@Override
	protected final short getBodyLength() {   
		return 4;
	}
}
