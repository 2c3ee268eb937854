package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class ExchangeRequest extends Request {
	private int exchangeItemId;   //将要兑换的物品id
	private int exchangeCount;   //兑换的数量
	
	public ExchangeRequest(int exchangeItemId, int exchangeCount) {
		this.exchangeItemId = exchangeItemId;
		this.exchangeCount = exchangeCount;
	}
	@Override
	protected final short getCommandId() {   
		return 0x0264;   //612
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, exchangeItemId);
		ByteIo.writeInt(out, exchangeCount);
	}
	@Override
	protected final short getBodyLength() {   
		return 8;
	}
}
