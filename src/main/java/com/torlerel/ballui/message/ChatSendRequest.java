package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 发送聊天 - 请求
 */
public final class ChatSendRequest extends Request {
	private int channelId;   //频道
	private String message;   //发送的消息
	
	public ChatSendRequest(int channelId, String message) {
		this.channelId = channelId;
		this.message = message;
	}
	@Override
	protected final short getCommandId() {   
		return 721;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, channelId);
		ByteIo.writeString(out, message);
	}
	@Override
	protected final short getBodyLength() {   
		return (short) (4 + ByteIo.prefixedStringSize(message));
	}
}
