/*
 * Decodes the 0x2c9 reply, a single short, and on success passes it straight to the listener's
 * onResult.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

//操作响应数据
public final class ModeResponse extends Packet
{
	//构造函数
	public ModeResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2c9;
	}
	
	//响应参数
	private short state2;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		short value = ByteIo.readShort(body, offs);
		offs += 2;
		state2 = value;
	}

	//事件回调通知
	@Override
	public void notifyListener(Object... objs)
	{
		// Errors go through the base notification unchanged; otherwise the stored short goes
		// directly to onResult and bypasses super.notifyListener.
		if (objs.length > 0 && objs[0] instanceof ServiceException)
			super.notifyListener(objs);
		else
			listener.onResult(state2);
	}
}
