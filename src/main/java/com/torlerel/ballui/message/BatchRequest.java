/*
 * Encodes a batch request under command 0x2cc: kind and count, then the item list as an int count
 * followed by one int per element.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;
import java.util.List;

//批量请求数据
public final class BatchRequest extends Request
{
	//操作类型
	private int kind;

	//参数值
	private List items;

	//参数值
	private int count;

	//初始化请求数据
	public BatchRequest(int kind, int count, List items)
	{
		this.kind = kind;
		this.items = items;
		this.count = count;
	}

	//获取指令标识
	@Override
	protected final short getCommandId()
	{
		return 0x2cc;
	}

	//写入请求数据
	@Override
	protected final void writeBody(OutputStream os)
	{
		ByteIo.writeInt(os, kind);
		ByteIo.writeInt(os, count);
		ByteIo.writeInt(os, items.size());
		for (Object item : items)
		{
			// Each element must be an Integer, or this cast throws ClassCastException while the
			// body is being written.
			ByteIo.writeInt(os, ((Integer) item).intValue());
		}
	}	
	
	//获取请求数据长度
	@Override
	protected final short getBodyLength()
	{
		// Three leading ints make 12 bytes, plus 4 per item; for example, 5 items give 32.
		return (short) (items.size() * 4 + 12);
	}
}
