/*
 * Shows the servers from GameState.serverList in a grid, in reverse order, and fills the
 * near-login panel with the server whose name matches the saved "server_name" preference. Tapping
 * a grid cell saves that server through ServerConfigs and dismisses. The close button and the
 * near-login panel only dismiss. doOnDismiss runs the callback stored by showServers, so that
 * callback must be set before the dialog is dismissed.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.LabeledValue;
import com.torlerel.ballui.ui.adapter.ServerItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 服务器列表弹窗
 */
public final class ServerListDialog extends BaseDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private static final int layoutId = R.layout.server_list_alert;
	private View root = controller.inflate(layoutId);
	private ViewGroup nearLoginPanel;
	private GridView gridView;
	private ServerItem adapter = new ServerItem();
	private Callback callback;
	private LayoutAnimationController layoutAnim;

	public ServerListDialog() {
		ViewUtils.setBackgroundById(root, R.id.alert_title,
				R.drawable.title_server_list);
		root.findViewById(R.id.clostAlert).setOnClickListener(this);
		gridView = (GridView) root.findViewById(R.id.tableContent);
		// A transparent selector keeps the grid from drawing a highlight on pressed cells.
		gridView.setSelector(new ColorDrawable(0));
		gridView.setOnItemClickListener(this);
		nearLoginPanel = (ViewGroup) root.findViewById(R.id.nearLoginContent);
		nearLoginPanel.setOnClickListener(this);

		// Each grid child fades from alpha 0 to 1 over 150 ms when the layout animation runs.
		AnimationSet set = new AnimationSet(false);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(150);
		set.addAnimation(animation);
		this.layoutAnim = new LayoutAnimationController(set);
	}

	public void showServers(Callback callback) {
		this.callback = callback;
		show(root);
		// The adapter is cleared before the empty check, so a missing or empty list leaves an
		// empty grid and the near-login panel unchanged.
		adapter.clear();
		if (GameState.serverList == null
				|| GameState.serverList.size() <= 0) {
			return;
		}
		// Reverses a copy, so the shared GameState list keeps its order for every other reader.
		List reversed = new ArrayList(GameState.serverList);
		Collections.reverse(reversed);
		adapter.addAll(reversed);
		BaseAdapter adp = adapter;
		gridView.setAdapter(adp);
		adp.notifyDataSetChanged();
		gridView.setLayoutAnimation(layoutAnim);

		// "无" stays unless a server below matches the saved name.
		ViewUtils.setTextById(root, R.id.name, "无");
		String name = PrefsHelper.getString("server_name");
		// There is no break, so if several entries share the saved name, the last one in reversed
		// order fills the panel, which is the first one in the original list.
		for (LabeledValue info : (List<LabeledValue>) reversed) {
			if (info.getText().equals(name)) {
				ViewUtils.setTextById(nearLoginPanel, R.id.name, info.getText());
				ViewUtils.setTextById(nearLoginPanel, R.id.sid,
						info.getLevel() + "区");
				// A hint containing "新" selects the new-server background, and any other hint gets
				// the hot-server background.
				if (info.getHint().contains("新")) {
					ViewUtils.setBackgroundById(nearLoginPanel, R.id.desc,
							R.drawable.server_new_bg);
				} else {
					ViewUtils.setBackgroundById(nearLoginPanel, R.id.desc,
							R.drawable.server_hot_bg);
				}
			}
		}
	}

	@Override
	protected int closeBt() {
		return 0;
	}

	@Override
	protected void doOnDismiss() {
		// Runs whether or not a server was saved before closing.
		this.callback.onCallback();
	}

	@Override
	protected boolean isAnim() {
		return false;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Both the near-login panel and the close button close without calling saveServerInfo.
		if (id == R.id.nearLoginContent) {
			dismiss();
		} else if (id == R.id.clostAlert) {
			dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			final int paramInt, long paramLong) {
		final Object object = adapter.getItem(paramInt);
		if (object != null) {
			LabeledValue info = (LabeledValue) adapter.getItem(paramInt);
			if (info != null) {
				// The server is saved before dismiss() is called.
				ServerConfigs.saveServerInfo(info);
			}
			dismiss();
		}
	}
}
