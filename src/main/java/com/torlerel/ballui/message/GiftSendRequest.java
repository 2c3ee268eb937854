package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 发送礼物 - 请求
 */
public final class GiftSendRequest extends Request {
	private int roomId;   //房间Id
	private short reserved;   //保留字段
	private int amount;   //赠送个数
	
	public GiftSendRequest(int roomId, int amount) {
		this.roomId = roomId;
		reserved = 0;
		this.amount = amount;
	}
	@Override
	protected final short getCommandId() {   
		return 686;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, roomId);
		ByteIo.writeShort(out, reserved);
		ByteIo.writeInt(out, amount);
	}
	@Override
	protected final short getBodyLength() {   
		return 10;
	}
}
