/*
 * Keeps per-user settings in the "userConfig" preference store through static getters and setters.
 * The saved user object, app id, first-open flag, ignored upgrade version, coordinates and city
 * are each kept under their own key. Every call opens the store anew, so no state is held in this
 * class. Values are stored as strings or booleans: the app id and coordinates are written and read
 * back as text and converted on read. Each getter supplies its own default for a key that was
 * never written.
 */
package com.altenix.xtshop.utils;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.SPUtils;
import com.altenix.xtshop.bean.UserInfo;

public class UserManger extends BaseUserManger {

    public static void setUserInfo(UserInfo userInfo) {
        SPUtils spUtils = new SPUtils("userConfig");
        // The whole user object is stored as one JSON string, so getUserInfo rebuilds it with the
        // same library.
        spUtils.put("userInfo", JSON.toJSONString(userInfo));
    }

    public static UserInfo getUserInfo() {
        SPUtils spUtils = new SPUtils("userConfig");
        // When no user has been saved, "{}" is parsed. Callers then get a UserInfo with unset
        // fields instead of null.
        String userdata = (String) spUtils.get("userInfo", "{}");
        return JSON.parseObject(userdata, UserInfo.class);
    }

    public static String getId() {
        // This goes through getUserInfo, so each call reads the store and parses the JSON again.
        return getUserInfo().getUid();
    }

    public static void setAppid(long app_id) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("app_id", app_id + "");
    }

    public static long getAppid() {
        SPUtils spUtils = new SPUtils("userConfig");
        // The stored value is the text form of the long written by setAppid; 0 until one is set.
        String id = (String) spUtils.get("app_id", "0");
        return Long.valueOf(id);
    }

    public static void setFirstOpen(boolean isFirstOpen) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("isFirstOpen", isFirstOpen);
    }

    public static boolean isFirstOpen() {
        SPUtils spUtils = new SPUtils("userConfig");
        // The default is true, so the app counts as opened for the first time until setFirstOpen
        // stores a value.
        return (boolean) spUtils.get("isFirstOpen", true);
    }

    /**
     * 设置忽略升级
     *
     * @param version
     */
    public static void setIgnoreVersion(String version) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("ignoreVersion", version);
    }

    public static String getIgnoreVersion() {
        SPUtils spUtils = new SPUtils("userConfig");
        // When no version has been ignored, "0" is returned.
        return (String) spUtils.get("ignoreVersion", "0");
    }

    public static void setLat(String lat) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("lat", lat);
    }

    public static void setLng(String lng) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("lng", lng);
    }

    public static final double getLat() {
        SPUtils spUtils = new SPUtils("userConfig");
        // These default coordinates apply until setLat is called. A stored value that is not a
        // number makes parseDouble throw a NumberFormatException.
        String lat = (String) spUtils.get("lat", "29.565217");
        return Double.parseDouble(lat);
    }

    public static final double getLng() {
        SPUtils spUtils = new SPUtils("userConfig");
        // The same rule applies to the longitude: the default holds until setLng is called, and a
        // stored value that is not a number throws.
        String lng = (String) spUtils.get("lng", "106.584186");
        return Double.parseDouble(lng);
    }

    public static final String getCity() {
        SPUtils spUtils = new SPUtils("userConfig");
        return (String) spUtils.get("city", "");
    }

    public static void setCity(String city) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("city", city);
    }
}
