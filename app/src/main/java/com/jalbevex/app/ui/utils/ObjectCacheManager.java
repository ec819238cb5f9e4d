/*
 * Caches Java-serialized objects in app-private files, naming each file CACHE_ plus the MD5Util
 * hash of the caller's key so save and get map a key to the same file. Freshness is judged by the
 * file's last-modified time against TIME_OFFSET. get treats older files as absent, while
 * getWithOldCache accepts any existing file. clean deletes every CACHE_ file on a background
 * thread.
 */
package com.jalbevex.app.ui.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 缓存工具管理类
 *
 */
public class ObjectCacheManager {

    private static final String CACHE_TAG = "CACHE_";
    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
     */
    public static final int TIME_OFFSET = 1 * 60 * 60 * 1000;
    /**
     * 写对象文件
     *
     * @param context
     * @param ser
     * @param fileName
     */
    public static <T> boolean save(Context context, T ser, String fileName) {
        boolean result = false;
        fileName = CACHE_TAG + MD5Util.getMD5String(fileName);
        Log.d("ObjectManager", fileName);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // The same key always yields the same name, and MODE_PRIVATE truncates an existing
            // file, so a later save replaces an earlier one.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            // The object must be Serializable; any write failure is caught and reported as false.
            oos.writeObject(ser);
            oos.flush();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (oos != null)
                    oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void clean(Context context) {
        // Deletion runs on a new thread, so files may still exist when clean returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String fileName : context.fileList()) {
                    if (fileName.startsWith(CACHE_TAG)) {
                        context.deleteFile(fileName);
                    }
                }
            }
        }).start();
    }

    public static <T> T get(Context context, String fileName) {
        return get(context, fileName, false);
    }

    public static <T> T getWithOldCache(Context context, String fileName) {
        return get(context, fileName, true);
    }

    /**
     * 读取对象文件
     *
     * @param context
     * @param fileName
     */
    public static <T> T get(Context context, String fileName, boolean isOld) {
        T cacheData = null;
        fileName = CACHE_TAG + MD5Util.getMD5String(fileName);
        Log.d("ObjectManager", fileName);
        // Returns null when the file is missing or, unless isOld is true, older than TIME_OFFSET.
        if (!isExistDataCache(context, fileName, isOld))
            return cacheData;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            // The cast is unchecked, so a wrong type surfaces as ClassCastException where the
            // caller assigns the result, not here.
            cacheData = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (ois != null)
                    ois.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while closing discards even a successfully read object.
                return null;
            }
        }
        return cacheData;
    }

    /**
     * * 判断缓存是否存在
     *
     * @param cachefile
     * @param context
     * @return
     */
    public static boolean isExistDataCache(Context context, String cachefile,
                                           boolean isOld) {
        boolean exist = false;
        if (context == null)
            return false;
        File data = context.getFileStreamPath(cachefile);
        if (data.exists())
            exist = true;
        // When staleness is checked it overrides existence. For example, a file modified 90
        // minutes ago gives 5,400,000 > 3,600,000, so get returns null while getWithOldCache still
        // reads it.
        if (!isOld) {
            if (isCacheDataFailure(context, cachefile))
                return false;
        }
        return exist;
    }

    /**
     * * 判断缓存是否失效
     *
     * @param cachefile
     * @param context
     * @return true:不存在缓存，失效
     */
    public static boolean isCacheDataFailure(Context context, String cachefile) {
        boolean data = false;
        File cache = context.getFileStreamPath(cachefile);
        if (!cache.exists())
            return true;
        long existTime = System.currentTimeMillis() - cache.lastModified();
        // The comparison is strict, so a file exactly one hour old still counts as fresh.
        if (existTime > TIME_OFFSET)
            data = true;
        return data;
    }
}
