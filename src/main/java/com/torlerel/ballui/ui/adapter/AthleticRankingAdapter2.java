/*
 * Renders one row of an athletic ranking from a Trophy2 item, using getPower as the rank, getName
 * as the name, getStar as the VIP tier and getRarity as the level. initView resolves the widgets
 * into a RankingHolder3, including the six decoration icons listed in flowIds, and stores it as
 * the view tag for bindView to read back. Ranks 1 to 3 each get their own color, icon pattern and
 * inline rank icon. Every other rank uses a shared color, no icons and plain text.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Trophy2;

public final class AthleticRankingAdapter2 extends ViewHolderAdapter{
    
    /**
     * This reference is reassigned from the tag on every bind, so it points at the holder of the
     * row handled last.
     */
    RankingHolder3 holder = null;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_athletic_ranking_item;
    }

    @Override
    public final void initView(View view) {
        holder = new RankingHolder3();
        holder.rankText = (TextView) view.findViewById(R.id.rank);
        holder.nameText = (TextView) view.findViewById(R.id.name);
        holder.vipIcon = (ImageView) view.findViewById(R.id.vip);
        holder.levelText = (TextView) view.findViewById(R.id.level);
        // flowIcons[i] corresponds to flowIds[i]. bindView addresses indexes 0 to 5, which relies
        // on flowIds having exactly six entries.
        holder.flowIcons = new ImageView[flowIds.length];
        for (int i = 0; i < flowIds.length; ++i) {
            holder.flowIcons[i] = (ImageView) view.findViewById(flowIds[i]);
        }
        view.setTag(holder);
    }

    @Override
    public final void bindView(View view, Object item, int index) {
        holder = (RankingHolder3) view.getTag();
        Trophy2 tc = (Trophy2) item;
        // Each branch sets both text colors and the visibility of all six icons, so a recycled row
        // never keeps the previous rank's styling. Rank 2 shows icons 0, 1, 4 and 5; rank 3 shows
        // only 0 and 5.
        if (tc.getPower() == 1) {
            holder.rankText.setTextColor(Color.RED);
            holder.nameText.setTextColor(Color.RED);
            for (int i = 0; i < holder.flowIcons.length; ++i) {
                ViewUtils.show(holder.flowIcons[i]);
            }
            // The HTML text embeds the icon_rank_first token. Ranks below 3 get plain text with
            // the number instead.
            ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_first#名");
        } else if (tc.getPower() == 2) {
            holder.rankText.setTextColor(Color.YELLOW);
            holder.nameText.setTextColor(Color.YELLOW);
            ViewUtils.show(holder.flowIcons[0]);
            ViewUtils.show(holder.flowIcons[1]);
            ViewUtils.hide(holder.flowIcons[2]);
            ViewUtils.hide(holder.flowIcons[3]);
            ViewUtils.show(holder.flowIcons[4]);
            ViewUtils.show(holder.flowIcons[5]);
            ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_second#名");
        } else if (tc.getPower() == 3) {
            // Rank 3 uses the same color value as every rank below it, so only the icons and the
            // rank text set it apart.
            holder.rankText.setTextColor(0xFFFEA81A);
            holder.nameText.setTextColor(0xFFFEA81A);
            ViewUtils.show(holder.flowIcons[0]);
            ViewUtils.hide(holder.flowIcons[1]);
            ViewUtils.hide(holder.flowIcons[2]);
            ViewUtils.hide(holder.flowIcons[3]);
            ViewUtils.hide(holder.flowIcons[4]);
            ViewUtils.show(holder.flowIcons[5]);
            ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_third#名");
        } else {
            holder.rankText.setTextColor(0xFFFEA81A);
            holder.nameText.setTextColor(0xFFFEA81A);
            for (int i = 0; i < holder.flowIcons.length; ++i) {
                ViewUtils.hide(holder.flowIcons[i]);
            }
            ViewUtils.setTextValue(holder.rankText, "第" + tc.getPower() + "名");
        }
        ViewUtils.setTextValue(holder.nameText, tc.getName());
        // A star of 0 or less hides the VIP badge. Otherwise the background is the resource named
        // vip_ plus the star, so star 3 gives vip_3.
        if (tc.getStar() > 0) {
            ViewUtils.show(holder.vipIcon);
            ViewUtils.setBackgroundValue(holder.vipIcon, "vip_" + tc.getStar());
        } else {
            ViewUtils.hide(holder.vipIcon);
        }
        // The level label shows getRarity, so a rarity of 7 reads "LV 7".
        ViewUtils.setTextValue(holder.levelText, "LV " + tc.getRarity());
    }

    private static final int[] flowIds = new int[] {
        R.id.flow1,
        R.id.flow2,
        R.id.flow3,
        R.id.flow4,
        R.id.flow5,
        R.id.flow6
    };
}
