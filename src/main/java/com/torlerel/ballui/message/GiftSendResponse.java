package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

/**
 * 发送礼物 - 响应
 */
public final class GiftSendResponse extends Packet {
	private short[] giftIds;   //礼物的id
	private int[] giftCounts;   //对应礼物的个数
	
	public GiftSendResponse(ResultCallback l) {
		super(l);
		
		giftIds = new short[1];
		giftCounts = new int[1];
	}
	@Override
	public final short getCommandId() {   
		return 686;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		giftIds[0] = ByteIo.readShort(cBuf, 0);
		giftCounts[0] = ByteIo.readInt(cBuf, 2);
	}
}
