/*
 * Shows the task list, one row per Mission: title, summary, a row of reward icons, a bracketed
 * progress text and an action button. A completed mission gets a claim button wired to
 * ReceiveClickListener, which starts a reward task that reports to the callback held here. An
 * unfinished mission gets a "GO" button wired to TaskClickListener, which dispatches an action.
 * Row views are recycled through ItemViewHolder, so every bind rebuilds the reward icons and
 * replaces the button's listener.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;

import java.util.List;

/**
 * 任务列表适配器
 *
 */
public final class TaskListAdapter extends ListAdapter {
    /**
     * Package-private so ReceiveClickListener can pass it to the RewardTask it starts.
     */
    Callback callback;

    /** 创建任务列表适配器 */
    public TaskListAdapter(Callback callback) {
        this.callback = callback;
        // One params object is built here and shared by every reward item view. Margins are 5
        // units left and right and 2 top and bottom, scaled by GameConfig.scale240. At a scale of
        // 1.5 they become 7 and 3 after int truncation.
        itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.setMargins((int) (5F * GameConfig.scale240), (int) (2F * GameConfig.scale240),
                (int) (5F * GameConfig.scale240), (int) (2F * GameConfig.scale240));
    }

    /**
     * Declared after the constructor but assigned inside it, so it is set before any getView can
     * read it.
     */
    private LinearLayout.LayoutParams itemParams;

    @Override
    public int getLayoutId() {
        return R.layout.task_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // On a new row view, each child is found once and kept in a holder tagged on the view.
        // Recycled views read the holder back.
        if (convertView == null) {
            convertView = GameConfig.getGameHost().inflate(R.layout.task_list_item);
            holder = new ItemViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.name);
            holder.description = (TextView) convertView.findViewById(R.id.desc);
            holder.container = (ViewGroup) convertView.findViewById(R.id.rewards_list);
            holder.rewardList = (LinearLayout) convertView.findViewById(R.id.page);
            holder.value = (TextView) convertView.findViewById(R.id.amount);
            holder.actionButton = (Button) convertView.findViewById(R.id.receive);
            holder.icon = (ImageView) convertView.findViewById(R.id.tiwe);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // A null item leaves the row as inflated or as it was last bound.
        Mission mission = (Mission) getItem(position);
        if (mission != null) {
            ViewUtils.setTextValue(holder.title, mission.getRecord().getTitle());
            ViewUtils.setTextValue(holder.description, mission.getRecord().getSummary());
            List<RewardItem> rewards = mission.getRecord().getRewards();
            // Removes the reward views left from the mission previously bound to this recycled row
            // before this mission's rewards are added.
            holder.container.removeAllViews();
            GameHost inflater = GameConfig.getGameHost();

            for (RewardItem item : rewards) {
                LinearLayout itemLayout = (LinearLayout) inflater
                        .inflate(R.layout.reward_item_layout1);
                itemLayout.setLayoutParams(itemParams);
                ImageView pic = (ImageView) itemLayout.findViewById(R.id.item_img);
                TextView desc = (TextView) itemLayout.findViewById(R.id.item_desc);

                switch (item.getType()) {
                    case 1:// 球员
                        // An id of 0 takes the star-gift path instead of a config lookup. The gift
                        // icon and star label are set only when the star is non-zero; otherwise
                        // the item keeps the layout's default content.
                        if (item.getId() == 0) {
                            if (item.getStar() != 0) {
                                pic.setImageDrawable(inflater.getDrawable(item.getGiftIconResId()));
                                desc.setText(item.getStarLabel());
                            }
                        } else {
                            PlayerCard playerCard = ConfigRegistry.playerTable
                                    .getById(item.getId());
                            // A missing config entry leaves the item unfilled rather than failing.
                            if (playerCard != null) {
                                new ImageViewTarget(playerCard.getName(), "player_icon_00001", pic);
                                desc.setText(playerCard.getTitle() + "×" + item.getCount());
                            }
                        }
                        break;
                    case 2:// 装备
                        if (item.getId() == 0) {
                            if (item.getStar() != 0) {
                                pic.setImageDrawable(inflater.getDrawable(item.getGiftIconResId()));
                                desc.setText(item.getStarLabel());
                            }
                        } else {
                            Equipment equip = ConfigRegistry.equipmentTable.getEquipment(item
                                    .getId());
                            new ImageViewTarget(equip.getImageName(), "default_head", pic);
                            desc.setText(equip.getTitle() + "×" + item.getCount());
                        }
                        break;
                    // The listed codes show the reward's own icon and an "x" count label, for
                    // example "x50". Types not listed still add an item layout with only its
                    // default content.
                    case 11:
                    case 12:
                    case 1001:
                    case 1003:
                    case 1008:
                    case 1009:
                    case 1011:
                        pic.setImageDrawable(inflater.getDrawable(item.getIconResId()));
                        desc.setText("x" + item.getCount());
                        break;
                }
                holder.container.addView(itemLayout);
            }
            // The progress text is trimmed and wrapped in brackets. For example, " 3/5 " becomes
            // "[3/5]".
            ViewUtils.setTextValue(holder.value, "[" + mission.describeProgress().trim() + "]");

            // A new listener is set on every bind, replacing the one from the row's previous
            // mission, so the button always acts on the mission shown. The button is enabled in
            // both branches.
            if (mission.isComplete()) {
                ViewUtils.setTextValue(holder.actionButton, StringUtils.getStringRes(R.string.success));
                holder.actionButton.setEnabled(true);
                holder.actionButton.setOnClickListener(new ReceiveClickListener(this, mission));
                ViewUtils.setBackgroundValue(holder.icon, "oktip");
            } else {
                ViewUtils.setTextValue(holder.actionButton, "GO");
                holder.actionButton.setEnabled(true);
                // The record's getTimeout value is passed as the action to dispatch.
                holder.actionButton.setOnClickListener(new TaskClickListener(this, mission.getRecord().getTimeout()));
                ViewUtils.setBackgroundValue(holder.icon, "nottip");
            }
        }
        return convertView;
    }

    /**
     * Left empty because getView above does both the inflation and the binding.
     */
    @Override
    public void bindView(View view, Object item, int position) {
    }
}
