package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/*
 * 重新登录
 */
public final class LoginResponse2 extends Packet {
	public LoginResponse2(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 0x0200;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		;
	}
}
