/*
 * Lets the user pick one string from a list, shown in a dialog, and writes the choice back onto an
 * anchor view. The constructor inflates the layout once and registers itself as the list's click
 * listener. showOptions then fills the adapter, sets the title, and shows the dialog. onItemClick
 * stores the chosen position as the anchor's tag and the chosen text as its text. It then fires
 * the callback, if one is set, and dismisses.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class ArraySelectDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    private String defaultHint;
    private Callback callback;
    private View anchorView;
    /**
     * Tells onItemClick whether position 0 is an inserted leading entry, which decides if the
     * stored tag is shifted by one.
     */
    boolean hasInitialValue;
    int gravity;
    private SimpleSelectAdapter adapter;
    private View contentView;
    private ListView listView;
    private TextView titleText;

    /**
     * Building the views here needs the inherited controller to be ready before any dialog is
     * created.
     */
    private ArraySelectDialog() {
        defaultHint = "请选择";
        adapter = new SimpleSelectAdapter(this);
        hasInitialValue = false;
        gravity = Gravity.CENTER;

        contentView = controller.inflate(R.layout.array_select);

        listView = (ListView) contentView.findViewById(R.id.listView);

        listView.setOnItemClickListener(this);

        titleText = (TextView) contentView.findViewById(R.id.title);
    }

    public ArraySelectDialog(byte b) {
        this();
    }

    public final void showOptions(View anchor, String[] options, String initialValue) {
        anchorView = anchor;

        // A blank initial value falls back to the default hint, so the title is never left empty.
        if (StringUtils.isBlank(initialValue)) {
            ViewUtils.setTextValue(titleText, defaultHint);
        } else {
            ViewUtils.setTextValue(titleText, initialValue);
        }

        // The adapter is reused across calls, so clearing it stops options from an earlier call
        // piling up.
        adapter.clear();
        String ins_key = null;
        // hasInitialValue is reset on every call, so it never carries over from a previous
        // showOptions.
        if (!StringUtils.isBlank(ins_key)) {
            hasInitialValue = true;
            adapter.addItem(ins_key);
        } else {
            hasInitialValue = false;
        }
        adapter.addAll(options);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        show(contentView);
    }

    @Override
    protected final int closeBt() {
        return 0;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int id, long what) {
        // The tag holds a 1-based index unless a leading entry was inserted
        anchorView.setTag(Integer.valueOf(hasInitialValue ? id : id + 1));
        // For example, tapping row 2 with no leading entry stores tag 3 and copies item 2's text
        // onto the anchor.
        ViewUtils.setTextValue(anchorView, adapter.getItem(id));
        if (callback != null) {
            callback.onCallback();
            // Clearing the callback makes it fire at most once per time it is set.
            callback = null;
        }

        dismiss();
    }
}
