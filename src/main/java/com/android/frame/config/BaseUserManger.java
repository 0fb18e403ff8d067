package com.android.frame.config;

import com.android.frame.util.SPUtils;

/**
 * Login flag and token, kept in the "userConfig" preferences file.
 */
public class BaseUserManger {

    public static void setIsLogin(boolean isLogin) {
        // Each call opens the preferences anew; nothing is cached in memory.
        new SPUtils("userConfig").put("isLogin", isLogin);
    }

    public static boolean isLogin() {
        // This is false before any login was stored. The cast relies on the stored value being a
        // boolean.
        return (boolean) new SPUtils("userConfig").get("isLogin", false);
    }

    public static void setToken(String token) {
        new SPUtils("userConfig").put("token", token);
    }

    /** The token stored at login, "" before any; HttpUtils sends it with every request. */
    public static String getToken() {
        return (String) new SPUtils("userConfig").get("token", "");
    }
}
