/*
 * Builds a paged list of VIP privilege descriptions, one page per level from 1 to the configured
 * max, each filled from that level's vipFuncListConfig entry. It opens on the player's tier,
 * showing level 1 for tier 0. VipPrivilegePageListener swaps the title image as pages change.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.PartList;

public final class VipPrivilegePage {

    /**
     * Package-visible so VipPrivilegePageListener can load and set the title drawable.
     */
    GameHost uiContext;
    private View rootView;
    private ScrollLayout scrollLayout;
    ImageView vipLevelImage;

    public VipPrivilegePage() {
        uiContext = GameConfig.getGameHost();

        rootView = uiContext.inflate(R.layout.vip_privilege_content_layout);
        vipLevelImage = (ImageView) rootView.findViewById(R.id.vip_level);
        scrollLayout = (ScrollLayout) rootView.findViewById(R.id.scrollLayout);
        scrollLayout.setOnScreenChangeListener(new VipPrivilegePageListener(this));

        for (short i = 1; i <= ConfigRegistry.vipConfig.getMaxLevel(); i++) {
            BattleStats levelInfo = ConfigRegistry.vipConfig.getById(i);
            Deck deck = ConfigRegistry.vipGiftConfig.getById(levelInfo.getLevel());
            // Privilege text is keyed directly by the level number i.
            PartList parts = ConfigRegistry.vipFuncListConfig.getById(i);
            addPrivilegeItem(scrollLayout, parts);
        }
        // 设置当前vip等级，并切换到相应界面
        short currentScreen = GameState.playerData.getTierId() == 0 ? 1 : GameState.playerData.getTierId();
        // Example: tier 4 opens page index 3 and the title drawable vip_title4.
        scrollLayout.setCurrentScreen(currentScreen - 1);
        vipLevelImage.setImageDrawable(uiContext.getDrawable("vip_title" + currentScreen));
    }

    /**
     * Each string in parts becomes its own 12sp TextView in desc_list_1, in array order; an empty
     * array gives a page with no lines.
     */
    private void addPrivilegeItem(ViewGroup contentLayout, PartList parts) {
        LinearLayout privilegeItem = (LinearLayout) uiContext.inflate(R.layout.vip_privilege_item_layout);
        LinearLayout descLayout = (LinearLayout) privilegeItem.findViewById(R.id.desc_list_1);
        String[] partStrings = parts.getParts();
        for (int i = 0; i < partStrings.length; i++) {
            TextView descText = new TextView(uiContext.getUIContext());
            descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // 前两个字符单独着色
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(partStrings[i]);
            // The span ends at index 2, so each part string needs at least two characters. Text
            // outside the span takes the light grey colour set just below.
            spanBuilder.setSpan(new ForegroundColorSpan(0xFFE15517), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            descText.setText(spanBuilder);
            descText.setTextColor(0xFFE0E0E0);
            descLayout.addView(descText);
        }

        contentLayout.addView(privilegeItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public final View getView() {
        return this.rootView;
    }
}
