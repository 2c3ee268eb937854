package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ball.util.PrefsUtil;

import java.io.OutputStream;

// 重新登录
public final class LoginRequest2 extends Request {
	// 发送的信息组
	private int userId;   
	private String password;
	
	public LoginRequest2() {
		userId = PrefsUtil.getInt("torlerel_basketball_userid");
		password = PrefsUtil.getString("torlerel_basketball_password");
	}
	@Override
	protected final short getCommandId() {   
		return 0x0200;
	}
	@Override
	// 把数据写到OutputStream中
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, userId);
		ByteIo.writeString(out, password);
	}
	@Override
	// 得到 body size总长度
	protected final short getBodyLength() {
		return (short)(4 + ByteIo.prefixedStringSize(password));
	}
}
