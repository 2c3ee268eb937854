/*
 * Renders one bag cell for a Contribution that wraps either an equipment piece or a player card,
 * chosen by getOwner. initView caches the widgets in a BagGridHolder set as the view tag and
 * attaches one click listener to the picture and the four action buttons. bindView tags those
 * views with the row index and then fills the cell. The shared GameState.playerData decides the
 * in-use labels and the decompose button. The star level cap from PlayerViewHelper decides among
 * the strengthen, advanced and super-star buttons.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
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
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.List;

public final class BagGridAdapter extends ViewHolderAdapter{
    
    /**
     * This reference is reassigned from the view tag on each bind and points at whichever row was
     * handled last.
     */
    private BagGridHolder holder;
    
    private android.view.View.OnClickListener clickListener;
    
    public BagGridAdapter(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bag_grid_item;
    }

    @Override
    public final void initView(View view) {
        holder = new BagGridHolder(this);
        holder.itemContent = (ViewGroup) view.findViewById(R.id.itemContent);
        holder.starBg = (ImageView) view.findViewById(R.id.ivStarBgColor);
        holder.itemPic = (ImageView) view.findViewById(R.id.ivItemPic);
        holder.itemPos = (ImageView) view.findViewById(R.id.ivItemPos);
        holder.itemUp = (TextView) view.findViewById(R.id.itemUp);
        holder.teamLogo = (ImageView) view.findViewById(R.id.team_logo);
        holder.itemName = (TextView) view.findViewById(R.id.itemName);
        holder.itemLv = (TextView) view.findViewById(R.id.itemLv);
        holder.itemStar = (LinearLayout) view.findViewById(R.id.itemStar);
        holder.decomposeBtn = (Button) view.findViewById(R.id.decompose_btn);
        holder.strengthenBtn = (Button) view.findViewById(R.id.strengthenBtn);
        holder.advancedBtn = (Button) view.findViewById(R.id.advancedBtn);
        holder.superStarBtn = (Button) view.findViewById(R.id.superStarBtn);
        // One listener serves five views, and bindView stores the row index in each view's tag;
        // that tag is the only per-row information the listener receives.
        holder.itemPic.setOnClickListener(clickListener);
        holder.equipPlayerText = (TextView) view.findViewById(R.id.equip_player);
        holder.decomposeBtn.setOnClickListener(clickListener);
        holder.strengthenBtn.setOnClickListener(clickListener);
        holder.advancedBtn.setOnClickListener(clickListener);
        holder.superStarBtn.setOnClickListener(clickListener);
        view.setTag(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bindView(View view, Object item, int index) {
        holder = (BagGridHolder) view.getTag();
        Contribution contribution = (Contribution) item;
        // Tags are rewritten on every bind because recycled views move between positions.
        holder.itemPic.setTag(index);
        holder.decomposeBtn.setTag(index);
        holder.strengthenBtn.setTag(index);
        holder.advancedBtn.setTag(index);
        holder.superStarBtn.setTag(index);
        // The optional label and the super-star button are reset first because the branches below
        // only ever show them. Without this reset, a recycled cell would keep them from its
        // previous item.
        ViewUtils.makeInvisible(holder.equipPlayerText);
        ViewUtils.hide(holder.superStarBtn);
        // The star background is chosen from getDurability, the same value passed below as the
        // star count.
        ViewUtils.setBackgroundValue(holder.starBg, 
                PlayerViewHelper.getStarBackground(contribution.getStats().getDurability()));
        if (contribution.getOwner() == ItemSource.EQUIPMENT) {
            Equipment equip = (Equipment) contribution.getStats();
            new ImageViewTarget(equip.getImageName(), "default_head", holder.itemPic);
            ViewUtils.makeInvisible(holder.itemPos);
            ViewUtils.makeInvisible(holder.teamLogo);
            ViewUtils.makeInvisible(holder.itemUp);
            // Entry j2 of getSlotEquipments holds the equipment list of the player at
            // getSlots().get(j2), so the two lists must line up by index.
            List cards = GameState.playerData.getSlotEquipments();
            for (int j2 = 0; j2 < cards.size(); ++j2) {
                ArrayList equips = (ArrayList) cards.get(j2);
                // The loop does not stop on a match, so if the item appears in several lists, the
                // name shown is that of the last matching player.
                if (!equips.contains(contribution)) continue;
                ViewUtils.show(holder.itemUp);
                holder.itemUp.setText(GameConfig.getGameHost()
                        .getResources().getString(R.string.equipment_used));
                ViewUtils.show(holder.equipPlayerText);
                String name = ((Contribution) GameState.playerData.getSlots().get(j2))
                        .getStats().getTitle();
                holder.equipPlayerText.setText((new StringBuilder(
                        String.valueOf(name)).append("已穿戴")).toString());
            }
            short totalStars = equip.getDurability();
            // The item's current star count is compared with the table entry for its index. The
            // last argument to setTextWithStarIcon is true only when the two differ.
            Equipment template = ConfigRegistry.equipmentTable.getEquipment(equip.getIndex());
            short baseStars = template.getDurability();
            PlayerViewHelper.setTextWithStarIcon(holder.itemName, equip.getTitle(),
                        totalStars, !(baseStars == totalStars));
            ViewUtils.setTextValue(holder.itemLv, "Lv " + equip.getQuality());
            PlayerViewHelper.addStarIconsFor(contribution.getStats(), holder.itemStar);
            // Equipment offers decompose only when it is unlocked and GameState.playerData.hasItem
            // returns false.
            if (!(contribution.getStats().isUnlocked())) {
                ViewUtils.hide(holder.decomposeBtn);
            } else {
                boolean inGroup = GameState.playerData.hasItem(contribution);
                if (inGroup) {
                    ViewUtils.hide(holder.decomposeBtn);
                } else {
                    ViewUtils.show(holder.decomposeBtn);
                }
            }
        } else if (contribution.getOwner() == ItemSource.PLAYER) {
            ViewUtils.makeInvisible(holder.equipPlayerText);
            PlayerCard player = (PlayerCard) contribution.getStats();
            new ImageViewTarget(player.getName(), "player_icon_00001", holder.itemPic);
            ViewUtils.show(holder.itemPos);
            ViewUtils.setBackgroundValue(holder.itemPos, player.getPositionIconRes());
            // A null description hides the logo. Otherwise the returned name is resolved to a
            // resource id through the game host and used as the background.
            final String iconRes = Squad.getItemDescription(player.getPotentialLevel());
            if (iconRes == null) {
                ViewUtils.makeInvisible(holder.teamLogo);
            } else {
                ViewUtils.show(holder.teamLogo);
                holder.teamLogo.setBackgroundResource(
                GameConfig.getGameHost().findResId(iconRes));
            }
            // The on-field label appears when indexOf finds the card among the player's slots.
            if (GameState.playerData.getSlots().indexOf(contribution) >= 0) {
                ViewUtils.show(holder.itemUp);
                ViewUtils.setTextValue(holder.itemUp, "已上场");
            } else {
                ViewUtils.makeInvisible(holder.itemUp);
            }
            PlayerViewHelper.getItemStar(player.getIndex(), 0);
            // For cards, the star marker is set when getCooldown is non-zero.
            PlayerViewHelper.setTextWithStarIcon(holder.itemName,
                    player.getTitle(),
                    player.getDurability(),
                    !(player.getCooldown() == 0));
            ViewUtils.setTextValue(holder.itemLv, "Lv " + player.getQuality());
            PlayerViewHelper.addStarIconsFor(contribution.getStats(), holder.itemStar);
            // Super-star needs exactly 6 stars and a level equal to the cap for 6 stars.
            if (player.getDurability() == 6 &&
                    player.getQuality() == PlayerViewHelper.getStarLevelCap(player.getDurability())) {
                ViewUtils.show(holder.superStarBtn);
            }
            if (!(contribution.getStats().isUnlocked())) {
                ViewUtils.hide(holder.decomposeBtn);
            } else {
                boolean inGroup = GameState.playerData.hasItem(contribution);
                if (inGroup) {
                    ViewUtils.hide(holder.decomposeBtn);
                } else if (contribution.getStats().getDurability() < 5) {
                    ViewUtils.show(holder.decomposeBtn);
                } else {
                    ViewUtils.hide(holder.decomposeBtn);
                }
            }
        }
        
        // Below the star level cap only strengthen shows. At or above the cap strengthen hides,
        // and advanced shows only for player cards with 3 or more stars. So a 4-star card at its
        // cap gets advanced, while equipment at its cap gets neither button.
        if (contribution.getStats().getQuality() < 
                PlayerViewHelper.getStarLevelCap(contribution.getStats().getDurability()))
        {
            ViewUtils.show(holder.strengthenBtn);
            ViewUtils.hide(holder.advancedBtn);
        } else {
            ViewUtils.hide(holder.strengthenBtn);
            if (contribution.getOwner() == ItemSource.PLAYER && 
                    contribution.getStats().getDurability() >= 3) 
            {
                ViewUtils.show(holder.advancedBtn);
            } else {
                ViewUtils.hide(holder.advancedBtn);
            }
        }
    }
}
