package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * 发送聊天 - 响应
 */
public final class ChatSendResponse extends Packet {
	public ChatSendResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 721;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		;
	}
}
