/*
 * Full-screen confirmation popup whose data-bound layout slides in from the bottom over a
 * semi-transparent dark backdrop. Both constructors perform the same setup, and the three-argument
 * one also fills the title and message text views. The layout is handed this popup via setDialog,
 * and the onClick methods pass a position to the listener set through setOnClickListener before
 * dismissing.
 */
package com.jalbevex.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.jalbevex.app.R;
import com.jalbevex.app.databinding.LayoutDialogConfirmBinding;

/**
 * 显示自定义的confirm dialog
 */

public class ShowConfirmDialog extends PopupWindow {

    OnClickListener onClickListener;
    public RelativeLayout mPopLayout;
    public String tag = "";
    LayoutDialogConfirmBinding layoutDialogConfirmBinding;

    /**
     * Leaves the title and message as the layout defines them.
     */
    public ShowConfirmDialog(Context context) {
        super(context);
        layoutDialogConfirmBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_dialog_confirm, null, false);
        layoutDialogConfirmBinding.setDialog(this);
        mPopLayout = layoutDialogConfirmBinding.popLayout;
        setContentView(layoutDialogConfirmBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input focus while shown.
        this.setFocusable(true);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        mPopLayout.setAnimation(animation);
        // 0xb0222222 is ARGB: dark grey at alpha 0xb0 of 0xff, so the screen below stays faintly
        // visible.
        ColorDrawable dw = new ColorDrawable(0xb0222222);
        this.setBackgroundDrawable(dw);
        // Returns true for every event so touches never reach views beneath; a release with y
        // below popLayout's height closes the popup.
        layoutDialogConfirmBinding.popLayout.setOnTouchListener((v, event) -> {
            int height = mPopLayout.getHeight();

            int y = (int) event.getY();

            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (y < height) {
                    dismiss();
                }
            }
            return true;
        });
    }

    public ShowConfirmDialog(Context context, String title, String message) {
        super(context);
        layoutDialogConfirmBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_dialog_confirm, null, false);
        layoutDialogConfirmBinding.setDialog(this);
        mPopLayout = layoutDialogConfirmBinding.popLayout;
        setContentView(layoutDialogConfirmBinding.getRoot());
        layoutDialogConfirmBinding.tvTitle.setText(title);
        layoutDialogConfirmBinding.tvMessage.setText(message);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        mPopLayout.setAnimation(animation);
        ColorDrawable dw = new ColorDrawable(0xb0222222);
        this.setBackgroundDrawable(dw);
        // Same dismiss rule as the other constructor: an ACTION_UP at y 100 with popLayout height
        // 400 closes the popup.
        layoutDialogConfirmBinding.popLayout.setOnTouchListener((v, event) -> {
            int height = mPopLayout.getHeight();

            int y = (int) event.getY();

            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (y < height) {
                    dismiss();
                }
            }
            return true;
        });
    }

    /**
     * Calls without a listener are ignored, so the popup stays open; positions 0, 1 and 2 tell
     * which of these three methods fired.
     */
    public void onClick0() {
        if (onClickListener != null) {
            onClickListener.onClick(this, 0);
            dismiss();
        }
    }

    public void onClick1() {
        if (onClickListener != null) {
            onClickListener.onClick(this, 1);
            dismiss();
        }
    }

    public void onClick2() {
        if (onClickListener != null) {
            onClickListener.onClick(this, 2);
            dismiss();
        }
    }

    public void onClickSave() {

    }

    /**
     * Dismisses unconditionally and never calls the listener.
     */
    public void onClickCancel() {
        dismiss();
    }

    /**
     * Returns this for chaining; passing null makes onClick0 to onClick2 do nothing.
     */
    public ShowConfirmDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Receives the popup itself, so a handler can act on it, plus the position 0, 1 or 2.
     */
    public interface OnClickListener {
        void onClick(PopupWindow popup, int position);
    }

}
