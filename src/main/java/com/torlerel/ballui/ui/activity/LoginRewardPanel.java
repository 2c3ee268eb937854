/*
 * Shows the accumulated login reward list. Tier 0 entries from GameState.events go to an
 * AccumulateLoginAdapter whose item clicks reach ScratchTagClickListener. The list is scrolled to
 * the chosen entry, and a fixed HTML description is shown.
 */
package com.torlerel.ballui.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.ui.adapter.AccumulateLoginAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LoginRewardPanel extends BasePage {
	Callback callback;
	AccumulateLoginAdapter adapter;
	/**
	 * Made by the first ScratchTagClickListener click and reused for later claims.
	 */
	AccumulateLoginRewardTask rewardTask;

	private View.OnClickListener clickListener;
	private TextView descView;
	private ListView listView;

	public LoginRewardPanel(Callback callback) {
		// Falls back to the first row when no shown entry has position 1.
		int selection = 0;
		this.callback = callback;

		contentView = helper.inflate(R.layout.activate_normal_layout);
		ImageView titleIcon = (ImageView) contentView.findViewById(R.id.title);
		titleIcon.setBackgroundDrawable(helper.getDrawable(R.drawable.title_login_gift));
		descView = (TextView) contentView.findViewById(R.id.tvDesc);
		clickListener = new ScratchTagClickListener(this);
		listView = (ListView) contentView.findViewById(R.id.mListView);
		adapter = new AccumulateLoginAdapter(clickListener);
		List events = GameState.events;
		List filtered = new ArrayList();
		// This is an index into filtered, not into events. For example, events with tiers 1, 0, 0,
		// where the second tier-0 entry has position 1, give filtered size 2 and i equal to 1.
		int i = -1;
		// only tier 0 entries are shown; preselect the first shown entry at position 1
		for (int j = 0; j < events.size(); j++) {
			Loadout event = (Loadout) events.get(j);
			if (event.getTier() == 0) {
				filtered.add(event);
				// The i == -1 test keeps only the first match.
				if (event.getPosition() == 1 && i == -1)
					i = filtered.size() - 1;
			}
		}
		adapter.setItems(filtered);
		listView.setAdapter(adapter);
		if (i != -1)
			selection = i;
		listView.setSelection(selection);
		// Fixed markup parsed by Html.fromHtml; the font color tags set the highlight colors.
		descView.setText(Html
				.fromHtml("<html><body>"
						+ "<font color=\"yellow\">累积登录<font color=\"white\">15</font>天,<font color=\"white\">酷炫5星装备</font>礼包免费领!!!<br />累积登录<font color=\"white\">30</font>天,更有<font color=\"white\">霸气五星球员</font>礼包等你来拿!!!"
						+ "</font></body></html>"));
	}
}
