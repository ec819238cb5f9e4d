/*
 * Base for fragments that build their view once and reuse it across view recreations. The first
 * onCreateView inflates getRootResId when it is nonzero and then calls onCreateInit; once root is
 * set, later calls detach it from its old parent and return it without running onCreateInit again.
 */
package com.jalbevex.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public  abstract  class BaseFragment extends Fragment {

    public View root;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root != null) {
            // A view can have only one parent, so the kept root is removed first or adding it to
            // the new container would fail.
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        } else {
            int layoutId = getRootResId();
            if(layoutId != 0) {
                root = inflater.inflate(layoutId, container, false);
            }
            onCreateInit(inflater, container);
        }
        return root;
    }

    /**
     * 返回根布局layout的id，如果设置为0，则表示
     * 使用DataBinding的方式
     */
    public abstract int  getRootResId();

    /**
     * view初始化
     */
    public abstract void onCreateInit(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
