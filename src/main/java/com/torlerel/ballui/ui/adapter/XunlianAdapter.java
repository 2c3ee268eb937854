/*
 * Binds the rows of the training list, each row a Contribution, and marks the rows present in the
 * selection list set by setSelection. initView builds an XunlianHolder once per inflated view and
 * tags it on the view. bindView reads the holder back and draws the selection state, the star
 * background and icons, and the level. It then shows either a player's picture, position icon and
 * name, or blank fields for other owners. setSelection must be called before any row is bound,
 * because bindView checks the list on every call.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 训练列表的适配器
 *
 *
 */
public final class XunlianAdapter extends ViewHolderAdapter {

    /**ViewHolder*/
    private XunlianHolder holder;

    /**
     * 选择列表
     */
    private Set<Contribution> selectedSet = new HashSet<Contribution>();

    /**
     * 选中的列表
     */
    private List<Contribution> selectedList;

    @Override
    public void initView(View view) {
        holder = new XunlianHolder();
        holder.starBackground = (ImageView) view.findViewById(R.id.ivStarBgColor);

        holder.itemPicture = (ImageView) view.findViewById(R.id.ivItemPic);
        holder.positionMarker = (ImageView) view.findViewById(R.id.ivItemPos);
        holder.selectedMarker = (ImageView) view.findViewById(R.id.ivSelected);

        holder.nameText = (TextView) view.findViewById(R.id.name);
        holder.levelText = (TextView) view.findViewById(R.id.level);

        holder.starLayout = (LinearLayout) view.findViewById(R.id.starLayout);
        holder.itemLayout = (ViewGroup) view.findViewById(R.id.itemLayout);

        view.setTag(holder);
    }

    @Override
    public void bindView(View view, Object item, int position) {
        // Reads the holder tagged in initView; the field keeps only the most recent one.
        this.holder = (XunlianHolder) view.getTag();
        Contribution con = (Contribution) item;
        // List.contains uses equals, so the marker follows whatever equality Contribution defines.
        // A selected row gets the focused background and every other row the normal one.
        if (selectedList.contains(con)) {
            ViewUtils.show(holder.selectedMarker);
            ViewUtils.setBackgroundValue(holder.itemLayout, R.drawable.list_item_small_bg_foc);

        } else {
            ViewUtils.makeInvisible(holder.selectedMarker);
            ViewUtils.setBackgroundValue(holder.itemLayout, R.drawable.list_item_small_bg_nor);
        }
        // The star background is chosen from the stats' durability, cast to int.
        int backgroundResId = PlayerViewHelper.getStarBackground((int) con.getStats().getDurability());
        PlayerViewHelper.setImageValue(holder.starBackground,backgroundResId);
        PlayerViewHelper.addStarIconsFor(con.getStats(), holder.starLayout);

        // The stats are cast to PlayerCard for every row, before the owner check below.
        PlayerCard playerCard = (PlayerCard) con.getStats();
        ViewUtils.setTextValue(holder.levelText, "Lv " + playerCard.getQuality());

        if (con.getOwner() == ItemSource.PLAYER) {
            // Cleared first so a recycled row does not keep the previous picture until the new one
            // is set.
            holder.itemPicture.setImageDrawable(null);
            new ImageViewTarget(playerCard.getName(), "player_icon_00001", holder.itemPicture);
            ViewUtils.show(holder.positionMarker);

            int resId = playerCard.getPositionIconRes();
            ViewUtils.setBackgroundValue(holder.positionMarker, resId);
            // The last argument is true when the card's cooldown is non-zero.
            PlayerViewHelper.setTextWithStarIcon(holder.nameText, playerCard.getTitle(),
                  playerCard.getDurability(), playerCard.getCooldown() != 0);
        } else {
            holder.itemPicture.setImageDrawable(null);
            ViewUtils.makeInvisible(holder.positionMarker);
            ViewUtils.setTextValue(holder.nameText, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xunlian_adapter_item;
    }

    /**
     * 设置选中的列表
     */
    public void setSelection(List<Contribution> selections) {
        // Stores the caller's list itself, so later changes to it appear on the next bind without
        // calling this again.
        selectedList = selections;
    }
}
