/*
 * Right-hand league page that shows either a create-league tip and form or the current league's
 * details. The choice depends on whether the client's last online time is 0. bind stores the
 * league and the window's callback, then calls refreshPanels. onClick dispatches buttons by view
 * id and starts request tasks and dialogs, which report back through updateInfo, refreshPanels or
 * refreshCallback. CreateLeagueTask, ExitLeagueTask and IconSelectCallback read the
 * package-visible fields allowFlag, descInput, badgeNames and refreshCallback directly.
 */
package com.torlerel.ballui.ui.training;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.control.OnSwitchChangeListener;
import com.torlerel.ball.ui.control.SlipButton;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Club;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerStats;
import com.torlerel.ballui.ui.dialog.ArraySelectDialog;
import com.torlerel.ballui.ui.dialog.ConstructionDialog;
import com.torlerel.ballui.ui.dialog.LeagueEditDialog;
import com.torlerel.ballui.ui.dialog.WorldBossDetailAlert;
import com.torlerel.ballui.ui.dialog.LogoSelectAlert;
import com.torlerel.ballui.ui.activity.BasePage;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class LeaguePanel extends BasePage implements View.OnClickListener,
		OnSwitchChangeListener {
	/**
	 * League detail panel, shown by refreshPanels when the client has a league.
	 */
	private ViewGroup msgPanel;
	/**
	 * Tip panel holding the create button, shown by refreshPanels when the client has no league.
	 */
	private ViewGroup tipPanel;
	/**
	 * Create form, shown only after the create button passes the requirement check.
	 */
	private ViewGroup editPanel;
	/**
	 * Row 1 of the league table, loaded in the constructor. Its tier and flags are the create
	 * thresholds, and its grade is the number shown in the create tip.
	 */
	private PlayerStats levelInfo;
	private PlayerStats levelConfig;
	private Club leagueData;

	/**
	 * SlipButton state copied into the create request's value byte: 1 when checked, 0 otherwise.
	 * It starts at 1, matching the setChecked(true) call when the form opens.
	 */
	int allowFlag = 1;
	ResultCallback refreshCallback;
	EditText descInput;

	/**
	 * Badge drawable names indexed by a league's star value. The position in the array, not the
	 * name, decides the badge, so index 4 shows badge6 and index 5 shows badge5.
	 */
	String[] badgeNames = new String[] {
		"badge1",
		"badge2",
		"badge3",
		"badge4",
		"badge6",
		"badge5",
		"badge7",
		"badge8"
	};

	@Override
	public final void onCheckedChanged(boolean checked) {
		if (checked) this.allowFlag = 1;
		else this.allowFlag = 0;
	}

	/**
	 * Must run before any detail view is drawn, because updateInfo reads leagueData. If reading
	 * the level row throws, levelConfig keeps its previous value.
	 */
	public final void bind(Club league,
			ResultCallback callback) {
		this.leagueData = league;
		try {
			this.levelConfig = ((PlayerStats) ConfigRegistry.leagueTable.getRow((short) league.getLevel()));
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		this.refreshCallback = callback;
		refreshPanels();
	}

	/**
	 * Each id is tested in its own if, so a click runs only the branch for its id. The create
	 * branch registers the form's own buttons so that later clicks reach the selectroLevel, icon
	 * and creleb branches.
	 */
	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.manage) {
			new LoadMembersTask(this).start2();
		}
		if (v.getId() == R.id.reww) {
			new WorldBossDetailAlert(StringUtils
					.getStringRes(R.string.league_introduce)).show7();
		}
		if (v.getId() == R.id.exitBtn) {
			this.helper.confirm("是否要退出联盟", new ExitLeagueCallback(this),
					null);
		}
		if (v.getId() == R.id.donation) {
			new ConstructionDialog()
					.openWithCallback(new RefreshLeagueCallback(this));
		}
		if (v.getId() == R.id.createBtnLeague) {
			// Either the level or the vip requirement has to be met
			if ((GameState.playerData.getGrade() >= this.levelInfo.getTier())
					|| (GameState.playerData.getTierId() >= this.levelInfo
							.getFlags())) {
				// Opening the form resets the icon to badge 0 with tag 0, so the create task has a
				// valid star even if no icon is picked.
				ViewUtils.hide(this.tipPanel);
				ViewUtils.show(this.editPanel);
				ImageView iconView = (ImageView) this.contentView
						.findViewById(R.id.icon);
				iconView.setTag(Integer.valueOf(0));
				iconView.setImageDrawable(this.helper
						.getDrawable(this.badgeNames[0]));
				this.contentView.findViewById(R.id.selectroLevel)
						.setOnClickListener(this);
				this.contentView.findViewById(R.id.icon).setOnClickListener(
						this);
				this.contentView.findViewById(R.id.creleb)
						.setOnClickListener(this);
				((SlipButton) this.contentView.findViewById(R.id.on))
						.setOnChangedListener(this);
				((SlipButton) this.contentView.findViewById(R.id.on))
						.setChecked(true);
			} else {
				// The alert quotes both thresholds from row 1 of the league table.
				this.helper.alert("vip " + (int) this.levelInfo.getFlags()
						+ " 以上或者等级 " + (int) this.levelInfo.getTier()
						+ " 级以上可以创建联盟");
			}
		}
		if (v.getId() == R.id.selectroLevel) {
			// Offers the names of dictionary ids 1 to 5. The dialog is anchored on the
			// selectroLevel view, whose text CreateLeagueTask later parses as the level.
			int[] levelLimit = {1, 2, 3, 4, 5};
			String[] levelNames = ConfigRegistry.dictTable.getNames(levelLimit);
			new ArraySelectDialog((byte) 0).showOptions(this.contentView.findViewById(R.id.selectroLevel), levelNames, "");
		}
		if (v.getId() == R.id.icon) {
			new LogoSelectAlert().showLogos(this.badgeNames,
					new IconSelectCallback(this));
		}
		if (v.getId() == R.id.creleb) {
			// Name, trimmed description and level text must all be non-blank. Otherwise an alert
			// is shown and no request is sent.
			if ((StringUtils.isBlank(ViewUtils.getTextById(this.contentView, R.id.leauge_Name)))
					|| (StringUtils.isBlank(this.descInput.getText().toString().trim()))
					|| (StringUtils.isBlank(ViewUtils.getTextById(this.contentView, R.id.selectroLevel)))) {
				this.helper.alert("");
				return;
			}

			// With 999 gold the click stops here; with 1000 it goes on to the create task.
			if (GameState.client.getGold() < 1000) {
				this.helper.alert("钻石不足,需要1000钻石");
				return;
			}
			new CreateLeagueTask(this).start2();
		}
		// These listeners are registered only when the role has bit 0x10, so only those players
		// reach the edit dialog. The dialog then redraws the details through ReloadLeagueCallback.
		if ((v.getId() == R.id.showDesc)
				|| (v.getId() == R.id.showContent)) {
			new LeagueEditDialog(new ReloadLeagueCallback(this))
					.showAlert();
		}
	}

	/**
	 * Inflates the layout and hides all three panels; refreshPanels later decides which one to
	 * show. If the row 1 lookup throws, levelInfo stays null, and the create tip and requirement
	 * check read it.
	 */
	public LeaguePanel() {
		this.contentView = helper.inflate(R.layout.league_right_layout);
		this.msgPanel = ((ViewGroup) this.contentView.findViewById(R.id.seeMsg));
		this.tipPanel = ((ViewGroup) this.contentView.findViewById(R.id.seeTip));
		this.editPanel = ((ViewGroup) this.contentView.findViewById(R.id.seeEdit));
		this.contentView.findViewById(R.id.reww).setOnClickListener(this);
		ViewUtils.hide(this.msgPanel);
		ViewUtils.hide(this.tipPanel);
		ViewUtils.hide(this.editPanel);
		try {
			this.levelInfo = ((PlayerStats) ConfigRegistry.leagueTable
					.getRow((short) 1));
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		this.descInput = ((EditText) this.contentView
				.findViewById(R.id.league_Desc));
		// Limits the description to 60 characters as typed; CreateLeagueTask trims it before
		// sending.
		this.descInput
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(60) });
	}

	/** Shows the create tip when there is no league, else the league info; returns true for the former. */
	final boolean refreshPanels() {
		// A last online time of 0 is the no-league state; ExitLeagueTask sets it to 0 before
		// calling here.
		if (GameState.client.getLastOnlineTime() == 0L) {
			ViewUtils.hide(this.msgPanel);
			ViewUtils.show(this.tipPanel);
			ViewUtils
					.setTextValue(
							this.contentView
									.findViewById(R.id.createTips),
							"创建公会消耗 " + (int) this.levelInfo.getGrade() + "");
			this.contentView.findViewById(R.id.createBtnLeague)
					.setOnClickListener(this);
			return true;
		} else {
			ViewUtils.hide(this.tipPanel);
			ViewUtils.show(this.msgPanel);
			// A ServiceException from a table lookup is printed, and the listeners below are still
			// registered.
			try {
				updateInfo();
			} catch (ServiceException e) {
				e.printStackTrace();
			}
			// The reww intro button was already wired in the constructor, so it works in both
			// states; manage, exit and donation are wired only here.
			this.contentView.findViewById(R.id.manage)
					.setOnClickListener(this);
			this.contentView.findViewById(R.id.reww).setOnClickListener(this);
			this.contentView.findViewById(R.id.exitBtn).setOnClickListener(this);
			this.contentView.findViewById(R.id.donation).setOnClickListener(this);
			return false;
		}
	}

	/**
	 * Fills the detail views from leagueData and the league table. RefreshLeagueCallback and
	 * ReloadLeagueCallback re-run it after donating or editing. If a level row cannot be read, it
	 * throws and leaves the later views unchanged.
	 */
	final void updateInfo() throws ServiceException {
		// leagueData.getStar() indexes badgeNames, so it must be from 0 to 7.
		ViewUtils.setBackgroundValue(
				this.contentView.findViewById(R.id.showIcon),
				this.badgeNames[this.leagueData.getStar()]);

		ViewUtils.setTextById(this.contentView, R.id.league_name,
				this.leagueData.getName());
		ViewUtils.setBackgroundById(this.contentView, R.id.league_level,
				this.helper.getDrawable(PlayerViewHelper
						.getLeagueLevelIcon(this.leagueData.getLevel())));
		// The next level is capped at 10: level 4 looks up row 5, and levels 9 and 10 both look up
		// row 10.
		short nextLevel = (short) ((this.leagueData.getLevel() + 1 < 10) ? this.leagueData
				.getLevel() + 1 : 10);

		int nextLevelExpNeeded = ((PlayerStats) ConfigRegistry.leagueTable
				.getRow(nextLevel)).getExp();

		ViewUtils.setTextById(this.contentView, R.id.showDesc,
				this.leagueData.getDescription());

		// The HTML text holds the member count, the club level over the next level's exp, the
		// current level row's attack and the club level again.
		String content = new StringBuilder()
				.append("")
				.append(this.leagueData.getMembers().size())
				.append("")
				.append(this.leagueData.getClubLevel())
				.append("/")
				.append(nextLevelExpNeeded).append("")
				.append(((PlayerStats) ConfigRegistry.leagueTable.getRow((short) this.leagueData.getLevel())).getAttack()).append("")
				.append(this.leagueData.getClubLevel())
				.append("").toString();

		ViewUtils.setHtmlText(this.contentView.findViewById(R.id.showContent),
				content);
		// Role bits 0x10 and 0x8 may manage the league; only 0x10 may edit it
		if (((GameState.cacheManager.getSelfRole() & 0x10) > 0)
				|| ((GameState.cacheManager.getSelfRole() & 0x8) > 0)) {
			ViewUtils.show(this.contentView.findViewById(R.id.manage));
			ViewUtils.show(this.contentView.findViewById(R.id.siewa));
		} else {
			ViewUtils.hide(this.contentView.findViewById(R.id.manage));
			ViewUtils.hide(this.contentView.findViewById(R.id.siewa));
		}
		if ((GameState.cacheManager.getSelfRole() & 0x10) > 0) {
			this.contentView.findViewById(R.id.showDesc).setOnClickListener(
					this);
			this.contentView.findViewById(R.id.showContent).setOnClickListener(
					this);
		}
	}
}
