package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * 房间内置换座位 - 响应
 */
public final class SeatSwapResponse extends Packet {
	public SeatSwapResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 843;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		;
	}
}
