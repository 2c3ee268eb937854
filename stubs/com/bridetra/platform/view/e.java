/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The platform's progress view: a(text) shows it with that text. */
public final class e extends ProgressDialog {
	public e(Context context) {
		super(context);
	}

	public void a(String message) {
		setMessage(message);
		show();
	}
}
