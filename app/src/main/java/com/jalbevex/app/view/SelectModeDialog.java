/*
 * Full-screen popup built from a data-bound layout that slides in from the bottom over a
 * semi-transparent dark backdrop. The layout receives this popup through setDialog, and each of
 * onClick0, onClick1 and onClick2 forwards its position to the registered listener and then closes
 * the popup.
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
import com.jalbevex.app.databinding.DialogSelectModeBinding;

public class SelectModeDialog extends PopupWindow {

    OnClickListener onClickListener;
    public RelativeLayout mPopLayout;
    public String tag = "";
    DialogSelectModeBinding dialogSelectModeBinding;

    public SelectModeDialog(Context context) {
        super(context);
        dialogSelectModeBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_select_mode, null, false);
        dialogSelectModeBinding.setDialog(this);
        mPopLayout = dialogSelectModeBinding.popLayout;
        setContentView(dialogSelectModeBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        mPopLayout.setAnimation(animation);
        ColorDrawable dw = new ColorDrawable(0xb0222222);
        this.setBackgroundDrawable(dw);
        // Consumes every touch on popLayout; an ACTION_UP whose y, relative to popLayout, is less
        // than its height dismisses, so with height 600 a release at y 300 closes the popup.
        dialogSelectModeBinding.popLayout.setOnTouchListener((v, event) -> {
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
     * Without a listener this does nothing, not even dismiss; with one, the listener runs before
     * the popup closes.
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
    public void onClickSave(){

    }
    /**
     * Closes the popup whether or not a listener is set, and reports nothing to it.
     */
    public void onClickCancel() {
        dismiss();
    }

    /**
     * Returns this so registration can be chained after the constructor.
     */
    public SelectModeDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(PopupWindow popup, int position);
    }

}
