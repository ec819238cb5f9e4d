// Stands in for the androidx data-binding runtime (its adapters library, databinding-adapters), which no registry serves.
package androidx.databinding.library.baseAdapters;

/** The adapters library declares no variables; _all (0) stands for every property. */
public class BR {
    public static final int _all = 0;
}
