/*
 * Scratch-card window in which two EraseView layers cover a grid of nine cells. A touch-down on a
 * layer, or the quick-show button, buys a card via ScratchBuyTask, using free plays first and then
 * gold with a one-time confirm. The task fills the cells through bindCards. When both layers
 * report completion, EraseCompleteCallback and EraseResetTask call revealUnfilled, which greys
 * losing cells and enables the reward button. The reward button and BuyAgainCallback open
 * ScratchDoubleDialog, whose reset listener calls reset. bind must run before any click or touch,
 * since every handler reads scratchData.
 */
package com.torlerel.ballui.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Countdown;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.ui.EraseView;
import com.torlerel.ballui.ui.dialog.ScratchDoubleDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class ScratchWindow implements View.OnClickListener, View.OnTouchListener {
    View rootView;
    private TextView rewardText;
    /**
     * Completions reported by the two erase layers in the current round; EraseResetTask and reset
     * set it back to 0.
     */
    int eraseDoneCount;
    private TextView freeDayText;
    private Button quickShowButton;
    private Button getRewardButton;
    EraseView leftErase;
    /**
     * Nine view ids of the card-back images, index-aligned with cardIds, so cell i uses position i
     * in both arrays.
     */
    int[] cardBackIds;
    int[] cardIds;
    EraseView rightErase;
    Countdown scratchData;
    /**
     * True until the player accepts the first paid purchase; after that, paid buys skip the
     * confirm dialog.
     */
    boolean buyConfirm;
    /**
     * While true, a touch-down on a layer starts a purchase. ScratchBuyTask clears it and reset
     * sets it again.
     */
    boolean touchEnabled;
    com.torlerel.ball.image.Callback resetListener;
    /**
     * Gold cost of one paid scratch, read once in the constructor from the dict table.
     */
    private int price;
    GameHost activity;

    public ScratchWindow() {
        price = ConfigRegistry.dictTable.getValueIds(1009, new int[]{1})[0];
        activity = GameConfig.getGameHost();
        rootView = activity.inflate(R.layout.scratch_window);
        ViewGroup leftGroup = (ViewGroup) rootView.findViewById(R.id.starEraseLeft);
        ViewGroup rightGroup = (ViewGroup) rootView.findViewById(R.id.starEraseRight);
        rewardText = (TextView) rootView.findViewById(R.id.tvRew);
        freeDayText = (TextView) rootView.findViewById(R.id.tvFreeDay);
        quickShowButton = (Button) rootView.findViewById(R.id.quickShowBtn);
        quickShowButton.setOnClickListener(this);
        getRewardButton = (Button) rootView.findViewById(R.id.getRewardBtn);
        getRewardButton.setOnClickListener(this);
        cardBackIds = new int[]{R.id.money01, R.id.money02, R.id.money03, R.id.money04,
                R.id.money05, R.id.money06, R.id.money07, R.id.money08, R.id.money09};
        cardIds = new int[]{R.id.area01, R.id.area02, R.id.area03, R.id.area04,
                R.id.area05, R.id.area06, R.id.area07, R.id.area08, R.id.area09};
        buyConfirm = true;
        // One callback instance is shared by both layers, so their completions add up in
        // eraseDoneCount.
        EraseCompleteCallback callback = new EraseCompleteCallback(this);
        Bitmap leftMask = BitmapFactory.decodeResource(activity.getResources(), R.drawable.star_vs_target_card);
        leftErase = new EraseView(activity.getUIContext(), leftMask, 0.5f, callback);
        Bitmap rightMask = BitmapFactory.decodeResource(activity.getResources(), R.drawable.star_vs_qinzi);
        rightErase = new EraseView(activity.getUIContext(), rightMask, 0.7f, callback);
        leftGroup.addView(leftErase, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightGroup.addView(rightErase, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leftErase.setOnTouchListener(this);
        rightErase.setOnTouchListener(this);
        // reset uses both layers and the reward button, so it can only run after they are built.
        reset();
        resetListener = new ResetCallback(this);
    }

    /**
     * Draws random cards from the player table until one differs by name from excludeIcon and from
     * player_icon_00001. The table must hold such a card or the loop never ends.
     */
    private static PlayerCard pickOtherCard(String excludeIcon) {
        PlayerCard card;
        do {
            card = ConfigRegistry.playerTable.getRandomCard();
        } while (card.getName().equals(excludeIcon) || card.getName().equals("player_icon_00001"));
        return card;
    }

    /**
     * Picks a random entry, retrying while its name is player_icon_00001. An empty list makes
     * nextInt throw IllegalArgumentException, and a list holding only that name never returns.
     */
    private static PlayerCard pickRandomCard(List cards) {
        PlayerCard card;
        do {
            card = (PlayerCard) cards.get(new Random().nextInt(cards.size()));
        } while (card.getName().equals("player_icon_00001"));
        return card;
    }

    // Fills the nine cells: cells with a non-zero value show the winning card, the others a different one.
    final void bindCards(int[] cardBacks) {
        int[] cards = new int[9];
        // Nothing is drawn if more than nine values are passed. Shorter arrays leave the remaining
        // cells at 0, which become losing cells.
        if (cards.length >= cardBacks.length) {
            List allCards = ConfigRegistry.playerTable.getAllCards();
            PlayerProfile profile = GameState.client;
            short level = GameState.playerData.getGrade();
            List candidates = new ArrayList();
            int quality;
            // Grade picks the durability tier of the winning card: up to 3 gives 3, 4 to 7 gives
            // 4, and 8 or more gives 5. A grade of 6, for example, limits candidates to durability
            // 4.
            if (level > 3 && level < 8) {
                quality = 4;
            } else if (level >= 8) {
                quality = 5;
            } else {
                quality = 3;
            }
            Iterator cardIter = allCards.iterator();
            while (cardIter.hasNext()) {
                PlayerCard card = (PlayerCard) cardIter.next();
                if (card.getDurability() == quality) {
                    candidates.add(card);
                }
            }
            PlayerCard cellCard = pickRandomCard(candidates);
            Contribution contribution = new Contribution();
            contribution.setOwner(ItemSource.PLAYER);
            contribution.setStats(cellCard);
            PlayerViewHelper.bindItemCard(rootView, contribution);
            // The values are copied and shuffled, so the winning positions change between
            // purchases.
            shuffleInto(cards, cardBacks);
            for (int i2 = 0; i2 < cards.length; i2++) {
                ImageView iv = (ImageView) rootView.findViewById(cardIds[i2]);
                if (cards[i2] == 0) {
                    PlayerCard otherCard = pickOtherCard(cellCard.getName());
                    ViewUtils.setBackgroundValue(iv,
                            Integer.valueOf(PlayerViewHelper.getStarBackground((int) otherCard.getDurability())));
                    new ImageViewTarget(otherCard.getName(), "player_icon_00001", iv);
                    // A null tag marks a losing cell; revealUnfilled greys exactly the cells whose
                    // tag is null.
                    iv.setTag(null);
                    String backId = ConfigRegistry.scratchTable.pickRandomScratch().getTitle();
                    ImageView iv2 = (ImageView) rootView.findViewById(cardBackIds[i2]);
                    iv2.setImageDrawable(activity.getDrawable(backId));
                } else {
                    ViewUtils.setBackgroundValue(iv,
                            Integer.valueOf(PlayerViewHelper.getStarBackground((int) cellCard.getDurability())));
                    new ImageViewTarget(cellCard.getName(), "player_icon_00001", iv);
                    // The winning card's name set as the tag keeps this cell in colour during
                    // revealUnfilled.
                    iv.setTag(cellCard.getName());
                    // A winning cell's back image comes from the scratch table entry whose id is
                    // the cell value, whereas losing cells get a random scratch title.
                    String backId2 = ConfigRegistry.scratchTable.getTextById(cards[i2]);
                    ImageView iv3 = (ImageView) rootView.findViewById(cardBackIds[i2]);
                    iv3.setImageDrawable(activity.getDrawable(backId2));
                }
            }
        }
    }

    /**
     * Copies source into the front of target, leaving the rest unchanged, then swaps each position
     * with a randomly chosen one. For source {5, 7} and a fresh nine-slot target, the result holds
     * 5, 7 and seven zeros in random positions.
     */
    static void shuffleInto(int[] target, int[] source) {
        for (int i = 0; i < target.length; i++) {
            if (i < source.length) {
                target[i] = source[i];
            }
        }
        for (int i = 0; i < target.length; i++) {
            int temp = target[i];
            int j = new Random().nextInt(target.length);
            target[i] = target[j];
            target[j] = temp;
        }
    }

    /**
     * Chooses how the next card is paid for. While free plays remain, the purchase starts at once.
     * Otherwise, enough gold starts it, behind a confirm dialog only while buyConfirm is set.
     * Failing both, activity.openSecretary(10002) is called. The flag goes to ScratchBuyTask,
     * where true reveals the board right after buying.
     */
    private void bindCardsAndRefresh(boolean doNotRefresh) {
        if (scratchData.getRemaining() > 0) {
            new ScratchBuyTask(this, doNotRefresh).start2();
        } else if (GameState.client.getGold() >= price) {
            if (buyConfirm) {
                activity.confirm(
                        StringUtils.getStringRes(R.string.scratch_buy_tip).replace("XXX", price + ""),
                        new ConfirmBuyCallback(this, doNotRefresh), null);
            } else {
                new ScratchBuyTask(this, doNotRefresh).start2();
            }
        } else {
            activity.openSecretary(10002);
        }
    }

    /**
     * Prepares a new round: touch-downs may buy again, the completion count is zero, the reward
     * text is empty, both layers are restored, and the reward button stays disabled until the next
     * reveal.
     */
    final void reset() {
        touchEnabled = true;
        eraseDoneCount = 0;
        ViewUtils.setTextValue(rewardText, "");
        leftErase.restoreSource();
        rightErase.restoreSource();
        getRewardButton.setEnabled(false);
    }

    /**
     * Clears both layers, enables the reward button and greys every cell whose tag is null,
     * together with its card back. It then writes the first reward's count into the reward text,
     * so scratchData must already hold at least one item.
     */
    final void revealUnfilled() {
        leftErase.clearMask();
        rightErase.clearMask();
        getRewardButton.setEnabled(true);

        for (int i = 0; i < cardIds.length; i++) {
            ImageView iv = (ImageView) rootView.findViewById(cardIds[i]);
            if (iv.getTag() == null) {
                Drawable drawable = iv.getDrawable();
                drawable.setColorFilter(ImageFilters.grayFilter);
                ImageFilters.applyGrayBackground(iv);
                ImageFilters.applyGrayBackground(rootView.findViewById(cardBackIds[i]));
            }
        }

        ViewUtils.setTextValue(rewardText, "" + ((RewardItem) scratchData.getItems().get(0)).getCount() + "");
    }

    /**
     * Shows the remaining free plays with only the number in green, ARGB 0xFF00FF00. With 3 left
     * the first space is at index 1, so only "3" is coloured; with 12, the span covers "12".
     */
    final void updateFreeText() {
        int remaining = (int) scratchData.getRemaining();
        String prefix = remaining + " 次的免费次数。";
        SpannableStringBuilder ssb = new SpannableStringBuilder(prefix);
        ForegroundColorSpan green = new ForegroundColorSpan(0xFF00FF00);
        ssb.setSpan(green, 0, prefix.indexOf(" "), 33);
        freeDayText.setText(ssb);
    }

    /**
     * While scratchData is enabled, a confirm dialog quoting the first reward's count is shown.
     * Accepting it opens the double-reward dialog through BuyAgainCallback. The true result makes
     * onClick and onTouch return early.
     */
    private boolean checkPendingReward() {
        if (scratchData.isEnabled()) {
            List items = scratchData.getItems();
            int diamond = ((RewardItem) items.get(0)).getCount();
            String msg = StringUtils.getStringRes(R.string.scratch_not_get_reward).replace("XXX", diamond + "");
            activity.confirm(msg, new BuyAgainCallback(this), null);
        }
        return scratchData.isEnabled();
    }

    public final View getView() {
        return rootView;
    }

    /**
     * Must run before the window takes input. It may raise the pending-reward dialog at once, and
     * then it draws the free-play count.
     */
    public final void bind(Countdown data) {
        scratchData = data;
        checkPendingReward();
        updateFreeText();
    }

    /**
     * Releases and drops both erase layers; the null checks make a repeated call do nothing.
     */
    public final void release() {
        if (leftErase != null) {
            leftErase.release();
            leftErase = null;
        }
        if (rightErase != null) {
            rightErase.release();
            rightErase = null;
        }
    }

    @Override
    public final void onClick(View v) {
        if (checkPendingReward()) return;
        if (v.getId() == R.id.quickShowBtn) {
            // When scratchData already holds items, the board is revealed directly; with no items,
            // a card is bought and revealed as soon as the purchase succeeds.
            if (scratchData.getItems() != null && scratchData.getItems().size() != 0) {
                revealUnfilled();
            } else {
                bindCardsAndRefresh(true);
            }
        } else if (v.getId() == R.id.getRewardBtn) {
            new ScratchDoubleDialog().showReward(scratchData, resetListener);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, and only touch-downs are checked. Returning true
        // consumes the touch when the pending-reward dialog shows or a purchase starts. Returning
        // false leaves the gesture to the EraseView itself, which is the path once touchEnabled is
        // cleared.
        if (event.getAction() == 0) {
            if (checkPendingReward()) {
                return true;
            }
            if (touchEnabled) {
                bindCardsAndRefresh(false);
                return true;
            }
        }
        return false;
    }
}
