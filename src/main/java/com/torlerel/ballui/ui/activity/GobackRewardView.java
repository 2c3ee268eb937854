/*
 * Page listing three activity packages, ids 101 to 103, from the activity package table. The
 * adapter receives this view as its click listener. A click reads the row's Byte tag and starts
 * ByteTypeLoadTask with that value plus one. GobackListCallback then shows the result and calls
 * the Callback passed to the constructor.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.widget.ListView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.task.ByteTypeLoadTask;
import com.torlerel.ballui.ui.adapter.GobackRewardAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GobackRewardView extends BasePage implements View.OnClickListener {
    private ListView listView;
    GobackRewardAdapter adapter;
    Callback listener;

    public GobackRewardView(Callback cb) {
        listener = cb;
        contentView = helper.inflate(R.layout.goback_reward_layout);
        listView = (ListView) contentView.findViewById(R.id.mListView);
        adapter = new GobackRewardAdapter(this);
        List gobacks = new ArrayList();
        // The order of these adds is the order the adapter receives the three packages in.
        gobacks.add(ConfigRegistry.activityPackageTable.getById(101));
        gobacks.add(ConfigRegistry.activityPackageTable.getById(102));
        gobacks.add(ConfigRegistry.activityPackageTable.getById(103));
        adapter.setItems(gobacks);
        listView.setAdapter(adapter);
    }

    @Override
    public final void onClick(View v) {
        byte type = ((Byte) v.getTag()).byteValue();
        // The tag is offset by one before sending: a tag of 0 requests type 1, and a tag of 2
        // requests type 3.
        new ByteTypeLoadTask((byte) (type + 1), new GobackListCallback(this)).start2();
    }
}
