// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblogger;

import android.util.Log;

/** Logs through android.util.Log. */
public class AirohaLogger {
    private static final AirohaLogger sInstance = new AirohaLogger();
    private volatile int mLogLevel = Log.VERBOSE;

    public static AirohaLogger getInstance() {
        return sInstance;
    }

    /** Messages below this android.util.Log priority are dropped. */
    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }

    public void d(String tag, String msg) {
        if (Log.DEBUG >= mLogLevel) Log.d(tag, msg);
    }
}
