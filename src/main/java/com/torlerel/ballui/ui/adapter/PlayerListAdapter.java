/*
 * Renders one list row for a Contribution that wraps either equipment or a player card, with one
 * row highlighted as selected. initView caches the widgets in a PlayerListHolder stored as the
 * view tag, and bindView reads it back before filling the row. Equipment rows show a worn label
 * when any slot equipment shares their group, plus one attribute bonus. Player rows show an
 * on-field label, a logo and attack and defense values built from the card's stats. selectedIndex
 * links the selection methods to bindView.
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
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

public final class PlayerListAdapter extends ViewHolderAdapter{
    
    @Override
    public final int getLayoutId() {
        return R.layout.list_view_item;
    }

    @Override
    public final void initView(View view) {
        holder = new PlayerListHolder(this);
        holder.itemContent = (ViewGroup) view.findViewById(R.id.itemContent);
        holder.starBg = (ImageView) view.findViewById(R.id.ivStarBgColor);
        holder.itemPic = (ImageView) view.findViewById(R.id.ivItemPic);
        holder.itemPos = (ImageView) view.findViewById(R.id.ivItemPos);
        holder.itemUp = (TextView) view.findViewById(R.id.itemUp);
        holder.teamLogo = (ImageView) view.findViewById(R.id.team_logo);
        holder.itemName = (TextView) view.findViewById(R.id.itemName);
        holder.itemLv = (TextView) view.findViewById(R.id.itemLv);
        holder.itemStar = (LinearLayout) view.findViewById(R.id.itemStar);
        holder.itemAtt = (TextView) view.findViewById(R.id.itemAtt);
        holder.itemDef = (TextView) view.findViewById(R.id.itemDef);
        view.setTag(holder);
    }
    
    private PlayerListHolder holder;

    @Override
    @SuppressWarnings("unchecked")
    public final void bindView(View view, Object item, int index) {
        holder = (PlayerListHolder) view.getTag();
        Contribution contribution = (Contribution) item;
        // Every row is given one of the two backgrounds, so after the selection moves, rebinding
        // the rows is enough to clear the old highlight.
        if (selectedIndex == index) {
            ViewUtils.setBackgroundValue(view, R.drawable.list_item_small_bg_foc);
        } else {
            ViewUtils.setBackgroundValue(view, R.drawable.list_item_small_bg_nor);
        }
        ViewUtils.setBackgroundValue(holder.starBg, PlayerViewHelper.getStarBackground(
                contribution.getStats().getDurability()));
        if (contribution.getOwner() == ItemSource.EQUIPMENT) {
            Equipment equip = (Equipment) contribution.getStats();
            new ImageViewTarget(equip.getImageName(), "default_head", holder.itemPic);
            ViewUtils.makeInvisible(holder.itemPos);
            // Worn status is matched by group: an entry counts when its getTotal equals this
            // item's getGroup, not by object identity.
            int equipId = equip.getGroup();
            // look through every player's equipment for this item
            boolean wearing = false;
            List cards = GameState.playerData.getSlotEquipments();
            for (int i = 0; i < cards.size(); ++i) {
                List group = (List) cards.get(i);
                // Null entries and entries without stats are skipped. The inner break plus the
                // outer check stop both loops at the first match.
                for (Iterator iterator = group.iterator(); iterator.hasNext();) {
                    Contribution item2 = (Contribution) iterator.next();
                    if (item2 == null || item2.getStats() == null)
                        continue;
                    if (item2.getTotal() == equipId) {
                        wearing = true;
                        break;
                    }
                }
                if (wearing)
                    break;
            }
            if (wearing) {
                ViewUtils.show(holder.itemUp);
                ViewUtils.setTextValue(holder.itemUp, "已穿戴");
            } else {
                ViewUtils.makeInvisible(holder.itemUp);
            }
            ViewUtils.makeInvisible(holder.teamLogo);
            short totalStars = equip.getDurability();
            // The name carries the extra marker only when the current star count differs from the
            // table entry for this index.
            Equipment template = ConfigRegistry.equipmentTable.getEquipment(equip.getIndex());
            short baseStars = template.getDurability();
            PlayerViewHelper.setTextWithStarIcon(holder.itemName, equip.getTitle(),
                        totalStars, !(baseStars == totalStars));
            ViewUtils.setTextValue(holder.itemLv, "Lv " + equip.getQuality());
            PlayerViewHelper.addStarIconsFor(contribution.getStats(), holder.itemStar);
            // Equipment shows one bonus as the attribute name, a plus sign and the value, for
            // example a value of 12 gives name+12; the defense text is hidden.
            ViewUtils.setTextValue(holder.itemAtt, equip.getAttributeName() + "+" + equip.getValue());
            ViewUtils.hide(holder.itemDef);
        } else if (contribution.getOwner() == ItemSource.PLAYER) {
            PlayerCard player = (PlayerCard) contribution.getStats();
            new ImageViewTarget(player.getName(), "player_icon_00001", holder.itemPic);
            ViewUtils.show(holder.itemPos);
            ViewUtils.setBackgroundValue(holder.itemPos, player.getPositionIconRes());
            if (GameState.playerData.getSlots().indexOf(contribution) >= 0) {
                ViewUtils.show(holder.itemUp);
                ViewUtils.setTextValue(holder.itemUp, "已上场");
            } else {
                ViewUtils.makeInvisible(holder.itemUp);
            }
            // The logo name goes straight to setBackgroundValue, and a null name hides the logo.
            final String iconRes = Squad.getItemDescription(player.getPotentialLevel());
            if (iconRes == null) {
                ViewUtils.makeInvisible(holder.teamLogo);
            } else {
                ViewUtils.show(holder.teamLogo);
                ViewUtils.setBackgroundValue(holder.teamLogo, iconRes);
            }
            PlayerViewHelper.setTextWithStarIcon(
                    holder.itemName,
                    player.getTitle(),
                    player.getDurability(),
                    !(player.getCooldown() == 0));
            ViewUtils.setTextValue(holder.itemLv, "Lv " + (int) player.getQuality());
            PlayerViewHelper.addStarIconsFor(contribution.getStats(), holder.itemStar);
            // buildStats derives a Tally from the card, and setAttackDefenseRange writes both the
            // attack and defense texts from it.
            Tally stats = player.buildStats();
            PlayerViewHelper.setAttackDefenseRange(holder.itemAtt, holder.itemDef, stats);
        }
    }
    
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;
    
    /**
     * Only stores the index; the highlight moves when the rows are bound again.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    /**
     * Reads the inherited items list at selectedIndex, so the index must be a valid position in
     * that list.
     */
    public final Contribution getSelectedItem() {
        return (Contribution) items.get(selectedIndex);
    }
}
