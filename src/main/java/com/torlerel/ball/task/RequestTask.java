/*
 * Base for a server request run off the UI thread: start2 shows a loading countdown, schedules a
 * TimeoutTask for the serverTimeout period and starts a RequestRunner thread. Results arrive
 * through onResult, which posts a FinishRunnable to the Handler, carrying a ServiceException when
 * one is passed in.
 */
package com.torlerel.ball.task;

import android.os.Handler;
import android.util.Log;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.util.TimerHelper;

public abstract class RequestTask implements ResultCallback{

	protected GameHost host = GameConfig.getGameHost();

	/**
	 * Created on the thread that constructs the task, so posted finishes run on that thread's
	 * looper.
	 */
	public Handler handler = new Handler();

	public RequestTask() {
	}

	protected abstract void doRequest() throws ServiceException;

	protected abstract void onFinish();

	protected abstract String getTitle();

	protected abstract String getLoadingText();

	protected boolean shouldShowError() {
		return false;
	}
	
	protected void onSuccess(Object... results){
		
	}

	protected void showLoading() {
		GameConfig.getGameHost().getLoading().showCountdown(getLoadingText());
	}

	protected void hideLoading() {
		GameConfig.getGameHost().getLoading().dismiss();
	}

	protected void reportError(ServiceException ex) {
		Log.e("Invoker fail", Log.getStackTraceString(ex));
		GameConfig.getGameHost().alert(new StringBuilder(String.valueOf(getTitle())).append(" : ").append(ex.describe()).toString());
	}
	
	@Override
	public final void onResult(Object... results) {
		if(results.length > 0){
			if(results[0] instanceof ServiceException){
				ServiceException ex = (ServiceException) results[0];
				handler.post(new FinishRunnable(this).withError(ex));
			} else{
				onSuccess(results);
				handler.post(new FinishRunnable(this));
			}
		} else{
			handler.post(new FinishRunnable(this));
		}
		
	}

	TimerHelper timer = new TimerHelper();

	public void start2() {
		showLoading();
		timer.scheduleOnce(new TimeoutTask(this), GameConfig.getIntProperty("serverTimeout"));

		new Thread(new RequestRunner(this)).start();
	}

}
