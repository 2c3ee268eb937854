package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.TitledEntries;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取房间信息 - 响应
 */
public final class RoomInfoResponse extends Packet {
	private TitledEntries roomInfo;   //用来承载房间信息
	
	public RoomInfoResponse(TitledEntries roomInfo, ResultCallback l) {
		super(l);
		this.roomInfo = roomInfo;
	}
	@Override
	public final short getCommandId() {   
		return 841;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		int pos = 0;
		int sLen;
		int descLen;
		int length;
		/*  ----------- 接收数据 -----------  */
		/* 房间id */
		roomInfo.setId(ByteIo.readInt(cBuf, pos));   pos += 4;
		/* 房间描述 */
		descLen = ByteIo.readInt(cBuf, pos);   pos += 4;
		roomInfo.setDescription(ByteIo.readString(cBuf, pos, descLen));   pos += descLen;
		/* 房间种类 */
		roomInfo.setKind(cBuf[pos++]);
		/* 房间等级 */
		roomInfo.setLevel(cBuf[pos++]);
		/* 积分 */
		roomInfo.setScore(ByteIo.readInt(cBuf, pos));   pos += 4;
		/* 房间公告 */
		sLen = ByteIo.readInt(cBuf, pos);   pos += 4;
		roomInfo.setName(ByteIo.readString(cBuf, pos, sLen));   pos += sLen;
		/* 标题 */
		sLen = ByteIo.readInt(cBuf, pos);   pos += 4;
		roomInfo.setTitle(ByteIo.readString(cBuf, pos, sLen));   pos += sLen;
		/* 道具列表   */
		int size = ByteIo.readInt(cBuf, pos);   pos += 4;
		List entries = new ArrayList();
		for (int i = 0; i < size; i++) {
			RewardItem item = new RewardItem();
			pos = PacketDecoder.readRewardItem(item, cBuf, pos);
			entries.add(item);
		}
		roomInfo.setEntries(entries);
		/* 版本号 */
		long version = ByteIo.readInt(cBuf, pos);
		roomInfo.setTimestamp(version);
		
		ConfigRegistry.setMailContent(roomInfo);
	}
}
