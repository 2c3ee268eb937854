package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 添加好友到好友列表 - 请求
 */
public final class FriendAddRequest extends Request {
	private short friendId;   //是需要添加到好友列表的iD
	private String note;   //为好友添加的备注
	
	public FriendAddRequest(short friendId, String note) {
		this.friendId = friendId;
		this.note = note;
	}
	@Override
	protected final short getCommandId() {   
		return 980;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeShort(out, friendId);
		ByteIo.writeString(out, note);
	}
	@Override
	protected final short getBodyLength() {   
		return (short)(2 + ByteIo.prefixedStringSize(note));
	}
}
