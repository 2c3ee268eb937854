/*
 * Keeps one non-blocking TCP connection to the host and port stored in preferences, shared through
 * a single instance created at class load. connect opens the channel, registers it for reads and,
 * when the client is idle, starts an InputLoop and a ReceiveLoop that share its selector, buffers,
 * queue and pending map. sendWith registers the reply packet under its command id before writing,
 * so ReceiveLoop can find it. disconnect closes the channel, marks the client idle, which ends
 * both loops' while conditions, and refreshes the host UI.
 */
package com.torlerel.ball.net;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.packet.Request;
import com.torlerel.ball.paging.PacketQueue;
import com.torlerel.ball.util.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Hashtable;
import java.util.Map;

public final class SocketClient {

	private static final SocketClient instance = new SocketClient();

	public static SocketClient getInstance() {
		return instance;
	}

	private InetAddress address;

	public int port;

	Selector selector;

	SocketChannel channel = null;

	int selectTimeout = GameConfig.getIntProperty("serverTimeout");
	
    boolean idle = true;
	
	/**
	 * Maps a command id to the Packet awaiting its reply; Hashtable is synchronized, so senders
	 * can add entries while ReceiveLoop removes them on another thread.
	 */
	Map pending = new Hashtable();

	PacketQueue queue = new PacketQueue();

	private ByteBuffer writeBuffer = ByteBuffer.allocate(1024);

	ByteBuffer readBuffer = ByteBuffer.allocate(2048);

	/**
	 * Reassembly area for InputLoop, holding up to 20480 bytes of packets not yet complete; each
	 * read from the 2048-byte readBuffer is appended here.
	 */
	byte[] readBytes = new byte[20480];

	/**
	 * Scratch space for the two-byte length prefix of each packet.
	 */
	byte[] headerBytes = new byte[2];



	public SocketClient() {
		try {
			this.selector = Selector.open();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		connect();
	}

	public final void send(final Request command) throws ServiceException {
		this.sendWith(command, null);
	}

	/**
	 * The packet is registered before the write so a fast reply finds it in pending. The request
	 * must fit the 1024-byte writeBuffer, which also serves as the lock for concurrent senders and
	 * is cleared in finally even when the send fails.
	 */
	public final void sendWith(final Request command, final Packet resp) throws ServiceException {
		synchronized (this.writeBuffer) {
			try {
				this.register(resp);
				final byte[] data = command.toBytes();
				this.writeBuffer.put(data);
				this.writeBuffer.flip();
				SocketChannel socketChannel = this.channel;
				socketChannel.write(this.writeBuffer);
				TrafficCounter.getInstance().record(command.getHeader().getSequence(), true, data.length);
			} catch (IOException ex) {
				this.disconnect();
				throw new ServiceException("网络异常,请重试", ex);
			} catch (RuntimeException ex2) {
				throw new ServiceException("通讯解码错误", ex2);
			} finally {
				this.writeBuffer.clear();
			}
		}
	}

	public final void register(final Packet resp) {
		if (resp != null) {
			this.pending.put(resp.getCommandId(), resp);
		}
	}

	public final boolean isAddressInvalid() {
		return this.address == null || StringUtils.isBlank(this.address.toString()) || this.address.toString().contains("localhost");
	}
	/**
	 * Reads address and port from PrefsHelper on every call; an unresolved host keeps the previous
	 * address, or null, and a channel that is still open makes the call a no-op. Failures are
	 * printed, not thrown.
	 */
	public final void connect() {

		String address = PrefsHelper.getString("address");
		int port = PrefsHelper.getInt("port");
		try {
			this.address = InetAddress.getByName(address);
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
		this.port = port;
		
		try {
			if (this.address == null) {
			  throw new ServiceException("网络异常，请检查数据连接重试");
		    }
			final boolean connected = this.channel != null && this.channel.isConnected() && !this.channel.socket().isClosed();
			if (!connected) {
				new ServiceException("失去连接,请重连");
			}

			if (!connected) {
				this.channel = SocketChannel.open();
				this.channel.connect(new InetSocketAddress(this.address, this.port));
				this.channel.configureBlocking(false);
				try {
					this.channel.register(this.selector, SelectionKey.OP_READ);
				} catch (ClosedChannelException e) {
					e.printStackTrace();
				}

				// New loops start only when the client is idle; a reconnect while not idle reuses
				// the loops already running.
				if (this.idle) {
					this.idle = false;
					Thread thread = new Thread(new InputLoop(this));
					thread.start();
					thread = new Thread(new ReceiveLoop(this));
					thread.start();
				}
			}
		} catch (IOException ex) {
			this.disconnect();
			try {
				throw new ServiceException("网络异常,请重试", ex);
			} catch (ServiceException ex2) {
				ex2.printStackTrace();
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	public final void disconnect() {
		try {
			SocketChannel socketChannel = this.channel;
			if (socketChannel != null) {
				socketChannel.close();
			}
			this.channel=null;
			this.idle=true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		GameConfig.getGameHost().updateUI(null);
	}
}
