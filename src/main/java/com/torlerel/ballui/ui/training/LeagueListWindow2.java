/*
 * Shows a club's members in a list page. The constructor inflates the layout and finds the list
 * view, and bindLeague must be called later to fill a LeagueMembersAdapter from the club and
 * attach it to that view. Clicks are accepted but do nothing.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.widget.ListView;

import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.control.FixListView;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Club;
import com.torlerel.ballui.ui.adapter.LeagueMembersAdapter;
import com.torlerel.ballui.ui.activity.BasePage;

public final class LeagueListWindow2 extends BasePage
    implements android.view.View.OnClickListener
{

    private ListAdapter adapter;
    private Club league;
    private ListView listView;

    public LeagueListWindow2()
    {
        contentView = helper.inflate(R.layout.league_list_manager_layout);
        // The list view must be a FixListView, or this cast throws ClassCastException.
        listView = (FixListView)contentView.findViewById(R.id.league_list);
    }

    public final void bindLeague(Club club)
    {
        league = club;
        // Each bind builds a fresh adapter, so binding again replaces the shown members rather
        // than adding to them.
        adapter = new LeagueMembersAdapter((short)3);
        adapter.setItems(league.getMembers());
        listView.setAdapter(adapter);
    }

    @Override
    public final void onClick(View view)
    {
    }
}
