package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

/**
 * 获取玩家信息 - 响应
 */
public final class ProfileResponse extends Packet {
	private ScreenSlots profile;   
	
	public ProfileResponse(ScreenSlots profile, ResultCallback l) {
		super(l);
		this.profile = profile;
	}
	@Override
	public final short getCommandId() {   
		return 610;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
        PacketDecoder.applyPacket(cBuf,0, profile, getHeader().getSequence());
	}
}
