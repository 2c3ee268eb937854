package com.weibo.sdk.android;

/**
 * Error raised when the authorization web view fails to load a page.
 */
public final class j extends Throwable {
    /**
     * a holds the WebView error code, and b the URL that failed to load.
     */
    private int a;
    private String b;

    /**
     * Constructs a new error with the specified description,
     * error code and the failing url.
     *
     * @param detailMessage
     *            the detail message.
     */
    public j(String detailMessage, int errorCode,
            String failingUrl) {
        super(detailMessage);
        this.a = errorCode;
        this.b = failingUrl;

    }
}
