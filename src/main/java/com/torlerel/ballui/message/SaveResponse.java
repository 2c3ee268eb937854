/*
 * Decodes the 0x3d0 reply into the caller's Progress object as four consecutive ints, stored in
 * order as wins, losses, draws and timestamp. Nothing is returned, so callers read the results
 * from the object they passed in.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Progress;

//获取进度
public final class SaveResponse extends Packet
{
	//构造函数
	public SaveResponse(Progress progress, ResultCallback listener)
	{
		super(listener);
		this.progress = progress;
	}
	
	//获取指令标识
	@Override
	public final short getCommandId()
	{
		return 0x3d0;
	}
	
	private Progress progress;
	
	//解析响应数据
	@Override
	public final void parse(byte[] body, int offset)
	{
		int offs = 0;
		Progress chapter = progress;
		int value1 = ByteIo.readInt(body, offs);
		offs += 4;
		chapter.setWins(value1);
		value1 = ByteIo.readInt(body, offs);
		offs += 4;
		chapter.setLosses(value1);
		value1 = ByteIo.readInt(body, offs);
		offs += 4;
		chapter.setDraws(value1);
		value1 = ByteIo.readInt(body, offs);
		offs += 4;
		// The timestamp int is stored as read, without the multiplication by 1000 that
		// LoginResponse applies to its timestamp.
		chapter.setTimestamp(value1);
	}
}
