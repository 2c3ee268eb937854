/*
 * Encodes a request under command 0x2cf whose body is two ints followed by a short, written by
 * writeBody in that field order.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

//游戏操作请求数据
public final class ActionRequest extends Request
{
	//操作类型
	private int kind;

	//参数值
	private int count;

	//参数值
	private short flag;

	//初始化游戏操作请求数据
	public ActionRequest(int kind, int count, short flag)
	{
		this.kind = kind;
		this.count = count;
		this.flag = flag;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x2cf;
	}

	//写入游戏操作请求数据
	@Override
	protected final void writeBody(OutputStream buffer)
	{
		ByteIo.writeInt(buffer, kind);
		ByteIo.writeInt(buffer, count);
		ByteIo.writeShort(buffer, flag);
	}

	//获取游戏操作请求数据长度
	@Override
	protected final short getBodyLength()
	{
		// Fixed at 10 because the body is always 4 + 4 + 2 bytes: kind, count and flag.
		return 10;
	}
	
}
