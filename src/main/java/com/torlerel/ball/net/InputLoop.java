/*
 * Runs on its own thread, waiting on the client's selector and splitting the incoming byte stream
 * into length-prefixed packets. Each read lands in readBuffer and is appended to readBytes after
 * pendingBytes. Each complete packet, whose first two bytes give its whole length, is copied out,
 * shifted off the front and put on the client's queue for ReceiveLoop. The loop runs until the
 * client turns idle, and an IOException disconnects the client.
 */
package com.torlerel.ball.net;

import android.util.Log;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ByteIo;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

final class InputLoop implements Runnable {
	int selectedCount;
	final SocketClient client;
	int pendingBytes;

	InputLoop(final SocketClient client) {
		this.client = client;
		this.pendingBytes = 0;
	}

	@Override
	public final void run() {
		while (!this.client.idle) {
			try {
				// 1800000 ms is 30 minutes after GameConfig.startTime; past that the client is
				// disconnected, which sets idle and ends the loop after this pass.
				if(System.currentTimeMillis()-GameConfig.startTime>1800000){//30分钟
					client.disconnect();
				}
				this.selectedCount = this.client.selector.select(this.client.selectTimeout);
				if (this.selectedCount != 0) {

					final Iterator iter = this.client.selector.selectedKeys().iterator();

					while (iter.hasNext()) {
						final SelectionKey key = (SelectionKey) iter.next();
						iter.remove();
						if (key.isReadable()) {
							final SocketChannel readChannel = (SocketChannel) key.channel();
							if (!this.client.channel.isConnected() || this.client.channel.socket().isClosed()) {
								continue;
							}
							int read = 0;
							this.client.readBuffer.clear();
							read = readChannel.read(this.client.readBuffer);
							if (read == -1) {

								 this.client.disconnect();
								 return;

							}
							if (read == 0) {
								continue;
							}
							// Guards the 20480-byte readBytes array: with 20000 bytes pending only
							// 480 fit, so a 1000-byte read drops the partial data and the
							// IOException disconnects.
							if (read > this.client.readBytes.length - this.pendingBytes) {
								this.pendingBytes = 0;
								throw new IOException("包长度超出缓冲区");
							}
							System.arraycopy(this.client.readBuffer.array(), 0, this.client.readBytes, this.pendingBytes, read);
							
							this.pendingBytes += read;
							// More than the two header bytes must be pending, and a length of 0 or
							// beyond what is pending waits for the next read; for example, with 10
							// pending and length 6, bytes 6..9 move to 0..3 and 4 remain.
							while (this.pendingBytes > this.client.headerBytes.length) {
							
								System.arraycopy(this.client.readBytes, 0, this.client.headerBytes, 0, this.client.headerBytes.length);
								// 前两个字节为整个包的长度
								final short length = ByteIo.readShort(this.client.headerBytes, 0);
								if (length <= 0 || length > this.pendingBytes) {
									break;
								}
								final byte[] data = new byte[length];
								System.arraycopy(this.client.readBytes, 0, data, 0, data.length);
								
								int k = length;
								int j = this.pendingBytes;
								for (int i = k; i < j; i++) {
									this.client.readBytes[i - k] = this.client.readBytes[i];
								}
								this.pendingBytes -= length;
								this.client.queue.put(data);
							}
						}
					}
				}
			} catch (IOException e) {

				Log.e("InputThread", "网络异常,请重试" + e.getMessage(), e);
				this.client.disconnect();
			}
		}
	}

}
