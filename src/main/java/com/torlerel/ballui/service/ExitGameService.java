/*
 * A service with no work of its own, used only by being started and stopped.
 */
package com.torlerel.ballui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service ExitGameCallback stops once the game is left.
 */
public class ExitGameService extends Service {
	/**
	 * Returning null means clients cannot bind to it.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
