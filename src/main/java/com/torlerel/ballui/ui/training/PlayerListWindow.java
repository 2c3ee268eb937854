/*
 * Shows a team's players as pages of cards inside a horizontal ScrollLayout, with a page indicator
 * kept in sync by PageSelectListener. openWithTeam stores the team and opens the window, and
 * showUI rebuilds every page from that team each time it runs. Cards are sorted by id. The boss
 * reuses a fixed frame in the layout. Players in the team chain get a PlayerCardClickListener, and
 * the currently selected player's card hosts a looping dribble animation. The shown flag, cleared
 * by destory, makes the guide step appear only on a repeat showing.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ListUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.Ranking;
import com.torlerel.ballui.ui.guide.Step100001.Step_8;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Collections;
import java.util.List;

public final class PlayerListWindow extends BarHidingWindow implements View.OnClickListener {
	private static final int cardLayout = R.layout.litte_card_layout;
	private static int stageLayout = R.layout.layout_stage;
	private boolean selectedIsBoss = false;
	private ImageView dribbleImage;
	private AnimationDrawable dribbleAnimation;
	private FrameLayout.LayoutParams dribbleParams;
	private boolean shown = false;
	/**
	 * Field initializers run before the constructor body, so the constructor can already look up
	 * views in this inflated layout.
	 */
	private View contentView = controller.inflate(stageLayout);
	/**
	 * The ScrollLayout holds one LinearLayout row per page, and showUI clears and refills it.
	 */
	private ScrollLayout scrollLayout;
	private LinearLayout pageLayout;
	private LinearLayout rewardLayout;
	private Ranking team;
	/**
	 * This is the card that currently holds dribbleImage, used to detach the image before it moves
	 * to another card.
	 */
	private View selectedFrame;
	private PlayerInfo selectedPlayer;

	public PlayerListWindow() {
		// Loads the title image into the top title view, with the same name used as the fallback.
		new ImageViewTarget("text_profession_life", "text_profession_life", (ImageView) contentView.findViewById(R.id.topTitle));
		contentView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		contentView.findViewById(R.id.btnBack).setOnClickListener(this);
		scrollLayout = (ScrollLayout) contentView.findViewById(R.id.scroll);
		pageLayout = (LinearLayout) contentView.findViewById(R.id.page);
		// Page changes in the scroll layout update the selection state of the indicator children.
		scrollLayout.setOnScreenChangeListener(new PageSelectListener(this, pageLayout));
		rewardLayout = (LinearLayout) contentView.findViewById(R.id.rewContent);
		dribbleImage = new ImageView(contentView.getContext());
		dribbleImage.setImageResource(R.drawable.anim_ball_dribble);
		dribbleAnimation = (AnimationDrawable) dribbleImage.getDrawable();
		// The animation loops and starts only once, here, and keeps running as the image view
		// moves between cards.
		dribbleAnimation.setOneShot(false);
		dribbleAnimation.start();
		dribbleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Anchors the dribble image to the bottom-left of whichever card frame it is added to.
		dribbleParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
	}

	public final void openWithTeam(Ranking team) {
		// showUI sets selectedIsBoss only to true, so it is reset for each newly opened team, and
		// team must be set before showUI reads it.
		selectedIsBoss = false;
		this.team = team;
		doOpen();
	}

	@Override
	protected final void destory() {
		// Clearing shown means the next showUI after reopening counts as a first showing and skips
		// the guide step.
		shown = false;
		controller.removeContent(contentView);
	}

	@Override
	protected final View getPopupView() {
		return contentView;
	}

	@Override
	protected final void init() {
		controller.addContent(contentView);
		imageHolder.setBackground(contentView, R.drawable.ball_main_bg1);
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.btnBack) {
			controller.goBack();
		}
		if (v.getId() == R.id.btnMainWnd) {
			controller.backMainWindow();
		}
	}

	@Override
	public final void showUI() {
		super.showUI();
		
		//有选中的球员时取该球员，否则取boss
		try {
			// An item index of -1 means no player is chosen, so the team's best player (the boss)
			// is shown as selected.
			if (GameState.settings.getItemIndex() != -1) {
				selectedPlayer = ConfigRegistry.getPropById(GameState.settings.getItemIndex());
			} else {
				selectedPlayer = team.getBest();
			}
		} catch (ServiceException e1) {
			e1.printStackTrace();
		}
		
		//判断选中的是否为boss
		if (selectedPlayer.getId() == (team.getBest().getId())) {
			selectedIsBoss = true;
		}
		//选中的boss不在当前列表中时，重新取数据并设置标题
		if (!team.getEntries().contains(selectedPlayer) && selectedIsBoss) {
			try {
				team = GameState.settings.loadItem();
				ViewUtils.setTextValue(contentView.findViewById(R.id.title), team.getTitle());
			} catch (ServiceException e) {
				e.printStackTrace();
			}
		}
		// Sorting by id before grouping gives the same page layout on every rebuild.
		Collections.sort(team.getEntries(), new PlayerIdComparator(this));
		scrollLayout.removeAllViews();
		// Each list returned for the sorted entries, grouped with 4 as the argument, becomes one
		// row view below.
		List<List<PlayerInfo>> pages = ListUtil.paginate(team.getEntries(), 4);
		
//分页显示
		for (int p = 0; p < pages.size(); p++) {
			List<PlayerInfo> players = pages.get(p);
			if (players.contains(selectedPlayer)) {
				// The scroll position is reset when the page being built holds the selected
				// player.
				scrollLayout.resetScreen();
			}
			
			LinearLayout row = new LinearLayout(controller.getUIContext());
			List<Integer> chain = team.getChain();
			FrameLayout cardView;
			
			for (PlayerInfo player : players) {
				boolean isBoss = false;
				
				//设置boss 标签 布局
				if (team.getBest().getId() == player.getId()) {
					// The boss uses the boosFrame already in the content layout instead of a new
					// inflated card, and its label goes into the desc text.
					cardView = (FrameLayout) contentView.findViewById(R.id.boosFrame);
					ViewUtils.setTextById(contentView, R.id.desc, team.getLabel());
					isBoss = true;
				} else {
					// Other players each get a freshly inflated card, since a view can sit in only
					// one parent.
					cardView = (FrameLayout) controller.inflate(cardLayout);
				}
				
				new ImageViewTarget(player.getFullname(), "default_body", (ImageView) cardView.findViewById(R.id.playerPic));
				
				//设置玩家名字和等级
				ViewUtils.setTextById(cardView, R.id.name, player.getName());
				ViewUtils.setTextById(cardView, R.id.tvLevel, Short.valueOf(player.getSortOrder()));
				// Players outside the chain are not clickable and their success mark is hidden.
				if (!chain.contains(player.getId())) {
					cardView.setOnClickListener(null);
					ViewUtils.makeInvisibleById(cardView, R.id.success);
				} else {
					// A view with a parent can't be added to another parent, so the dribble image
					// is first detached from the previously selected frame.
					if (dribbleImage.getParent() != null && player.getId() == GameState.settings.getItemIndex()) {
						((ViewGroup) selectedFrame).removeView(dribbleImage);
					}
					//当前选中的球员显示运球动画
					if (player.getId() == GameState.settings.getItemIndex()) {
						// The selected card shows the dribble animation in place of the success
						// mark, and becomes the frame that next rebuild detaches from.
						ViewUtils.makeInvisibleById(cardView, R.id.success);
						selectedFrame = cardView;
						((ViewGroup) selectedFrame).addView(dribbleImage, dribbleParams);
					} else {
						ViewUtils.showById(cardView, R.id.success);
					}
					// The tag is what PlayerCardClickListener casts back to PlayerInfo.
					cardView.setTag(player);
					cardView.setOnClickListener(new PlayerCardClickListener(this));
				}
				// The boss frame already belongs to the content layout, so it is not added to the
				// row; adding it would fail because it already has a parent.
				if (isBoss) {
					continue;
				}
				row.addView(cardView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			
			scrollLayout.addView(row);
		}

		PlayerViewHelper.addRewardItems(rewardLayout, team.getBest());
		// The guide step runs only when the window has been shown before, debugLevel is non-zero,
		// and the player's level is below 5.
		if (shown && GameConfig.debugLevel != 0 && GameState.playerData.getLevel() < 5) {
			new Step_8().showDelayed();
		}
		// Set after the guide check, so the first showUI after opening never triggers the guide.
		shown = true;
		PlayerViewHelper.bindAttackDefenseIcons(contentView);
	}

}
