/*
 * Builds and shows the create-role dialog, which holds a gallery of role icons, a nickname field,
 * a dice button and a create button. forever builds the views, dialog and helpers, and it must run
 * before showWithCallback, which uses the dialog. showWithCallback shows the dialog full screen,
 * stores the callback and clicks the dice button to fetch a random name. The create button checks
 * the trimmed nickname; if it passes, it starts CreateRoleTask with the nickname and the icon
 * under the gallery selection.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.ui.GalleryFlow;
import com.torlerel.ballui.ui.adapter.GalleryAdapter;

import java.util.Random;

public final class CreateRoleAlert extends BaseUi
        implements
            View.OnClickListener {

    /**
     * Icon ids looked up from dictTable for keys 1 to 10, once when the class loads.
     */
    private static final int[]         roleIcons  = ConfigRegistry.dictTable.getValueIds(1001, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});

    private int                        lastIndex  = 0;

    private int                        lastOffset = 0;

    private Handler                    handler;

    private NameSetter                 rollTask;

    private Button                     createButton;
    EditText                           nicknameInput;
    ImageButton                        diceButton;
    private Random                     random;

    Dialog                             dialog;

    Callback                           callback;
    private WindowManager.LayoutParams layoutParams;
    private Window                     window;
    View                               rootView;
    ImageView                          diceImage;
    private GalleryFlow                gallery;

    public final void showWithCallback(Callback cb) {
        // The window is set up only when the dialog is not already showing; the callback, gallery
        // position and random name are refreshed on every call.
        if (!dialog.isShowing()) {
            dialog.show();
            window = dialog.getWindow();
            layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            layoutParams.gravity = Gravity.CENTER;
            // Width and height match the screen, so the transparent window covers it.
            layoutParams.width = GameConfig.screenWidth;
            layoutParams.height = GameConfig.screenHeight;
            window.setBackgroundDrawableResource(R.drawable.transparent);
            window.setAttributes(layoutParams);
            window.setContentView(rootView);
        }
        callback = cb;
        // Starts the gallery at a large fixed position; the create handler takes any position
        // modulo roleIcons.length, so with ten icons this one maps to index 0.
        gallery.setSelection(1073741830);
        // Simulates a dice tap so a random name is requested each time the dialog opens.
        diceButton.performClick();
    }

    @Override
    protected final void forever() {
        rootView = controller.inflate(R.layout.layout_create_role);
        nicknameInput = (EditText) rootView.findViewById(R.id.etUsernickname);
        diceButton = (ImageButton) rootView.findViewById(R.id.btnRmdSelectName);
        createButton = (Button) rootView.findViewById(R.id.btnCreateRole);
        diceButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
        diceImage = (ImageView) rootView.findViewById(R.id.diceAnim);
        dialog = new Dialog(controller.getUIContext(), R.style.dialog);
        // Dismissing the dialog releases rootView through ClearCacheOnDismissListener.
        dialog.setOnDismissListener(new ClearCacheOnDismissListener(this));
        GalleryAdapter adapter = new GalleryAdapter(controller.getUIContext(), roleIcons);
        gallery = (GalleryFlow) rootView.findViewById(R.id.gallery_flow);
        gallery.setAdapter(adapter);
        random = new Random();
        handler = new Handler();
        rollTask = new NameSetter(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == diceButton) {
            new RandomNameTask(this).start2();
        } else if (view == createButton) {
            String _nicknameInput = nicknameInput.getText().toString().trim();
            // Checks run in order: empty, contains an apostrophe, weighted length outside 4 to 12.
            // The first failure shows its message and stops.
            if (TextUtils.isEmpty(_nicknameInput)) {
                GameConfig.getGameHost().alert(
                        GameConfig.getGameHost().getResources()
                                .getString(R.string.role_select_input_nickname_hint), false);
                nicknameInput.requestFocus();
            } else {
                if (_nicknameInput.contains("'")) {
                    controller.showText("昵称中不能带有引号");
                } else {
                    // Length comes from ByteIo.weightedLength rather than String.length, so the 4
                    // to 12 limit is counted in its units.
                    int len = ByteIo.weightedLength(_nicknameInput);
                    if (len < 4 || len > 12) {
                        GameConfig.getGameHost().alert(
                                GameConfig.getGameHost().getResources()
                                        .getString(R.string.role_select_nickname_lenght), false);
                        nicknameInput.requestFocus();
                    } else {
                        CreateRoleTask task = new CreateRoleTask(
                                this,
                                _nicknameInput,
                                roleIcons[gallery.getSelectedItemPosition() % roleIcons.length]
                        );
                        task.start2();
                    }
                }
            }
        }
    }
}
