/*
 * Shows the player's mail list beside a detail panel and passes the panel's buttons on to tasks
 * and confirm dialogs. The list adapter is given GameState.notices. Clicking a row stores
 * selectedMail and either shows that mail or first fetches its full content. showMail chooses the
 * action panel from the mail's kind and level, and refreshMailCount updates the title counter and
 * hides the detail panel. onMailDeleted and onMailRead are the public entry points that refresh
 * the view after a mail changes.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.ui.adapter.MailListAdapter;
import com.torlerel.ballui.ui.training.MainSceneWindow;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

public final class MailDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final int layoutId;
    View view;
    ListView mailList;
    MailListAdapter adapter;
    /**
     * The mail that the detail panel and all buttons act on; it is null when nothing is selected.
     */
    TitledEntries selectedMail;
    private TextView sendUserText;
    private TextView titleText;
    private TextView contentText;
    private TextView createTimeText;
    private ViewGroup playerMailLayout;
    private ViewGroup systemMailLayout;
    private LinearLayout attachmentLayout;
    private Button deleteButton;
    private Button acceptButton;
    private Button refuseButton;
    private Button getAttachButton;
    private Button deleteAllButton;

    public MailDialog() {
        // controller comes from BaseDialog, and every view lookup below depends on this inflated
        // layout.
        this.view = this.controller.inflate(layoutId);
        this.sendUserText = (TextView) this.view.findViewById(R.id.mailSendUser);
        this.titleText = (TextView) this.view.findViewById(R.id.mailTitle);
        this.contentText = (TextView) this.view.findViewById(R.id.mailContent);
        this.createTimeText = (TextView) this.view.findViewById(R.id.mailCreateTime);
        this.playerMailLayout = (ViewGroup) this.view.findViewById(R.id.playerMail);
        this.systemMailLayout = (ViewGroup) this.view.findViewById(R.id.systemMail);
        this.attachmentLayout = (LinearLayout) this.view.findViewById(R.id.attaLayout);
        this.deleteButton = (Button) this.view.findViewById(R.id.delMail);
        this.deleteButton.setOnClickListener(this);
        this.acceptButton = (Button) this.view.findViewById(R.id.btnAccept);
        this.acceptButton.setOnClickListener(this);
        this.refuseButton = (Button) this.view.findViewById(R.id.btnRefuse);
        this.refuseButton.setOnClickListener(this);
        this.getAttachButton = (Button) this.view.findViewById(R.id.btnGetAtta);
        this.getAttachButton.setOnClickListener(this);
        this.deleteAllButton = (Button) this.view.findViewById(R.id.btnDelAllMails);
        this.deleteAllButton.setOnClickListener(this);
        this.view.findViewById(R.id.btn_challenge).setOnClickListener(this);
        this.mailList = (ListView) this.view.findViewById(R.id.mailList);
        this.mailList.setOnItemClickListener(this);
        this.adapter = new MailListAdapter();
        // The adapter shows the notices list held in GameState, which refreshMailCount also
        // counts.
        this.adapter.setItems(GameState.notices);
        this.mailList.setAdapter(this.adapter);
        // This listener switches the delete-all button on or off as the list scrolls.
        this.mailList.setOnScrollListener(new MailListScrollListener(this));
    }

    void showMail(TitledEntries titledEntries) {
        // A null mail covers the detail panel with the hideContent view rather than clearing the
        // texts.
        if (titledEntries == null) {
            ViewUtils.showById(this.view, R.id.hideContent);
        } else {
            ViewUtils.hideById(this.view, R.id.hideContent);
            // These kinds have no actions, so both action panels are hidden.
            if (titledEntries.getKind() == 1 || titledEntries.getKind() == 2
                    || titledEntries.getKind() == 7
                    || titledEntries.getKind() == 8
                    || titledEntries.getKind() == 9
                    || titledEntries.getKind() == 10
                    || titledEntries.getKind() == 11
                    || titledEntries.getKind() == 12
                    || titledEntries.getKind() == 13
                    || titledEntries.getKind() == 14) {
                ViewUtils.hide(this.systemMailLayout);
                ViewUtils.hide(this.playerMailLayout);
            } else if (titledEntries.getKind() == 15) {
                // Kind 15 shows the system panel with the attachment rows unless the level is 2.
                ViewUtils.hide(this.playerMailLayout);
                this.attachmentLayout.removeAllViews();
                // Level 2 hides the actions, and the buttons in onClick also ignore level 2.
                if (titledEntries.getLevel() == 2) {
                    ViewUtils.hide(this.systemMailLayout);
                } else {
                    ViewUtils.show(this.systemMailLayout);
                    this.showAttachments(titledEntries.getEntries());
                }
            } else if (titledEntries.getKind() == 3) {
                // Kind 3 is handled exactly like kind 15.
                ViewUtils.hide(this.playerMailLayout);
                this.attachmentLayout.removeAllViews();
                if (titledEntries.getLevel() == 2) {
                    ViewUtils.hide(this.systemMailLayout);
                } else {
                    ViewUtils.show(this.systemMailLayout);
                    this.showAttachments(titledEntries.getEntries());
                }
            } else if (titledEntries.getKind() == 4) {
                // Kind 4 uses the player panel, which stays hidden at level 2 or when
                // GameState.hasItem reports the mail's score value.
                ViewUtils.hide(this.systemMailLayout);
                if (titledEntries.getLevel() == 2 || GameState.hasItem(titledEntries.getScore())) {
                    ViewUtils.hide(this.playerMailLayout);
                } else {
                    ViewUtils.show(this.playerMailLayout);
                }
            } else if (titledEntries.getKind() == 5 || titledEntries.getKind() == 6) {
                // Kinds 5 and 6 hide both panels; any kind not listed leaves the panels as the
                // previous mail set them.
                ViewUtils.hide(this.playerMailLayout);
                ViewUtils.hide(this.systemMailLayout);
            }

            // Each label is a localized prefix followed by the mail field, for example the sender
            // prefix followed by getName().
            ViewUtils.setTextValue((View) this.sendUserText,
                    String.valueOf(GameConfig.getGameHost().getResources().
                            getString(R.string.mail_sender)) + titledEntries.getName());
            ViewUtils.setTextValue((View) this.titleText,
                    String.valueOf(GameConfig.getGameHost().getResources().
                            getString(R.string.mail_theme)) + titledEntries.getCategory());
            // The body shown is getTitle(), the same field onItemClick tests to decide whether the
            // content is loaded.
            ViewUtils.setTextValue((View) this.contentText, titledEntries.getTitle());
            ViewUtils.setTextValue((View) this.createTimeText,
                    DateUtil.formatDateMinute(titledEntries.getTimestamp()));
        }
    }

    private void showAttachments(List rewardItems) {
        // Cleared again here so that only the current mail's items are listed.
        this.attachmentLayout.removeAllViews();
        Iterator iterator = rewardItems.iterator();

        while (iterator.hasNext()) {
            RewardItem rewardItem = (RewardItem) iterator.next();
            View itemView = this.controller.inflate(R.layout.mail_atta_item);
            TextView itemName = (TextView) itemView.findViewById(R.id.attaItemName);
            ImageView itemIcon = (ImageView) itemView.findViewById(R.id.attaItemIcon);
            TextView itemLevel = (TextView) itemView.findViewById(R.id.attaItemLv);
            LinearLayout itemStar = (LinearLayout) itemView.findViewById(R.id.attaItemStar);
            TextView itemNumberText = (TextView) itemView.findViewById(R.id.attaItemNum);
            TextView itemXText = (TextView) itemView.findViewById(R.id.attaItemX);
            // Each type fills the same item view differently; a type that matches no case keeps
            // the layout's default visibility.
            switch (rewardItem.getType()) {
                case 1:
                    ViewUtils.show(itemStar);
                    ViewUtils.hide(itemNumberText);
                    // The id must exist in playerTable, because the card supplies the name,
                    // background, level and star icons.
                    PlayerCard playerCard = ConfigRegistry.playerTable.getById(rewardItem.getId());
                    // The multiplier label appears only for counts above 1, so a single card shows
                    // none.
                    if (rewardItem.getCount() > 1) {
                        ViewUtils.show(itemXText);
                        ViewUtils.setTextValue((View) itemXText,
                                "x" + rewardItem.getCount());
                    }

                    ViewUtils.setTextValue((View) itemName, playerCard.getTitle());
                    ViewUtils.setBackgroundValue(itemIcon,
                            Integer.valueOf(PlayerViewHelper.getStarBackground((int) playerCard.getStarLevel())));
                    new ImageViewTarget(playerCard.getHometown(), "default_body", itemIcon);
                    ViewUtils.setHtmlText(itemLevel, "#lv_icon#" + StringUtils.buildLevelKey(playerCard.getQuality()));
                    PlayerViewHelper.addStarIconsFor(playerCard, itemStar);
                    break;
                case 2:
                    ViewUtils.show(itemStar);
                    ViewUtils.hide(itemNumberText);
                    // Equipment uses its quality for both the background and the level, while
                    // cards use their star level for the background.
                    Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(rewardItem.getId());
                    if (rewardItem.getCount() > 1) {
                        ViewUtils.show(itemXText);
                        ViewUtils.setTextValue((View) itemXText,
                                "x" + rewardItem.getCount());
                    }

                    ViewUtils.setTextValue((View) itemName, equipment.getTitle());
                    ViewUtils.setBackgroundValue(itemIcon,
                            Integer.valueOf(PlayerViewHelper.getStarBackground((int) equipment.getQuality())));
                    PlayerViewHelper.setImageValue(itemIcon, equipment.getImageName());
                    ViewUtils.setHtmlText(itemLevel, "#lv_icon#" + StringUtils.buildLevelKey(equipment.getQuality()));
                    PlayerViewHelper.addStarIconsFor(equipment, itemStar);
                    break;
                // These types show a plain count with no x prefix, and hide the level and the
                // stars.
                case 1001:
                case 1002:
                case 1003:
                case 1011:
                case 11003:
                    ViewUtils.setTextValue((View) itemName, rewardItem.getDisplayName());
                    PlayerViewHelper.setImageValue(itemIcon, rewardItem.getLargeIconResId());
                    ViewUtils.makeInvisible(itemLevel);
                    ViewUtils.hide(itemStar);
                    ViewUtils.show((View) itemNumberText);
                    ViewUtils.setTextValue((View) itemNumberText, rewardItem.getCount());
                    break;
                // Same as the group above, except that the count is shown as "x" followed by the
                // number.
                case 1008:
                case 1009:
                    ViewUtils.setTextValue((View) itemName, rewardItem.getDisplayName());
                    PlayerViewHelper.setImageValue(itemIcon, rewardItem.getLargeIconResId());
                    ViewUtils.makeInvisible(itemLevel);
                    ViewUtils.hide(itemStar);
                    ViewUtils.show((View) itemNumberText);
                    ViewUtils.setTextValue((View) itemNumberText,
                            "x" + rewardItem.getCount());
                    break;
                case 11:
                case 12:
                    ViewUtils.setTextValue((View) itemName, rewardItem.getDisplayName());
                    // The background index is the last digit of the id plus 2; for example, id 23
                    // gives 3 + 2 = 5.
                    ViewUtils.setBackgroundValue(itemIcon,
                            Integer.valueOf(PlayerViewHelper.getStarBackground(rewardItem.getId() % 10 + 2)));
                    PlayerViewHelper.setImageValue(itemIcon, rewardItem.getLargeIconResId());
                    ViewUtils.makeInvisible(itemLevel);
                    ViewUtils.hide(itemStar);
                    ViewUtils.show((View) itemNumberText);
                    ViewUtils.setTextValue((View) itemNumberText,
                            "x" + rewardItem.getCount());
            }

            // Items of type 12003 are not listed as attachments.
            if (12003 != rewardItem.getType()) {
                this.attachmentLayout.addView(itemView);
            }
        }

    }

    final void refreshMailCount() {
        // Tests the adapter's items for emptiness but prints the size of GameState.notices; three
        // mails give "[3/100]".
        if (this.adapter.getItems().size() > 0) {
            ViewUtils.hideById(this.view, R.id.noMail);
            ViewUtils.setTextById(this.view, R.id.alert_title, String.valueOf(StringUtils.getStringRes(R.string.mail)) + "[" + GameState.notices.size()
                    + "/100]");
        } else {
            ViewUtils.showById(this.view, R.id.noMail);
            ViewUtils.setTextById(this.view, R.id.alert_title, String.valueOf(StringUtils.getStringRes(R.string.mail)) + "[0/100]");
        }

        // Always hides the detail panel, so a caller that wants a mail to stay visible must show
        // it again afterwards.
        ViewUtils.showById(this.view, R.id.hideContent);
    }

    /**
     * Clears the mail blink on the bottom bar; getMainWindow must return a MainSceneWindow for the
     * cast to succeed.
     */
    public final void open() {
        ((MainSceneWindow) this.controller.getMainWindow()).getBottomBar().clearMailBlink();
        this.refreshMailCount();
        this.adapter.notifyDataSetChanged();
        this.show(this.view);
    }

    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

    public final void onMailDeleted(int mailId) {
        this.refreshMailCount();
        // Only deleting the selected mail resets the panel and the list highlight; other deletions
        // just update the counter.
        if (this.selectedMail != null && this.selectedMail.getId() == mailId) {
            this.selectedMail = null;
            this.showMail((TitledEntries) null);
            this.adapter.setSelectedIndex(-1);
        }
    }

    /**
     * Refreshes the counter, shifts the adapter's selected index forward by one and redraws the
     * selected mail, since refreshMailCount hid the panel.
     */
    public final void onMailRead() {
        this.refreshMailCount();
        this.adapter.setSelectedIndex(this.adapter.getSelectedIndex() + 1);
        this.adapter.notifyDataSetChanged();
        this.showMail(this.selectedMail);
    }

    @Override
    protected final boolean fullScreen() {
        return true;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.deleteButton) {
            if (this.selectedMail != null) {
                String title;
                // A mail with entries gets a different prompt string; in both cases
                // DeleteMailListener handles the answer to the confirmation.
                if (this.selectedMail.getEntries() != null && this.selectedMail.getEntries().size() > 0) {
                    title = this.controller.getResources().getString(R.string.del_mail_atta_prompt);
                } else {
                    title = this.controller.getResources().getString(R.string.confirm_del_mail);
                }

                (new ConfirmDialog()).confirm(title,
                        new DeleteMailListener(this), null);
            }
        } else if (view == this.acceptButton) {
            // Accepting requires fewer than 200 entries in GameState.activities; otherwise an
            // alert is shown and nothing is sent.
            if (GameState.activities.size() < 200) {
                // Replies apply only to kind 4 mails that are not at level 2; the task receives 1
                // to accept and 0 to refuse.
                if (this.selectedMail != null && this.selectedMail.getKind() == 4
                        && this.selectedMail.getLevel() != 2) {
                    (new AddFriendMailTask(this, this.selectedMail.getId(), (short) 1)).start2();
                }
            } else {
                this.controller.alert("好友数量已满，无法再添加！");
            }
        } else if (view == this.refuseButton) {
            if (this.selectedMail != null && this.selectedMail.getKind() == 4
                    && this.selectedMail.getLevel() != 2) {
                (new AddFriendMailTask(this, this.selectedMail.getId(), (short) 0)).start2();
            }
        } else if (view == this.getAttachButton) {
            if (this.selectedMail != null && (this.selectedMail.getKind() == 3
                    || this.selectedMail.getKind() == 15)
                    && this.selectedMail.getLevel() != 2) {
                // Free room is 500 minus the players in GameState.friendList, and only type 1 and
                // type 2 attachments count against it.
                int maxPlayerCount = 500 - GameState.friendList.getPlayers().size();
                Iterator iterator = this.selectedMail.getEntries().iterator();
                int cardCount = 0;

                while (iterator.hasNext()) {
                    RewardItem rewardItem = (RewardItem) iterator.next();
                    if (rewardItem.getType() == 1 || rewardItem.getType() == 2) {
                        cardCount += rewardItem.getCount();
                    }
                }

                // Example: 495 players and attachments of 3 cards plus 4 equipment give 5 - 7 =
                // -2, so the alert replaces XXX with 2; a result of exactly 0 still collects.
                int leftSlots = maxPlayerCount - cardCount;
                if (leftSlots >= 0) {
                    (new ReceiveAttachmentTask(this, this.selectedMail)).start2();
                } else {
                    this.controller.alert(this.controller.getResources().
                            getString(R.string.backpack_not_enough_pos).replace("XXX",
                                    new StringBuilder(String.valueOf(-leftSlots)).toString()));
                }
            }
        } else if (view == this.deleteAllButton) {
            // Delete-all always asks for confirmation first, and DeleteAllMailListener handles the
            // answer.
            this.controller.confirm("该功能会一键删除所有已读的并不带有附件的邮件，确定是否删除？",
                    new DeleteAllMailListener(this),
                    null);
        }

    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        TitledEntries entry = (TitledEntries) this.adapter.getItem(position);
        // Selection and highlight are set before any fetch starts, so the buttons act on this mail
        // while its content loads.
        this.selectedMail = entry;
        this.adapter.setSelectedIndex(position);
        // Mails without loaded content are fetched in full first.
        if (StringUtils.isBlank(entry.getTitle())) {
            (new GetWholeMailTask(this, entry)).start2();
        } else {
            this.showMail(entry);
        }

    }

    static {
        // The layout id used by the constructor's inflate.
        layoutId = R.layout.layout_mail;
    }
}
