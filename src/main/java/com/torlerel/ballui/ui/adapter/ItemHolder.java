/*
 * Holds one application row's title, subtitle, status text and two buttons, plus its owning
 * LeagueApplyAdapter; the byte argument of the package constructor is ignored.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.TextView;

final class ItemHolder{
    public TextView title;
    public TextView subtitle;
    public TextView status;
    public Button leftButton;
    public Button rightButton;
    final LeagueApplyAdapter adapter;
    private ItemHolder(LeagueApplyAdapter adapter) {
        this.adapter = adapter;
    }

    ItemHolder(LeagueApplyAdapter adapter, byte b) {
        this(adapter);
    }
}
