package com.wellatra.app.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellatra.app.MainApplication;

/**
 * SharedPreferences 工具类
 *
 * One preferences file for the whole app, opened with the application context from
 * MainApplication, so getInstance() works only after the application's onCreate.
 */
public class SPUtils {
    private static final String SP_NAME = "wellatra_sp";
    private static SPUtils instance;

    /** Taken from the application each time, so a new application gets its own. */
    private SharedPreferences sp() {
        return MainApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * An absent key gives "", never null, so callers may call String methods on the result.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
