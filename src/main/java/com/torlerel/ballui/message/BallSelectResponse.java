package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;

/**
 * 抽到愿意展览的球 - 响应
 */
public final class BallSelectResponse extends Packet {
	private RewardItem ball;   //展出专用球
	
	public BallSelectResponse(RewardItem ball, ResultCallback l) {
		super(l);
		this.ball = ball;
	}
	@Override
	public final short getCommandId() {   
		return 985;
	}
	@Override
	public final void parse(byte[] cBuf, int detailBlock) {
		/* =========接收信息======== */
		int pos =PacketDecoder.readRewardItem(ball, cBuf, 4);   //跳过开头的四个字节
		ball.setStar(ByteIo.readInt(cBuf, pos));
	}
}
