package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.BallMetrics;

import java.util.List;

/**
 * 获得好友列表 - 响应
 */
public final class FriendListResponse extends Packet {
	private List friends;   
	
	public FriendListResponse(ResultCallback l, List friends) {
		super(l);
		this.friends = friends;
	}
	@Override
	public final short getCommandId() {   
		return 980;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		/* 玩家信息分组 */
		BallMetrics player;   
		int pos = 0, sLen;
		/* 列表中的用户数 */
		int size = ByteIo.readInt(cBuf, pos);   pos += 4;
		for (int i = 0; i < size; i++) {
			player = new BallMetrics();
			player.setPower(ByteIo.readInt(cBuf, pos));   pos += 4;
			sLen = ByteIo.readInt(cBuf, pos);   pos += 4;
			player.setLabel(ByteIo.readString(cBuf, pos, sLen));   pos += sLen;
			player.setScore(ByteIo.readInt(cBuf, pos));   pos += 4;
			player.setDepth(ByteIo.readShort(cBuf, pos));   pos += 2;
			player.setCount(ByteIo.readInt(cBuf, pos));   pos += 4;
			player.setHits(ByteIo.readInt(cBuf, pos));   pos += 4;
			player.setTotal(ByteIo.readInt(cBuf, pos));   pos += 4;
			/* 将存有此User的容器加入到“好友列表” */
			friends.add(player);
		}
	}
}
