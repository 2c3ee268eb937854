/*
 * Decodes the 0x594 reply into a fresh ToggleState: a short kind, a one-byte enabled flag, then an
 * int count. On success it hands that object, rather than the raw arguments, to the listener.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ToggleState;

//开关
public final class DetailResponse extends Packet
{
	//构造函数
	public DetailResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x594;
	}
	
	private ToggleState detail;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		detail = new ToggleState();
		int offs = 0;
		short value1 = ByteIo.readShort(body, offs);
		offs += 2;
		detail.setKind(value1);
		// Only a byte equal to 1 means enabled; any other byte value reads as disabled.
		boolean flag = body[offs] == 1;
		offs += 1;
		detail.setEnabled(flag);
		int value2 = ByteIo.readInt(body, offs);
		detail.setCount(value2);
	}

	//事件回调通知
	@Override
	public void notifyListener(Object... objs)
	{
		// An error passed as the first argument is forwarded unchanged; otherwise the ToggleState
		// built in parse becomes the only result.
		if (objs.length > 0 && objs[0] instanceof ServiceException)
			super.notifyListener(objs);
		else
			super.notifyListener(detail);
	}
	
}
