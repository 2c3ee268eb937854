/*
 * Shows or hides a loading area and its progress bar together, and keeps a loading flag that
 * ListWindow reads so it starts no second load.
 */
package com.torlerel.ball.ui.window;

import android.view.View;
import android.widget.ProgressBar;

import com.torlerel.ball.ViewIds;

public final class LoadingView {

	private View container;
	private ProgressBar progressBar;
	private boolean loading;

	public LoadingView(View view) {
		container = view;
		// The given view must contain the loadingProgress bar.
		progressBar = (ProgressBar) container.findViewById(ViewIds.loadingProgress);
	}

	public final void show() {
		loading = true;
		progressBar.setVisibility(View.VISIBLE);
		container.setVisibility(View.VISIBLE);
	}

	public final void hide() {
		loading = false;
		progressBar.setVisibility(View.GONE);
		container.setVisibility(View.GONE);
	}

	public final boolean isLoading() {
		return loading;
	}

}
