/*
 * Opens one private preferences file from the application context and stores each value as either
 * a boolean or a string.
 */
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

/**
 * SharedPreferences of one named file; get reads by the type of its default value.
 */
public class SPUtils {

    private SharedPreferences sp;

    public SPUtils(String fileName) {
        sp = BaseApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any value that is not a Boolean is cast to String, so a value of any other type
            // cannot be stored.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        // The default's type picks the reader, so it must match the type the key was stored with.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }
}
