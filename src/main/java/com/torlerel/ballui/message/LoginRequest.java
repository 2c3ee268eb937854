/*
 * Builds the login request for command 0x2c6. The body holds three length-prefixed strings
 * (account, password and device id), then two ints: the platform and the value from the loaded
 * server info.
 */
package com.torlerel.ballui.message;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.util.ServerConfigs;

import java.io.OutputStream;

//登录操作
public final class LoginRequest extends Request
{
	//账号
	private String account;

	//密码
	private String password;

	//手机唯一的标识
	private String imei;

	//平台标识
	private int platform;

	//初始化请求数据
	public LoginRequest(String account, String password, int platform)
	{
		this.account = account;
		this.password = password;
		TelephonyManager tm = (TelephonyManager)
			GameConfig.getGameHost().getSystemService(Context.TELEPHONY_SERVICE);
		// The device id is captured once, here, through the TelephonyManager of the game host
		// context, so writeBody and getBodyLength both see the same string.
		this.imei = tm.getDeviceId();
		this.platform = platform;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x2c6;
	}

	//写入请求数据
	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteIo.writeString(os, account);
		ByteIo.writeString(os, password);
		ByteIo.writeString(os, imei);
		ByteIo.writeInt(os, platform);
		ByteIo.writeInt(os, ServerConfigs.loadServerInfo().getValue());
	}

	//获取请求数据长度
	@Override
	protected final short getBodyLength()
	{
		// The three prefixed string sizes plus 8 bytes for the two trailing ints; the sum is
		// narrowed to short.
		return (short)(ByteIo.prefixedStringSize(account) +
				ByteIo.prefixedStringSize(password) +
				ByteIo.prefixedStringSize(imei) + 8);
	}
}
