/*
 * Carries a failure either as a server error code with its request id and packet, or as a plain
 * message marked with code -100; describe() chooses the text for each kind and getMessage()
 * returns it.
 */
package com.torlerel.ball.error;

import com.torlerel.ball.message.ErrorMessages;
import com.torlerel.ball.packet.Packet;

public final class ServiceException extends Exception {
	private Packet command;

	private int requestId;

	private short code;

	private String message;

	public ServiceException(int requestId, short code, Packet command) {
		this.requestId = requestId;
		this.code = code;
		this.command = command;
	}

	public ServiceException(String message, Exception cause) {
		super(message, cause);
		this.code = -100;
		this.message = message;
	}

	public ServiceException(String message) {
		super(message);
		this.code = -100;
		this.message = message;
	}

	/**
	 * @return the code
	 */
	public short getCode() {
		return code;
	}

	public String describe() {
		// Code -100 is set by the message constructors, so those return their own text, while
		// server codes are looked up in the ErrorMessages table.
		if (this.code == -100) {
			return this.message;
		}
		return ErrorMessages.table.getErrorMessage(code);
	}

	public String getMessage() {
		return describe();
	}

}
