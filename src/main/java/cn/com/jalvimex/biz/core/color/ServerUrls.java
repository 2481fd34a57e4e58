/*
 * Exposes the server host and the URL scheme, "https" or "http" according to AppConfig's isHttps
 * flag.
 */
package cn.com.jalvimex.biz.core.color;

import cn.com.jalvimex.biz.core.config.AppConfig;

public class ServerUrls {
    public static String getHost() {
        return AppConfig.getInstance().getHost();
    }

    public static String getScheme() {
        return AppConfig.getInstance().isHttps() ? "https" : "http";
    }
}
