package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class NameCheckRequest extends Request {
	// 用户名核对
	private String nickname;   //准备检查的用户名

	public NameCheckRequest(String nickname) {
		this.nickname = nickname;
	}
	@Override
	protected final short getCommandId() {   
		return 0x02d6;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeString(out, nickname);
	}
	@Override
	protected final short getBodyLength() {   
		return (short)ByteIo.prefixedStringSize(nickname);
	}
}
