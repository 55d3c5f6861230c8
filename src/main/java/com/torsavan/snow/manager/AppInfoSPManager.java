/*
 * Wraps one private SharedPreferences file that holds the agreement flag and the rules values,
 * each read or written by its key on every call.
 */
package com.torsavan.snow.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsavan.snow.App;

/**
 * The app's settings, kept in SharedPreferences: whether the user has agreed to the terms, and the
 * rules (start time, free count, punishment content).
 */
public class AppInfoSPManager {
    private static final String SP_NAME = "app_info";
    private static final String KEY_FIRST_ENTER_APP = "first_enter_app";
    private static final String KEY_FREE_NUM = "free_num";
    private static final String KEY_DEFAULT_TIME = "default_time";
    private static final String KEY_PUNISH_CONTENT = "punish_content";

    private static final AppInfoSPManager INSTANCE = new AppInfoSPManager();

    public static AppInfoSPManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up through App.getInstance() on each call, so App.onCreate must have run before any
     * getter or setter is used.
     */
    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until the user has agreed to the terms.
     */
    public boolean getFirstEnterApp() {
        // A key never written reads as false.
        return sp().getBoolean(KEY_FIRST_ENTER_APP, false);
    }

    public void setFirstEnterApp(boolean firstEnterApp) {
        // apply saves in the background; the next read sees the new value at once.
        sp().edit().putBoolean(KEY_FIRST_ENTER_APP, firstEnterApp).apply();
    }

    public String getFreeNum() {
        // The free count is kept as text and reads as "0" when never set.
        return sp().getString(KEY_FREE_NUM, "0");
    }

    public void setFreeNum(String freeNum) {
        sp().edit().putString(KEY_FREE_NUM, freeNum).apply();
    }

    public String getDefaultTime() {
        return sp().getString(KEY_DEFAULT_TIME, "");
    }

    public void setDefaultTime(String defaultTime) {
        sp().edit().putString(KEY_DEFAULT_TIME, defaultTime).apply();
    }

    public void setPunishContent(String punishContent) {
        sp().edit().putString(KEY_PUNISH_CONTENT, punishContent).apply();
    }
}
