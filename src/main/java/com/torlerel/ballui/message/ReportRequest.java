package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class ReportRequest extends Request {
	int reportType;   
	String reportText;
	int targetId;
	

	public ReportRequest(int reportType, String reportText, int targetId) {
		this.reportType = reportType;
		this.reportText = reportText;
		this.targetId = targetId;
	}
	@Override
	protected final short getCommandId() {   
		return 0x02c8;   //712
	}
	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeInt(out, reportType);
		ByteIo.writeString(out, reportText);
		ByteIo.writeInt(out, targetId);
	}
	@Override
	protected final short getBodyLength() {   
		return (short)(4 + ByteIo.prefixedStringSize(reportText) + 4);
	}
}
