package com.wellatra.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 自定义内容的 DialogFragment
 *
 * The dialog shows, without a title, the view that the subclass builds in onCreateDialogView.
 */
public abstract class AbstractCustomDialogFragment extends DialogFragment {

    /**
     * Builds the dialog's content. Called once each time the fragment's view is created.
     */
    public abstract View onCreateDialogView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment puts the view returned here into its dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateDialogView();
    }
}
