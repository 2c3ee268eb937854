/*
 * Grid dialog for picking one logo from a list of image URLs. showLogos must run before confirm is
 * clicked, because it stores the result callback, copies the URLs into a list and builds a fresh
 * SelectableImageAdapter. Confirm hands the adapter's selected position, an index into the same
 * array kept in imageUrls, to the callback and then dismisses. Cancel only dismisses.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.adapter.SelectableImageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LogoSelectAlert extends BaseDialog implements OnClickListener {
	private View dialogView;
	private GridView gridView;
	private SelectableImageAdapter adapter;
	String[] imageUrls;
	private ResultCallback presentResult;

	public LogoSelectAlert() {
		super();
		dialogView = controller.inflate(R.layout.league_logo_select_alert);
		// An alpha of 150 out of 255 keeps the backdrop partly see-through.
		dialogView.findViewById(R.id.tran_black_bg).getBackground()
				.setAlpha(150);
		dialogView.findViewById(R.id.cancel_btn).setOnClickListener(this);
		dialogView.findViewById(R.id.confirm_btn).setOnClickListener(this);
		gridView = (GridView) dialogView.findViewById(R.id.tableContent);
	}

	/**
	 * 显示可选的球队LOGO列表
	 * 
	 */
	public final void showLogos(String[] logoUrls, ResultCallback onPresent) {
		imageUrls = logoUrls;
		presentResult = onPresent;
		show(dialogView);
		List<String> teamLogos = new ArrayList<String>();
		for (String url : logoUrls) {
			teamLogos.add(url);
		}
		adapter = new SelectableImageAdapter();
		adapter.setItems(teamLogos);
		gridView.setAdapter(adapter);
	}

	@Override
	protected final int closeBt() {
		return 0;
	}

	@Override
	public final void onClick(final View view) {
		if (view.getId() == R.id.cancel_btn) {
			dismiss();
		}
		if (view.getId() == R.id.confirm_btn) {
			// The position is passed unchanged, so the caller maps it back to its own URL array.
			final int result = adapter.getSelectedPosition();
			presentResult.onResult(result);
			dismiss();
		}
	}
}
