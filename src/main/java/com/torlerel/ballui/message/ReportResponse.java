package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class ReportResponse extends Packet {
	public ReportResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 0x02c8;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		;
	}
}
