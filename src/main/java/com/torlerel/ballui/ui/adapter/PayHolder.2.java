package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one pay row's views; owner is the creating adapter.
 */
final class PayHolder {
    TextView title;
    LinearLayout content;
    Button getButton;
    
    final PayAdapter owner;
    
    PayHolder(PayAdapter owner) {
        this.owner = owner;
    }
}
