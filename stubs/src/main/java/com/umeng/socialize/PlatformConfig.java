// Stand-in for Umeng share's PlatformConfig: platform keys, accepted and not kept (no platform SDK
// is present to use them).
package com.umeng.socialize;

/**
 * Every setter here has an empty body and drops its arguments; Umeng's own PlatformConfig keeps
 * each platform's keys so that its share and login handlers can use them.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setWXWork(String appKey, String protocolKey, String agentId, String schema) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setSinaFileProvider(String authority) {
    }

    public static void setYixin(String appKey) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setTwitter(String key, String secret) {
    }

    public static void setAlipay(String appId) {
    }

    public static void setPinterest(String appId) {
    }

    public static void setKakao(String appId) {
    }

    public static void setDing(String appId) {
    }

    public static void setDingFileProvider(String authority) {
    }

    public static void setVKontakte(String appId, String appSecret) {
    }

    public static void setDropbox(String key, String secret) {
    }
}
