// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libutils;

public final class Common {
    private Common() {
    }

    /** A key gesture and its action; the app only names the type. */
    public static class AirohaGestureInfo {
    }
}
