/*
 * Holds the title, reward container and claim button of one row; AccumulatePayAdapter.initView
 * fills it and keeps it as the view tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AccumulatePayHolder {
    TextView title;
    LinearLayout content;
    Button button;
    
    final AccumulatePayAdapter owner;
    
    AccumulatePayHolder(AccumulatePayAdapter owner) {
        this.owner = owner;
    }
}
