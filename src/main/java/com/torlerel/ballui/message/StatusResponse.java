/*
 * Decodes the 0x3ca reply into a new QuotaCounter and, on success, delivers it to the listener.
 * The body holds two shorts, four skipped bytes, a counted list of kind and timestamp pairs, and
 * then two trailing ints.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.QuotaCounter;

//获取状态和计数
public final class StatusResponse extends Packet
{
	//构造函数
	public StatusResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3ca;
	}
	
	private QuotaCounter result;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		result = new QuotaCounter();
		QuotaCounter qc = result;
		short value = ByteIo.readShort(body, offs);
		offs += 2;
		qc.setVipLevel(value);
		value = ByteIo.readShort(body, offs);
		offs += 2;
		qc.setUsedCount(value);
		qc.reset();
		//跳过4字节
		offs += 4;
		int length = ByteIo.readInt(body, offs);
		offs += 4;
		for (int i = 0; i < length; i++)
		{
			int kind = ByteIo.readInt(body, offs);
			offs += 4;
			int timestamp = ByteIo.readInt(body, offs);
			offs += 4;
			// Each timestamp becomes seconds remaining by subtracting server time in seconds; for
			// example, 1500 against a server time of 1200000 ms gives 300. Kinds other than 1, 2
			// and 3 are read and then ignored.
			switch (kind)
			{
			case 1:
				qc.setFreeTimes((int)(timestamp - GameConfig.getServerTime() / 1000L));
				break;
			case 2:
				qc.setCooldown((int)(timestamp - GameConfig.getServerTime() / 1000L));
				break;
			case 3:
				qc.setExtraTimes((int)(timestamp - GameConfig.getServerTime() / 1000L));
				break;
			}
		}
		int value1 = ByteIo.readInt(body, offs);
		offs += 4;
		qc.setRecordA(value1);
		value1 = ByteIo.readInt(body, offs);
		offs += 4;
		qc.setRecordB(value1);			
	}

	//事件回调通知
	@Override
	public void notifyListener(Object... objs)
	{
		// An error as the first argument is forwarded unchanged; otherwise the parsed QuotaCounter
		// is the only result.
		if (objs.length > 0 && objs[0] instanceof ServiceException)
			super.notifyListener(objs);
		else
			super.notifyListener(result);
	}
}
