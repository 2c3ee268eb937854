/*
 * Shows one card's details and the actions allowed for it. The constructor inflates the layout and
 * wires four action buttons. open stores the card and result callback, shows the view, and fills
 * either the player section or the equipment section, chosen by the card's owner. It then sets
 * button visibility from the unlock state, placement, getDurability and quality against
 * PlayerViewHelper's star cap. Clicks either dismiss and pass the card to another window, or, for
 * decompose, start the confirm, LoadItemTask and DecomposeResultListener chain, which reports back
 * through the stored callback.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.ui.training.SuperstarWindow;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class CardDetailAlert extends BaseDialog implements OnClickListener {
  /**
   * Package-visible so DecomposeConfirmListener and DecomposeResultListener can read the card and
   * callback set by open.
   */
  Contribution card;
  ResultCallback callback;

  private View view;

  private Button decomposeButton;
  private Button strengthenButton;
  private Button starButton;
  private Button superStarButton;

  public CardDetailAlert() {
    view = controller.inflate(R.layout.card_detail_alert);
    ViewUtils.setTextById(view, R.id.alert_title, StringUtils.getStringRes(R.string.card_detail));

    decomposeButton = (Button) view.findViewById(R.id.decompose_btn);
    strengthenButton = (Button) view.findViewById(R.id.strengthenBtn);
    starButton = (Button) view.findViewById(R.id.btnStarup);
    superStarButton = (Button) view.findViewById(R.id.superStarBtn);

    decomposeButton.setOnClickListener(this);
    strengthenButton.setOnClickListener(this);
    starButton.setOnClickListener(this);
    superStarButton.setOnClickListener(this);
  }

  public final void open(Contribution card, ResultCallback callback) {
    this.card = card;
    this.callback = callback;
    show(view);
    // The view is shown before binding; every branch below writes into the already-shown layout.
    PlayerViewHelper.bindItemCard(view.findViewById(R.id.playerCardContent), card);

    if (card.getOwner() == ItemSource.PLAYER) {
      ViewUtils.showById(view, R.id.playerProLayout);
      ViewUtils.showById(view, R.id.playerPro);
      ViewUtils.hideById(view, R.id.itemPro);
      PlayerViewHelper.bindPlayerDetail(view.findViewById(R.id.infoContent), card);
      PlayerCard playerStats = (PlayerCard) this.card.getStats();
      // A card held in the player's slots uses its stored stats; any other card gets stats from
      // buildStats.
      Tally attrs = GameState.playerData.getSlots().contains(card) ? playerStats.getStats() : playerStats.buildStats();
      PlayerViewHelper.setAttackDefenseRangeByIds(view, R.id.playerAtt, R.id.playerDef, attrs);
      PlayerViewHelper.fillSkillList(card, (LinearLayout) view.findViewById(R.id.skillContent), (TextView) view.findViewById(R.id.match_alert));
    } else if (card.getOwner() == ItemSource.EQUIPMENT) {
      ViewUtils.hideById(view, R.id.playerProLayout);
      ViewUtils.hideById(view, R.id.playerPro);
      ViewUtils.showById(view, R.id.itemPro);
      Equipment equipment = (Equipment) card.getStats();
      ViewUtils.setTextById(view, R.id.itemDesc, equipment.getDetail());

      int exp = equipment.getCount();
      short star = PlayerViewHelper.getItemStar(equipment.getIndex(), 1);
      // The level is looked up from the accumulated experience at the item's star level.
      short lv = ConfigRegistry.playerEquipLevelExpTable.findLevel(exp, star);
      ViewUtils.setTextById(view, R.id.itemLv, "Lv " + lv);

      // Experience already reached at the start of the current level
      int lvStart = lv == 1 ? 0 : ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (lv - 1)).getMaxStat(star);

      // Progress inside the level is the experience past the level start divided by the current
      // level's getMinStat; e.g. exp 150, start 100 and 200 gives (150 - 100) / 200 * 100 = 25.
      int percentage = (int) ((exp - lvStart) * 1.0 / ConfigRegistry.playerEquipLevelExpTable.getLevelExp(lv).getMinStat(star) * 100);
      ((ProgressBar) view.findViewById(R.id.itemExpBar)).setProgress(percentage);
      ViewUtils.setTextById(view, R.id.itemPro, new StringBuilder().append(equipment.getAttributeName()).append("+").append((int) equipment.getValue()).toString());
      PlayerViewHelper.fillEquipmentSkills(card, (LinearLayout) view.findViewById(R.id.skillContent), (TextView) view.findViewById(R.id.match_alert));
    }

    // Decompose is hidden, as in the bag grid, for locked cards, cards in the lineup or worn, and cards of 5 stars or more.
    if (!card.getStats().isUnlocked() || GameState.playerData.hasItem(card) || card.getStats().getDurability() >= 5) {
      ViewUtils.hide(decomposeButton);
    } else {
      ViewUtils.show(decomposeButton);
    }

    // Super-star appears only for player cards with durability 6 whose quality equals that
    // durability's cap, and then hides decompose whatever the check above decided.
    if (card.getOwner() == ItemSource.PLAYER && card.getStats().getDurability() == 6
        && card.getStats().getQuality() == PlayerViewHelper.getStarLevelCap(card.getStats().getDurability())) {
      ViewUtils.show(superStarButton);
      ViewUtils.hide(decomposeButton);
    } else {
      ViewUtils.hide(superStarButton);
    }

    // Strengthen is offered for every equipment card and for player cards below the quality cap. A
    // capped player card instead gets the star button from durability 3 up, or neither button
    // below that.
    if (card.getOwner() == ItemSource.EQUIPMENT || card.getStats().getQuality() < PlayerViewHelper.getStarLevelCap(card.getStats().getDurability())) {
      ViewUtils.show(strengthenButton);
      ViewUtils.hide(starButton);
    } else {
      ViewUtils.hide(strengthenButton);
      if (card.getStats().getDurability() >= 3) {
        ViewUtils.show(starButton);
      } else {
        ViewUtils.hide(starButton);
      }
    }
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }

  @Override
  public final void onClick(View v) {
    // Compares against the stored Button references. Decompose keeps this dialog open under the
    // confirm prompt; the other three actions dismiss first and then pass the card on.
    if (v == decomposeButton) {
      controller.confirm(controller.getResources().getString(R.string.decompose_alert), new DecomposeConfirmListener(this), null);
    } else if (v == strengthenButton) {
      dismiss();
      controller.openUpgradeWindow(card);
    } else if (v == starButton) {
      dismiss();
      controller.OpenStarUpgradeWindow(card);
    } else if (v == superStarButton) {
      dismiss();
      new SuperstarWindow().open(card);
    }
  }

}
