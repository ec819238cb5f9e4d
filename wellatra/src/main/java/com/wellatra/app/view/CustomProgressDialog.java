/*
 * Shows a centered, content-sized progress dialog with an optional message and nothing dimmed
 * behind it; the message view is found once in the constructor, and setMessage later changes its
 * text and hides it when empty.
 */
package com.wellatra.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.R;

/*
 *@Description 自定义ProgressDialog
 */
public class CustomProgressDialog extends Dialog {

    public TextView messageTv;

    public CustomProgressDialog(Context context) {
        this(context, R.style.MyDialogStyle, "");
    }

    public CustomProgressDialog(Context context, int theme, String msg) {
        super(context, theme);
        // The context must be an Activity, since it is cast here; ImmersionBar styles this
        // dialog's status bar with light text.
        ImmersionBar.with((Activity) context, this)
                .statusBarDarkFont(false)
                .init();

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_progress_dialog);
        messageTv = findViewById(R.id.tv_message);
        messageTv.setText(msg);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0f;
        getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;

        // A zero dim amount plus clearing FLAG_DIM_BEHIND leaves the screen behind fully visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setMessage(String msg) {
        if (messageTv != null) {
            messageTv.setText(msg);
        }
        // A null or empty message hides the label, so a blank line takes no space.
        if (TextUtils.isEmpty(msg)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.VISIBLE);
        }
    }
}
