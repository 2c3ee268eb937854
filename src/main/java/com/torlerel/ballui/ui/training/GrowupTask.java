/*
 * Sends one grow-up request for a superstar and applies the reply to the SuperstarWindow that
 * started it. doRequest turns each material into its getTotal() id and passes the ids to
 * sendPairListQuery, along with the superstar's total, an empty removal list and an empty result
 * Contribution. onFinish reads removePlayerIds and result, which only doRequest sets, so it must
 * run after doRequest. It prunes the friend list, copies the new count and tier onto the
 * superstar, and redraws the window.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GrowupTask extends RequestTask {
    final SuperstarWindow identifier;
    private Contribution coatch;
    private List materials;
    private List materialIds;
    private List removePlayerIds;
    private Contribution result;

    public GrowupTask(SuperstarWindow superstarwindow, Contribution contribution1, List l) {
        super();
        identifier = superstarwindow;
        coatch = contribution1;
        materials = l;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        materialIds = new ArrayList();
        removePlayerIds = new ArrayList();
        Contribution contribution;
        // The add sits in the loop's update clause, so it runs after each body has assigned
        // contribution; materials with totals 12 and 40 give materialIds [12, 40].
        for (Iterator iterator = materials.iterator(); iterator.hasNext(); materialIds.add(Integer.valueOf(contribution.getTotal())))
            contribution = (Contribution) iterator.next();

        result = new Contribution();
        MessageSender.getInstance().sendPairListQuery(GameState.client.getRank(), coatch.getTotal(), materialIds, removePlayerIds, result, this);
    }

    @Override
    protected final void onFinish() {
        List removes = new ArrayList();
        List allPlayers = GameState.friendList.getPlayers();
        for (Iterator iterator = allPlayers.iterator(); iterator.hasNext();) {
            Contribution contribution1 = (Contribution) iterator.next();
            // Matches are collected first and removed in one removeAll after the loop, so
            // allPlayers is not changed while its iterator is in use.
            if (removePlayerIds.contains(Integer.valueOf(contribution1.getTotal())))
                removes.add(contribution1);
        }

        allPlayers.removeAll(removes);
        GameUnit gameunit = coatch.getStats();
        gameunit.setCount(result.getStats().getCount());
        gameunit.setTier(result.getStats().getTier());
        GameState.playerData.refreshStats();
        identifier.bindLabels();
        // The selection is cleared before updateMaterials, so the slots reset to add buttons and
        // the shown cost drops to 0.
        identifier.selectedPlayers.clear();
        identifier.updateMaterials();
        identifier.updateStats();
        PlayerViewHelper.bindItemCard(identifier.windowView.findViewById(R.id.playerCardContent), identifier.superstar);
        identifier.controller.alert("恭喜你，攻防能力得到大幅提升！");
    }

    @Override
    protected final String getLoadingText() {
        return identifier.controller.getUIContext().getString(R.string.loading_data);
    }

    @Override
    protected final String getTitle() {
        return identifier.controller.getUIContext().getString(R.string.load_data_failed);
    }
}
