package com.weibo.sdk.android;

/**
 * An <code>Exception</code> for an error reported during the
 * login/authorization.
 */
public final class k extends Exception {
    /**
     * Error code, -1 when none was given. Only the two-argument constructor sets it.
     */
    private int a = -1;

    /**
     * Constructs a new exception with no description.
     */
    public k() {

    }

    /**
     * Message only; the error code stays -1.
     */
    public k(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new exception with the specified description and the
     * corresponding error code.
     *
     * @param detailMessage
     *            the detail message.
     * @param errorCode
     *            the error code.
     */
    public k(String detailMessage, int errorCode) {
        super(detailMessage);
        this.a = errorCode;
    }


}
