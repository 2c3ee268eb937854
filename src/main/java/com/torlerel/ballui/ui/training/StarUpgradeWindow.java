/*
 * Shows a before-and-after preview of upgrading one target, either a player card or equipment,
 * plus the materials that upgrade needs. open stores the target and calls refreshDisplay. The
 * upgrade button checks the client's balances against the material table and, if they are enough,
 * starts a StarUpgradeTask. When that task finishes it updates the target's stats and calls
 * showUpgradeResult, which shows the skill reward and calls refreshDisplay again to redraw the
 * preview from the new stats. All of these methods read the shared target field.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerConfig;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final class StarUpgradeWindow extends BarHidingWindow implements View.OnClickListener {
	ViewGroup contentView = (ViewGroup) controller.inflate(R.layout.star_upgrade_window);
	/**
	 * Assigned by open, and read by refreshDisplay, showUpgradeResult and the upgrade click
	 * handler.
	 */
	Contribution target;
	private ViewGroup beforePanel;
	private TextView attackScopeOld;
	TextView attackScopeNew;
	private LinearLayout scopeOldLayout;
	LinearLayout scopeNewLayout;
	private TextView defenseScopeOld;
	TextView defenseScopeNew;
	private TextView equipAttrOld;
	TextView equipAttrNew;
	private TextView maxLevelOld;
	private TextView maxLevelNew;
	TextView tipBeforeAfter;
	private TextView materialNeed;
	TextView materialTotal;
	private LinearLayout starUpAfterLayout;
	TextView skillDescription;
	LinearLayout skillRewardLayout; // 特训奖励
	Button starUpButton;

	public StarUpgradeWindow() {
		new ImageViewTarget("title_texun", "title_texun", (ImageView) contentView.findViewById(R.id.topTitle));
		contentView.findViewById(R.id.btnBack).setOnClickListener(this);  //返回按钮
		contentView.findViewById(R.id.btnMainWnd).setOnClickListener(this);//主页按钮
		beforePanel = (ViewGroup) contentView.findViewById(R.id.beforeLayout); //前面布局
		this.scopeOldLayout = (LinearLayout) contentView.findViewById(R.id.ly_scope_old);//之前范围区域
		this.attackScopeOld = (TextView) contentView.findViewById(R.id.attack_scope_old); //攻击之前数值
		this.defenseScopeOld = (TextView) contentView.findViewById(R.id.defense_scope_old); //防御之前数值
		this.equipAttrOld = (TextView) contentView.findViewById(R.id.equip_attr_old);//装备之前数值
		this.scopeNewLayout = (LinearLayout) contentView.findViewById(R.id.ly_scope_new);//之后范围区域
		this.attackScopeNew = (TextView) contentView.findViewById(R.id.attack_scope_new); //攻击之后数值
		this.defenseScopeNew = (TextView) contentView.findViewById(R.id.defense_scope_new); //防御之后数值
		this.equipAttrNew = (TextView) contentView.findViewById(R.id.equip_attr_new);//装备之后数值
		this.tipBeforeAfter = (TextView) contentView.findViewById(R.id.tip_before_after);//特训前后提示
		this.materialNeed = (TextView) contentView.findViewById(R.id.material_need);
		this.materialTotal = (TextView) contentView.findViewById(R.id.material_total);
		this.starUpAfterLayout = (LinearLayout) contentView.findViewById(R.id.star_up_after_ly);//特训后的布局
		this.skillRewardLayout = (LinearLayout) contentView.findViewById(R.id.skill_reward_ly);//特训奖励布局
		this.skillDescription = (TextView) contentView.findViewById(R.id.skill_description);//特训奖励描述
		this.starUpButton = (Button) contentView.findViewById(R.id.btnStarup);//特训按钮
		starUpButton.setOnClickListener(this);
		// The card images in both panels are disabled so they don't react to input.
		beforePanel.findViewById(R.id.playerPic).setEnabled(false);
		starUpAfterLayout.findViewById(R.id.playerPic).setEnabled(false);
		ViewUtils.hide(tipBeforeAfter);

		maxLevelOld = (TextView) beforePanel.findViewById(R.id.max_level_old);
		maxLevelNew = (TextView) starUpAfterLayout.findViewById(R.id.max_level_new);
	}

	// 特训成功后显示结果
	final void showUpgradeResult(int skillId) {
		// skillId is the level returned by StarUpgradeTask, which has already raised the target's
		// durability and set its cooldown.
		ViewUtils.hideById(contentView, R.id.result_alert);
		GameUnit unit = target.getStats();
		ViewUtils.show(tipBeforeAfter);
		if (target.getOwner() == ItemSource.PLAYER) {
			PlayerCard card = (PlayerCard) unit;
			ViewUtils.show(skillRewardLayout);
			PlayerConfig pc = ConfigRegistry.skillConfig.getById(skillId);
			// The placeholders are filled with luck, attack and the cooldown entry for the current
			// durability; for example, durability 3 reads cooldowns[2].
			String rewardDesc = pc.getDescription().replace("YYY", "" + (int) pc.getLuck()).replace("KKK", "" + (int) pc.getAttack())
					.replace("XXX", "" + (int) pc.getCooldowns()[card.getDurability() - 1]);
			ViewUtils.show(skillDescription);
			skillDescription.setText(pc.getName() + ":" + rewardDesc);
			ViewUtils.hide(equipAttrNew);
			ViewUtils.show(scopeNewLayout);
			// The new attack and defense ranges come from stats rebuilt after the upgrade.
			Tally tally = card.buildStats();
			attackScopeNew.setText(tally.getHits() + "-" + tally.getMisses());
			defenseScopeNew.setText(tally.getKills() + "-" + tally.getDeaths());
		} else if (target.getOwner() == ItemSource.EQUIPMENT) {
			Equipment equip = (Equipment) unit;
			ViewUtils.hide(scopeNewLayout);
			ViewUtils.show(equipAttrNew);
			// The equipment value is cast to int, so any fraction is dropped from the displayed
			// bonus.
			int enhanceLevel = (int) equip.getValue();
			ViewUtils.setTextValue(equipAttrNew, equip.getAttributeName() + "+" + enhanceLevel);
		}
		// Redraws the before-panel from the upgraded stats and builds a fresh preview for the next
		// upgrade.
		refreshDisplay();
		// The button stays enabled with the continue label when quality has reached the cap for
		// the current durability; otherwise it is disabled.
		if (unit.getQuality() >= PlayerViewHelper.getStarLevelCap(unit.getDurability())) {
			starUpButton.setText("继续特训");
		} else {
			starUpButton.setEnabled(false);
			starUpButton.setText("特训");
		}
		((TextView) contentView.findViewById(R.id.tip_will_get)).setText("再次特训将获得");
		// Repeats the energy count that refreshDisplay has just set.
		materialTotal.setText("现有特训函" + GameState.client.getEnergy() + "个");
	}

	final void refreshDisplay() {
		GameUnit unit = target.getStats();
		// The before-panel always shows the target as it is now.
		PlayerViewHelper.bindItemCard(beforePanel, target);
		if (target.getOwner() == ItemSource.PLAYER) {
			PlayerCard trainned = (PlayerCard) unit;
			ViewUtils.hide(equipAttrOld);
			ViewUtils.show(scopeOldLayout);
			Tally tally = trainned.buildStats();
			PlayerViewHelper.setAttackDefenseRange(this.attackScopeOld, this.defenseScopeOld, tally);
		} else if (target.getOwner() == ItemSource.EQUIPMENT) {
			Equipment equip = (Equipment) unit;
			ViewUtils.hide(scopeOldLayout);
			ViewUtils.show(equipAttrOld);
			String display = equip.getAttributeName() + "+" + (int) equip.getValue();
			ViewUtils.setTextValue(equipAttrOld, display);
		}

		// The cap shown on the before side comes from the current durability.
		this.maxLevelOld.setText("最高等级：" + (int) PlayerViewHelper.getStarLevelCap(unit.getDurability()));
		Contribution contribution = new Contribution();
		// The preview is always tagged as a player entry, so the after-panel uses the player path
		// even when the target is equipment.
		contribution.setOwner(ItemSource.PLAYER);
		// A separate PlayerCard is used so the preview never changes the real target's stats.
		PlayerCard player = new PlayerCard();
		player.copyFrom(unit);

		player.onUpdate(unit);

		// Like StarUpgradeTask.onFinish, the preview raises durability by one up to 6, but here
		// the cooldown is fixed at 1.
		player.setCooldown(1);
		if (player.getDurability() < 6) {
			player.setDurability((short) (player.getDurability() + 1));
		}
		contribution.setStats(player);

		PlayerViewHelper.bindItemCard(starUpAfterLayout, contribution);
		if (contribution.getOwner() == ItemSource.PLAYER) {
			ViewUtils.hide(equipAttrNew);
			Tally tally = player.buildStats();
			PlayerViewHelper.setAttackDefenseRange(this.attackScopeNew, this.defenseScopeNew, tally);
		}

		this.maxLevelNew.setText("最高等级：" + (int) PlayerViewHelper.getStarLevelCap(player.getDurability()));
		ViewUtils.show(materialNeed);
		// Materials come from the star-advance row for the current durability, formatted as
		// name×count, one per line; two entries give a string of two lines.
		List<RewardItem> equips = ConfigRegistry.starAdvanceTable.getById(unit.getDurability()).getItems();
		String totalMaterial = "";
		for (int index = 0; index < equips.size(); index++) {
			if (index > 0) {
				totalMaterial = totalMaterial + "\n";
			}
			RewardItem reward = equips.get(index);
			totalMaterial = totalMaterial + reward.getDisplayName() + "×" + reward.getCount();
		}
		this.materialNeed.setText(totalMaterial);
		this.materialTotal.setText("现有特训函" + GameState.client.getEnergy() + "个");
	}

	public final void applyLayout() {
		PlayerViewHelper.bindAttributeIcons(contentView);
	}

	public final void open(Contribution target) {
		// target is stored even when it or its stats are null, but the window only opens when both
		// are present.
		this.target = target;
		if ((target != null) && (target.getStats() != null)) {
			refreshDisplay();
			// Reopening resets the view left by a previous result: reward and description hidden,
			// button shown with its default label.
			ViewUtils.hide(skillRewardLayout); //特训后技能奖励
			ViewUtils.show(this.starUpButton);
			this.starUpButton.setText("特训");
			ViewUtils.hide(skillDescription);
			doOpen();
		}
	}

	@Override
	protected final void destory() {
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
	public final void onClick(View view) {
		if (view.getId() == R.id.btnMainWnd) {
			controller.backMainWindow();
		} else if (view.getId() == R.id.btnBack) {
			controller.goBack();
		} else if (view.getId() == R.id.btnStarup) {
			// The table lookup is clamped to 5, so durability 6 uses row 5 and durability 3 uses
			// row 3.
			short durability = target.getStats().getDurability() <= 5 ? target.getStats().getDurability() : 5;
			List<RewardItem> rewards = ConfigRegistry.starAdvanceTable.getById(durability).getItems();
			// The first material found short raises an alert and returns without starting a task;
			// item types other than the three listed are not checked.
			for (RewardItem item : rewards) {
				// 判断所需材料是否充足
				if ((item.getType() == 1008 && GameState.client.getEnergy() < item.getCount())
						|| (item.getType() == 1001 && GameState.client.getCoins() < item.getCount())
						|| (item.getType() == 1003 && GameState.client.getGold() < item.getCount())) {
					controller.alert(item.getDisplayName() + "不足");
					return;
				}
			}

			// The task calls showUpgradeResult when it finishes, which redraws this window.
			new StarUpgradeTask(this, this.target).start2();
		}
	}

	@Override
	public final void showUI() {
		super.showUI();
		// Attribute icons are bound again on every showing.
		PlayerViewHelper.bindAttributeIcons(this.contentView);
	}
}
