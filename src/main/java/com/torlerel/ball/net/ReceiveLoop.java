/*
 * Runs on its own thread, taking each framed packet from the client's queue, decoding its Header
 * and handing the body to the Packet registered in the client's pending map under the header's
 * sequence. Sequence 999 marks an error reply whose body holds a request id and a code, which
 * reach the waiting packet's listener as a ServiceException. Runtime errors are logged and the
 * loop goes on until the client turns idle.
 */
package com.torlerel.ball.net;

import android.util.Log;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Header;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

import java.nio.ByteBuffer;

final class ReceiveLoop implements Runnable {
	final SocketClient client;

	ReceiveLoop(final SocketClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		while (!client.idle) {
			try {
				final byte[] data = this.client.queue.take();
				Header header = new Header();
				byte[] headerBytes = new byte[Header.getHeaderSize()];
				ByteBuffer buffer = ByteBuffer.wrap(data);
				buffer.get(headerBytes, 0, headerBytes.length);
				header.read(headerBytes);
			
				// Rejects a negative body length or one longer than the bytes that follow the
				// header in this frame.
				if (header.getBodyLength() < 0 || header.getBodyLength() > buffer.remaining()) {
					throw new IllegalStateException("包长度错误:" + header.getBodyLength());
				}
				if (999 == header.getSequence()) {//出现错误都返还999
					byte[] bytes = new byte[header.getBodyLength()];
					buffer.get(bytes, 0, bytes.length);
					if (bytes.length > 0) {
						short reqId = ByteIo.readShort(bytes, 0);
						int code = ByteIo.readInt(bytes, 2);
						Packet resp2 = (Packet) this.client.pending.get(reqId);
						resp2.notifyListener(new Object[] { new ServiceException(reqId,(short)code, resp2) });
						this.client.pending.remove(reqId);
					}
				}else{
					final Packet resp = (Packet) this.client.pending.get(header.getSequence());
					if (resp.getCommandId() == header.getSequence()) {
					
						if (resp.isActive())
							resp.setState(header.getSequence());
						byte[] bytes = new byte[header.getBodyLength()];
						buffer.get(bytes, 0, bytes.length);
						TrafficCounter.getInstance().record(resp.getCommandId(), false, Header.getHeaderSize() + header.getBodyLength());
						resp.setHeader(header);
						if (resp.isActive()) {
							resp.parse(bytes, 0);
							resp.notifyListener(new Object[0]);
						}
						// Sequence 511 stays registered after a reply, so later replies with that
						// sequence reach the same packet.
						if (header.getSequence() != 511)
							this.client.pending.remove(header.getSequence());
					}
				}
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			} catch (RuntimeException ex2) {
				Log.e("RecvThread", "通讯解码错误:" + ex2.getMessage(), ex2);
			}
		}
	}
}
