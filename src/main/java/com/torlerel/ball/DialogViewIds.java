/*
 * Names the view ids that the dialogs and the toast look up after inflating their layouts; each id
 * must exist in the layout that uses it, or the lookup finds nothing.
 */
package com.torlerel.ball;

public final class DialogViewIds
{
	/**
	 * The views the framework dialogs look up in their layouts.
	 */
	public final static int titleId = R.id.title;

	public final static int textId = R.id.msg;

	public final static int subTextId = R.id.msgTip;

	public final static int okButtonId = R.id.okBt;

	public final static int cancelButtonId = R.id.canceBt;

	public final static int closeButtonId = R.id.closeBt;

	public final static int containerId = R.id.loading;

	public final static int toastTextId = R.id.textToast;
}
