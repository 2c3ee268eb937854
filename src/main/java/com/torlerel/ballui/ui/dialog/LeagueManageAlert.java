/*
 * Full-screen list dialog with three tabs: an applicant list and two member lists, each built by
 * LeagueMembersAdapter with a different short argument. selectTab swaps the adapter and the
 * visible list, loadData reads tabIndex to pick its data source, and appendResults pushes the
 * loaded pages into whichever adapter is current. showMemberTab first stores the applicant list
 * that tab 0 reads, then opens tab 0. loadMore opens tab 1.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.dialog.ListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.adapter.LeagueApplyAdapter;
import com.torlerel.ballui.ui.adapter.LeagueMembersAdapter;

import java.util.List;

/**
 * 俱乐部管理界面:包括申请列表 俱乐部成员列表 其他界面
 * 
 */
public final class LeagueManageAlert extends ListDialog implements
		OnClickListener {

	private View rootView;
	private ImageButton[] tabButtons;

	private int tabIndex;
	private ListAdapter listAdapter;
	private int[] tabBackgrounds = new int[] { R.drawable.tab_bg_normal,
			R.drawable.tab_bg_focus };
	private int[] tabTextNormal = new int[] { R.drawable.league_apply_text_nor,
			R.drawable.league_manager_text_nor,
			R.drawable.league_boss_text_nor };
	private int[] tabTextFocused = new int[] {
			R.drawable.league_apply_text_foc,
			R.drawable.league_manager_text_foc,
			R.drawable.league_boss_text_foc };

	/**
	 * 选择当前分页
	 */
	private void selectTab(final int index) {
		// tabIndex is set first because loadData picks its data from it. The sqlist view serves
		// tab 0, while tabs 1 and 2 share the oathelist view.
		tabIndex = index;
		if (index == 0) {
			ViewUtils.show(rootView.findViewById(R.id.sqlist));
			ViewUtils.hide(rootView.findViewById(R.id.oathelist));
			listAdapter = new LeagueApplyAdapter();
		} else {
			ViewUtils.hide(rootView.findViewById(R.id.sqlist));
			ViewUtils.show(rootView.findViewById(R.id.oathelist));
		}
		if (index == 1) {
			listAdapter = new LeagueMembersAdapter((short) 6);
		}
		if (index == 2) {
			listAdapter = new LeagueMembersAdapter((short) 5);
		}
		ViewUtils.updateButtonStates(tabButtons, index, tabBackgrounds,
				tabTextNormal, tabTextFocused);
		// The new adapter is stored in both fields and bound to the list before open(), so loaded
		// rows land in the tab now shown.
		adapter = listAdapter;
		listView.setAdapter(adapter);
		open();
	}

	@Override
	protected void init() {
		rootView = GameConfig.getGameHost().inflate(R.layout.league_manage_alert);
		// createAdapter returns this field, so setting it here makes the apply list the default.
		listAdapter = new LeagueApplyAdapter();// 默认先展示申请列表
		ViewUtils.show(rootView.findViewById(R.id.sqlist));
		ViewUtils.hide(rootView.findViewById(R.id.oathelist));

		tabButtons = new ImageButton[3];
		tabButtons[0] = (ImageButton) rootView.findViewById(R.id.popular_btn);
		tabButtons[0].setOnClickListener(this);
		tabButtons[1] = (ImageButton) rootView.findViewById(R.id.gift_btn);
		tabButtons[1].setOnClickListener(this);

		tabButtons[2] = (ImageButton) rootView.findViewById(R.id.other);
		tabButtons[2].setOnClickListener(this);
		markFinished();
		// Tabs 1 and 2 start hidden. A self role of 31 shows both, and 15 shows only tab 1; any
		// other role leaves only the apply tab.
		ViewUtils.hide(tabButtons[1]);
		ViewUtils.hide(tabButtons[2]);
		if (GameState.cacheManager.getSelfRole() == 31) {
			ViewUtils.show(tabButtons[1]);
			ViewUtils.show(tabButtons[2]);
		}
		if (GameState.cacheManager.getSelfRole() == 15) {
			ViewUtils.show(tabButtons[1]);

		}
	}

	@Override
	protected void loadData(final PageState pager) {

		if (tabIndex == 0) {
			pager.setPages(memberData);
		}
		if (tabIndex == 1 || tabIndex == 2) {
			pager.setPages(GameState.cacheManager.getMembers());
		}
		// The pages are at hand, so no reply will finish the load task: it finishes here.
		loadTask.onResult();
	}

	private List memberData;

	@Override
	protected ListAdapter createAdapter() {
		return listAdapter;
	}

	@Override
	protected int getListViewId() {
		return R.id.fixlistview;
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected View getRootView() {
		return rootView;
	}

	@Override
	protected boolean fullScreen() {
		return true;
	}

	@Override
	protected void appendResults() {
		List content = loader.getPages();
		if (content != null && content.size() != 0)
			adapter.setItems(content);
		// The count never shrinks: with an existing count of 10 and 4 new rows, it stays 10, and
		// null pages count as 0. Items are replaced only when rows arrived, so an empty result
		// keeps the old rows.
		loader.setCount(Math.max(content == null ? 0 : content.size(), loader.getCount()));
		loader.clearPages();
		adapter.notifyDataSetChanged();
		if (adapter.isEmpty()) {
			ViewUtils.show(rootView.findViewById(R.id.isEmpty));
		} else {
			ViewUtils.hide(rootView.findViewById(R.id.isEmpty));
		}
	}

	@Override
	public void onItemSelected(Object content) {
	}

	public final void loadMore() {
		selectTab(1);
	}

	public final void showMemberTab() {
		memberData = GameState.cacheManager.getApplicants();
		selectTab(0);
	}

	@Override
	public final void onClick(View view) {
		int index = ViewUtils.indexOfView(tabButtons, view);
		// Clicks on the tab already shown, or on views not in tabButtons (index -1), do nothing.
		if (tabIndex == index || index == -1)
			return;

		selectTab(index);
	}

}
