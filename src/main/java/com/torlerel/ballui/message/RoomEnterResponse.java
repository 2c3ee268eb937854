package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;

/**
 * 进入房间 - 响应
 */
public final class RoomEnterResponse extends Packet {
	public RoomEnterResponse(ResultCallback l) {
		super(l);
	}
	@Override
	public final short getCommandId() {   
		return 720;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		int pos = 0;
		String notice;
		/* 获取缓冲区中的数据 */
		pos = ByteIo.readInt(cBuf, pos);   
		notice = ByteIo.readString(cBuf, 4, pos);
		/* 对公告更新 */
		GameState.client.setNickname(notice);
	}
}
