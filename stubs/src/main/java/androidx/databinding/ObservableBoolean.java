// Stands in for the androidx data-binding runtime (databinding-runtime), which no registry serves.
package androidx.databinding;

/** A boolean holder that notifies its callbacks when its value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
