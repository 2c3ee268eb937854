/*
 * Renders a multi-select list of Contributions, each an equipment piece or a player card.
 * Selection is a set of row positions: public methods change and query it, and bindView reads it
 * to mark rows. initView caches the widgets in a TrainingHolder set as the view tag. bindView then
 * fills the star background, star icons and level shared by both kinds, followed by the image and
 * name for the item's kind.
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
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.HashSet;
import java.util.Set;

public final class TrainingListAdapter extends ViewHolderAdapter{
    
    private TrainingHolder holder;
    
    /**
     * Raw set of Integer row positions. Int indexes are autoboxed, so add, remove and contains
     * match by value. Nothing in this class shifts the stored positions if the item list changes.
     */
    private Set selectedPositions = new HashSet();

    @Override
    public final int getLayoutId() {
        return R.layout.xunlian_adapter_item;
    }

    @Override
    public final void initView(View view) {
        holder = new TrainingHolder(this);
        holder.starBg = (ImageView) view.findViewById(R.id.ivStarBgColor);
        holder.itemPic = (ImageView) view.findViewById(R.id.ivItemPic);
        holder.itemPos = (ImageView) view.findViewById(R.id.ivItemPos);
        holder.selected = (ImageView) view.findViewById(R.id.ivSelected);
        holder.nameText = (TextView) view.findViewById(R.id.name);
        holder.levelText = (TextView) view.findViewById(R.id.level);
        holder.starLayout = (LinearLayout) view.findViewById(R.id.starLayout);
        holder.itemLayout = (ViewGroup) view.findViewById(R.id.itemLayout);
        view.setTag(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bindView(View view, Object item, int index) {
        holder = (TrainingHolder) view.getTag();
        Contribution contribution = (Contribution) item;
        // Selected rows show the check image and the focused background, and other rows show the
        // normal background. Each bind writes both, so recycled rows never keep a stale mark.
        if (selectedPositions.contains(index)) {
            ViewUtils.show(holder.selected);
            ViewUtils.setBackgroundValue(holder.itemLayout, R.drawable.list_item_small_bg_foc);
        } else {
            ViewUtils.makeInvisible(holder.selected);
            ViewUtils.setBackgroundValue(holder.itemLayout, R.drawable.list_item_small_bg_nor);
        }
        PlayerViewHelper.setImageValue(holder.starBg,
                PlayerViewHelper.getStarBackground(contribution.getStats().getDurability()));
        PlayerViewHelper.addStarIconsFor(contribution.getStats(), holder.starLayout);
        // The level comes from the level-exp table, looked up with getPower and getDurability,
        // rather than from getQuality.
        short level = ConfigRegistry.playerEquipLevelExpTable.findLevel(contribution.getStats().getPower(), 
                contribution.getStats().getDurability());
        ViewUtils.setTextValue(holder.levelText, "Lv " + level);
        if (contribution.getOwner() == ItemSource.EQUIPMENT) {
            Equipment equip = (Equipment) contribution.getStats();
            // The background is cleared before the equipment image is set, so a recycled row shows
            // no background left from the previous item.
            holder.itemPic.setBackgroundDrawable(null);
            PlayerViewHelper.setImageValue(holder.itemPic, equip.getImageName());
            ViewUtils.makeInvisible(holder.itemPos);
            Equipment template = ConfigRegistry.equipmentTable.getEquipment(equip.getIndex());
            short baseStars = template.getDurability();
            PlayerViewHelper.setTextWithStarIcon(holder.nameText, equip.getTitle(),
                        equip.getDurability(), !(baseStars == equip.getDurability()));
        } else if (contribution.getOwner() == ItemSource.PLAYER) {
            PlayerCard player = (PlayerCard) contribution.getStats();
            // The image is cleared before the player picture is requested, so a recycled row does
            // not keep the previous item's picture.
            holder.itemPic.setImageDrawable(null);
            new ImageViewTarget(player.getName(), "player_icon_00001", holder.itemPic);
            ViewUtils.show(holder.itemPos);
            ViewUtils.setBackgroundValue(holder.itemPos, player.getPositionIconRes());
            PlayerViewHelper.setTextWithStarIcon(holder.nameText, player.getTitle(),
                    player.getDurability(), !(player.getCooldown() == 0));
        }
    }
    
    /**
     * Adds the position if absent and removes it if present; the row shows the change on its next
     * bindView.
     */
    public final void toggleSelected(Integer index) {
        if (selectedPositions.contains(index)) {
            selectedPositions.remove(index);
        } else {
            selectedPositions.add(index);
        }
    }
    
    public final boolean isSelected(Integer index) {
        return selectedPositions.contains(index);
    }
    
    /**
     * Counts distinct positions, so toggling the same row twice leaves the count unchanged.
     */
    public final int getSelectedCount() {
        return selectedPositions.size();
    }
    
    public final void clearSelected() {
        selectedPositions.clear();
    }
    
    /**
     * Returns the live set rather than a copy, so changes made through it change the adapter's
     * selection.
     */
    public final Set getSelectedPositions() {
        return selectedPositions;
    }
    
}
