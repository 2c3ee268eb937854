/*
 * Names the layout resource ids that the framework's dialogs and toast inflate.
 */
package com.torlerel.ball;

public final class DialogLayoutIds
{
	/**
	 * The framework dialogs' layouts.
	 */
	public final static int confirmLayout = R.layout.alert_confirm;

	public final static int countdownLayout = R.layout.alert_loading;

	public final static int queueLayout = R.layout.alert_msg;

	public final static int toastLayout = R.layout.custom_toast;
}
