package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

public final class ExchangeResponse extends Packet {
	private int exchangedAmount;   //返回兑换的数量
	
	public ExchangeResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 0x0264;   //612
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		exchangedAmount= ByteIo.readInt(cBuf, 0);
	}
}
