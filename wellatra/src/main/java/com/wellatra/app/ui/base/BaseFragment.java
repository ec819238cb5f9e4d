/*
 * Caches a fragment's root view so that repeated onCreateView calls return the same view. The
 * first call inflates getRootResId() when it is nonzero and then runs onCreateInit; later calls
 * detach the cached root and return it.
 */
package com.wellatra.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View root;

    public abstract int getRootResId();

    public abstract void onCreateInit(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android rejects adding a view that already has a parent, so a root left attached from
        // before must be freed first.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                //移除当前view，重新添加进去
                parent.removeView(root);
            }
        } else {
            int rootResId = getRootResId();
            // 0 means the subclass builds root itself in onCreateInit; otherwise onCreateInit runs
            // after root is already inflated.
            if (rootResId != 0) {
                root = inflater.inflate(rootResId, container, false);
            }
            onCreateInit(inflater, container);
        }
        return root;
    }
}
