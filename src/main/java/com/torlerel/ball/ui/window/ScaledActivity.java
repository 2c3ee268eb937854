/*
 * Activity whose content is scaled to an 800-pixel-wide design before it is set; for example, a
 * screen 480 pixels wide gives scale 0.6.
 */
package com.torlerel.ball.ui.window;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.ui.control.ViewScaler;

/**
 * 可缩放的 Activity
 * 
 */
public class ScaledActivity extends Activity {
	/**
	 * Static, and computed only while it is 0, on the first setContentView; every instance then
	 * shares it.
	 */
	private static float scale = 0;

	private void updateScale() {
		scale = (float) getResources().getDisplayMetrics().widthPixels / 800;
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflated here so that layout ids also pass through the scaling overload.
		setContentView(View.inflate(this, layoutResID, null));
	}
	@Override
	public void setContentView(View view) {
		if (scale == 0)
			updateScale();
		ViewScaler.scaleView(view, scale);
		super.setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		if (scale == 0)
			updateScale();
		ViewScaler.scaleView(view, scale);
		ViewScaler.scaleLayoutParams(params, scale);
		super.setContentView(view, params);
	}
}
