package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * 抽到愿意展览的球 - 请求
 */
public final class BallSelectRequest extends Request {
	private int ballId;   //心仪的球的Id
	
	public BallSelectRequest(int ballId) {
		this.ballId = ballId;
	}
	@Override
	protected final short getCommandId() {   
		return 985;
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, ballId);
	}
	@Override
	protected final short getBodyLength() {   
		return 4;
	}
}
