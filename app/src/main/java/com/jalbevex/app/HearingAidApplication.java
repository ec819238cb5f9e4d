/*
 * Application subclass that, on startup, keeps a static reference to itself for getContext and
 * plants a Timber tree whose log method does nothing.
 */
package com.jalbevex.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import timber.log.Timber;

public class HearingAidApplication extends MultiDexApplication {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        Timber.plant(new CrashReportingTree());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * A tree which discards all log output.
     */
    private static class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }
}
