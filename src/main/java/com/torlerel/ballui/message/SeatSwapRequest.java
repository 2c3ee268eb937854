package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 房间内置换座位 - 请求
 */
public final class SeatSwapRequest extends Request {
	private int fromSeat;  //被置换的座位Id   
	private int toSeat;    //置换后的座位Id   
	
	public SeatSwapRequest(int fromSeat, int toSeat) {
		this.fromSeat = fromSeat;
		this.toSeat = toSeat;
	}
	@Override
	protected final short getCommandId() {   
		return 843;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, fromSeat);
		ByteIo.writeInt(out, toSeat);
	}
	@Override
	protected final short getBodyLength() {   
		return 8;
	}
}
