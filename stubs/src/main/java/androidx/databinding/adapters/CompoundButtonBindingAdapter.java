// Stands in for the androidx data-binding runtime (its adapters library, databinding-adapters), which no registry serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked. Only a change is set, so no listener hears a check that was already there. */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
