/*
 * Wraps one private SharedPreferences file holding four values: a long time value, a daily-data
 * string, a first-open flag and a collected-items string. Each setter writes with commit(), which
 * saves synchronously on the calling thread. Each getter reopens the same file and falls back to a
 * default when the key was never written.
 */
package com.gartabex.android.topman.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private static final String COMMON_SHARE = "CTGS";

    private static final String KEY_TOMORROW_TIME = "tomorrow_time";
    /**
     * Stores a raw long whose unit and meaning come from callers; getTomorrowTime returns 0 until
     * a value has been written.
     */
    public static void setTomorrowTime(Context mContext, long time) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        share.edit().putLong(KEY_TOMORROW_TIME, time).commit();
    }

    public static long getTomorrowTime(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        return share.getLong(KEY_TOMORROW_TIME, 0);
    }




    private static final String KEY_EVERYDAY_DATA = "everyday_data";
    /**
     * putString with a null value removes the key, after which getEveryDayData returns its
     * empty-string default.
     */
    public static void setEveryDayData(Context mContext, String url) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        share.edit().putString(KEY_EVERYDAY_DATA, url).commit();
    }
    public static String getEveryDayData(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        return share.getString(KEY_EVERYDAY_DATA, "");
    }




    private static final String KEY_FIRST_OPEN = "first_open";
    public static void setFirstOpen(Context mContext, boolean firstOpen) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        share.edit().putBoolean(KEY_FIRST_OPEN, firstOpen).commit();
    }
    /**
     * Defaults to true, so a fresh install reads as a first open until setFirstOpen(false) is
     * committed.
     */
    public static boolean getFirstOpen(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        return share.getBoolean(KEY_FIRST_OPEN, true);
    }


    private static final String KEY_COLLECT_IDIOM = "collect_idiom";
    /**
     * Holds a single string, so each call replaces the whole previous value; callers must encode
     * and decode any list of items themselves.
     */
    public static void setCollectIdiom(Context mContext, String data) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        share.edit().putString(KEY_COLLECT_IDIOM, data).commit();
    }
    public static String getCollectIdiom(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences(COMMON_SHARE,
                Context.MODE_PRIVATE);
        return share.getString(KEY_COLLECT_IDIOM, "");
    }
}
