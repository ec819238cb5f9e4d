/*
 * Application subclass that stores itself in a static field, starts the Airoha SDK with that
 * context and plants a Timber tree whose log method does nothing.
 */
package com.wellatra.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.airoha.sdk.AirohaSDK;

import timber.log.Timber;

 public class MainApplication extends MultiDexApplication {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AirohaSDK.getInst().init(this);

        Timber.plant(new CrashReportingTree());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    // Discards all log output.
    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }
}
