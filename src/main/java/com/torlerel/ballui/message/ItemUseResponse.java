package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

/**
 * 道具使用 - 响应
 */
public final class ItemUseResponse extends Packet {
	private ScreenSlots resultData;   //道具使用后的结果
	
	public ItemUseResponse(ScreenSlots resultData, ResultCallback l) {
		super(l);
		this.resultData = resultData;
	}
	@Override
	public final short getCommandId() {   
		return 844;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
        PacketDecoder.applyPacket(cBuf,0, resultData, getHeader().getSequence());
	}
}
