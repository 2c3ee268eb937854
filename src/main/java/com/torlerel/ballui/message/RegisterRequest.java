package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class RegisterRequest extends Request {
	// 发送注册
	private String account;   //账号
	private String password;   //密码
	private short regionId;   //区域ID
	

	public RegisterRequest(String account, String password, short regionId) {
		this.account = account;
		this.password = password;
		this.regionId = regionId;
	}
	@Override
	protected final short getCommandId() {   
		return 0x02d7;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeString(out, account);
		ByteIo.writeString(out, password);
		ByteIo.writeShort(out, regionId);
	}
	@Override
	protected final short getBodyLength() {   
		return (short)(ByteIo.prefixedStringSize(account)
				+ ByteIo.prefixedStringSize(password)
				+ 2);
	}
}
