/*
 * Decodes the login reply for command 0x2c6 into the shared GameState client, field by field in a
 * fixed order, with each read advancing offs by the width of its field. It also sets
 * GameConfig.timeOffset from the server clock. When the final short flag is zero, it sends a
 * default request through MessageSender straight away. Every field is found by position, so
 * inserting or reordering a read shifts all the later ones.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.TimedCounter;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.List;

//登录操作
public final class LoginResponse extends Packet
{
	//构造函数
	public LoginResponse(ResultCallback listener)
	{
		super(listener);
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x2c6;
	}
	
	//是否有效登录
	private boolean loggedIn;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		int value = ByteIo.readInt(body, offs);
		// The first int is server time in seconds. Multiplying by 1000L uses long arithmetic and
		// avoids int overflow, and the result is the server-minus-local gap in milliseconds; for
		// example, 1000 s against a local 999500 ms gives 500.
		GameConfig.timeOffset = value * 1000L - System.currentTimeMillis();
		offs += 4;
		value = ByteIo.readInt(body, offs);
		GameState.client.setLoginDays(value);
		offs += 4;
		value = ByteIo.readInt(body, offs);
		offs += 4;
		String str = ByteIo.readString(body, offs, value);
		GameState.client.setNickname(str);
		offs += value;
		value = ByteIo.readInt(body, offs);
		offs += 4;
		// A zero length means no guild name follows, so neither the guild name nor the offset
		// changes.
		if (value != 0)
		{
			str = ByteIo.readString(body, offs, value);
			GameState.client.setGuildName(str);
			offs += value;
		}
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setGold(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setDiamonds(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setEnergy(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setPvpRank(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setExperience(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setCoins(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		// A positive count is followed by one pair of shorts, which is stored through
		// putPropCount; a count of zero or less reads no pair.
		if (value > 0)
		{
			short value1 = ByteIo.readShort(body, offs);
			offs += 2;
			short value2 = ByteIo.readShort(body, offs);
			offs += 2;
			GameState.client.putPropCount(value1, value2);
		}
		Counter counter = new Counter();
		offs = PacketDecoder.readCounter(counter, body, offs);
		GameState.client.setInventory(counter);
		List<RewardItem> list2 = GameState.client.getDefaultRewards();
		// Exactly six ints overwrite the counts of the first six default rewards in order, so the
		// client's default reward list must already hold at least six entries or get throws.
		for (int i = 0; i < 6; i++)
		{
			RewardItem item = list2.get(i);
			value = ByteIo.readInt(body, offs);
			offs += 4;
			item.setCount(value);
		}
		TimedCounter tc = new TimedCounter();
		value = ByteIo.readInt(body, offs);
		offs += 4;
		tc.setCount(value);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		// The int is multiplied by 1000L before it is stored as the timer's timestamp.
		tc.setTimestamp(value * 1000L);
		GameState.client.setDailyTimer(tc);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setRank(value);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setPvpScore(value);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setPveStage(value);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setSweepCount(value);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setTowerFloor(value);		
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setTrialCount(value);
		int length = ByteIo.readInt(body, offs);
		offs += 4;
		// The hero slot array is sized by the count read just before it, with one int per slot.
		int[] ids = new int[length];
		for (int i = 0; i < length; i++)
		{
			value = ByteIo.readInt(body, offs);
			offs += 4;
			ids[i] = value;
		}
		GameState.client.setHeroSlots(ids);
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setTrialMax(value);		
		long time = ByteIo.readLong(body, offs);
		offs += 8;
		GameState.client.setLastRefreshTime(time);	
		time = ByteIo.readLong(body, offs);
		offs += 8;
		GameState.client.setLastOnlineTime(time);	
		value = ByteIo.readInt(body, offs);
		offs += 4;
		GameState.client.setSignInCount(value);
		short value1 = ByteIo.readShort(body, offs);
		// This short is read without advancing offs because it is the last field of the body.
		this.loggedIn = value1 != 0;
		if (!loggedIn)
		{
			try
			{
				MessageSender.getInstance().sendDefaultRequest();
			}
			catch (ServiceException se)
			{
				se.printStackTrace();
			}
		}
	}

}
