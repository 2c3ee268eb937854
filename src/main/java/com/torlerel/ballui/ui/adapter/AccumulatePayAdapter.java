/*
 * Renders one row per cumulative-recharge reward tier. Each Page item supplies the threshold
 * (getPageSize), the reward list (getItems) and the tier number (getPageIndex). initView looks up
 * the row's widgets once and stores them in an AccumulatePayHolder as the view tag. bindView reads
 * that tag back, so initView must already have run on the same view. The claim button's state
 * comes from the recharged amount and the claimed-tier bit mask passed to the constructor.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Page;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class AccumulatePayAdapter extends ViewHolderAdapter {
    private AccumulatePayHolder holder;
    
    private android.view.View.OnClickListener clickListener;
    
    /**
     * Total recharged so far, compared directly with each page's getPageSize threshold.
     */
    private int rechargedAmount;
    
    /**
     * Tier mask: bit (pageIndex - 1) is tested for each page, so tier 1 maps to bit 0.
     */
    private int claimedBits;
    
    public AccumulatePayAdapter(View.OnClickListener clickListener, int rechargedAmount, int claimedBits) {
        this.clickListener = clickListener;
        this.rechargedAmount = rechargedAmount;
        this.claimedBits = claimedBits;
    }
    
    /**
     * Only stores the mask; a row shows the new value the next time bindView runs for it.
     */
    public final void setClaimedBits(int bits) {
        this.claimedBits = bits;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.accumlate_pay_item_layout;
    }

    @Override
    public final void initView(View view) {
        holder = new AccumulatePayHolder(this);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.content = (LinearLayout) view.findViewById(R.id.content);
        holder.button = (Button) view.findViewById(R.id.btnGet);
        view.setTag(holder);
    }

    @Override
    public final void bindView(View view, Object item, int index) {
        holder = (AccumulatePayHolder) view.getTag();
        Page page = (Page) item;
        // The threshold is shown divided by 10 with integer division, so a page size of 1000 reads
        // as 100 and 995 as 99.
        ViewUtils.setTextValue(
            holder.title, 
            "累计充值" + page.getPageSize() / 10 +"元可获得");
        PlayerViewHelper.refreshMatchRewardGroups(holder.content, page.getItems());
        // There are three states: below the threshold the claim button is disabled, a claimed tier
        // shows a disabled claimed label, and otherwise the button is enabled. For example, tier 3
        // tests 1 << 2 = 4, so a mask of 5 (binary 101) counts it as claimed.
        if (rechargedAmount < page.getPageSize()) {
            holder.button.setText("领取");
            holder.button.setEnabled(false);
        } else if ((claimedBits & (1 << (page.getPageIndex() - 1))) != 0) {
            // each bit marks a tier whose reward was already claimed
            holder.button.setText("已领取");
            holder.button.setEnabled(false);
        } else {
            holder.button.setText("领取");
            holder.button.setEnabled(true);
            // The tier number goes in the tag because one click listener serves every row.
            holder.button.setTag(page.getPageIndex());
            holder.button.setOnClickListener(clickListener);
        }
    }

}
