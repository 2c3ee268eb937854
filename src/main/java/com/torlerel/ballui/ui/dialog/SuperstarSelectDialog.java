/*
 * Lets the user pick up to six star player cards. showSelector builds the candidate list from
 * GameState.friendList, skipping cards that fail the filters, marks the cards passed in as chosen
 * and shows the grid. Tapping a cell toggles that card in selected. The confirm button dismisses
 * and hands the selected list to the callback.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.ui.adapter.XunlianAdapter;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.LinkedList;
import java.util.List;

public final class SuperstarSelectDialog extends BaseDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

    private View root = controller.inflate(R.layout.superstar_select_items_alert);
    private ResultCallback callback;

    // 列表Items
    private List<Contribution> candidates = new LinkedList<Contribution>();
    // 适配器
    private XunlianAdapter adapter = new XunlianAdapter();
    // GridView表格View
    private GridView gridView = (GridView) this.root.findViewById(R.id.tableContent);
    // 已经选择的Item
    private List<Contribution> selected;

    public SuperstarSelectDialog() {
        this.root.findViewById(R.id.btnConfirm).setOnClickListener(this);
        selected = new LinkedList<Contribution>();
    }

    public final void showSelector(Contribution itemInPanel, List<Contribution> currentSelected, ResultCallback callback) {
        selected.clear();
        // 设置默认选中
        selected.addAll(currentSelected);
        this.callback = callback;

        candidates.clear();
        // 往候选列表中添加内容
        for (Contribution wrapper : (List<Contribution>) GameState.friendList.getPlayers()) {
            // A candidate must be player-owned, must not be the card in the panel, must have count
            // 0, at least 4 stars and durability of at least 5.
            if (wrapper.getOwner() != ItemSource.PLAYER) {
                continue;
            }
            // Compared by identity, so only that exact object is excluded.
            if (itemInPanel == wrapper) {
                continue;
            }

            if (wrapper.getStats().getCount() != 0) {
                continue;
            }
            // 小于4星的卡牌不能加入
            if (PlayerViewHelper.getItemStar(wrapper.getAmount(), 0) < 4) {
                continue;
            }
            if (wrapper.getStats().getDurability() < 5) {
                continue;
            }

            candidates.add(wrapper);
        }
        // 添加列表内容
        adapter.setItems(candidates);
        // 设置默认被选中的
        adapter.setSelection(selected);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(adapter);
        this.show(this.root);
    }

    // 关闭按钮
    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

    // 点击按钮
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            dismiss();
            // The callback receives this dialog's own list, which the next showSelector clears.
            this.callback.onResult(selected);
        }
    }

    // 条目选中
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes candidates, the list that was passed to adapter.setItems.
        Contribution wrapper = candidates.get(position);
        if (selected.contains(wrapper)) {
            selected.remove(wrapper);
        } else {
            // With six chosen, a seventh tap only shows the alert, while tapping a chosen card
            // still removes it.
            if (selected.size() >= 6) {
                controller.alert("每次最多选择6个球星");
                return;
            }
            selected.add(wrapper);
        }
        // Redraws the grid so the toggled state shows.
        adapter.notifyDataSetChanged();
    }
}
