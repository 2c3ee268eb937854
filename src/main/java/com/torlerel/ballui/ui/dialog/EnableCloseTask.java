/*
 * Posted 500 ms after showResult so that touches can close the result dialog once the slide-in has
 * finished.
 */
package com.torlerel.ballui.ui.dialog;

final class EnableCloseTask implements Runnable  {

	final FightResultDialog dialog;
	
	EnableCloseTask(FightResultDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void run() {
		dialog.canClose = true;
	}

}
