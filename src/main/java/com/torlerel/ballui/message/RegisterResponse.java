package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class RegisterResponse extends Packet {
	public RegisterResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 0x02d7;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		;
	}
}
