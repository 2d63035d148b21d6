/*
 * Keeps the app's strings and string sets in one private preferences file named ppt_center, which
 * every call reopens by name. Writes go through apply, so the new value can be read back at once
 * while the disk write finishes later.
 */
package com.renvifen.pptcenter.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's stored values. An absent string reads as "", an absent set as an empty one.
 */
public class SharedPreferencesUtil {

    private static final String NAME = "ppt_center";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static Set<String> getList(Context context, String key) {
        // Copying into a LinkedHashSet gives callers a set they may change without touching the
        // one the preferences hold.
        return new LinkedHashSet<>(sp(context).getStringSet(key, new HashSet<String>()));
    }

    public static void putList(Context context, String key, Set<String> set) {
        sp(context).edit().putStringSet(key, set).apply();
    }
}
