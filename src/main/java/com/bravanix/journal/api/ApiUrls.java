/*
 * Builds the pieces of the journal API address from app config. The scheme follows the HTTPS flag,
 * and the host depends on whether the build is a debug build. ApiPath holds the endpoint paths
 * used by the request classes.
 */
package com.bravanix.journal.api;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.config.AppConfig;

import com.bravanix.journal.R;
import com.selrovel.core.utils.AppEnvironment;

public class ApiUrls {

    public static String getEnvName() {
        return AppConfig.getInstance().getEnvName();
    }

    public static String getScheme() {
        return AppConfig.getInstance().isHttps() ? "https" : "http";
    }

    public static String getHost() {
        String host;
        if (AppEnvironment.isDebug()) {
            String envName = getEnvName();
            // In debug builds the online env name maps to the online host, and any other env name
            // is used as the host itself.
            host = TextUtils.equals(envName, AppEnvironment.getString(R.string.env_online)) ? AppEnvironment.getString(R.string.env_host_online) : envName;
        } else {
            // Release builds always use the online host, whatever env name is set.
            host = AppEnvironment.getString(R.string.env_host_online);
        }
        return host;
    }

    /**
     * 请求接口路径配置
     */
    public static class ApiPath {
        //期刊列表接口
        public static final String LIST_PATH = "/api/journal/list";
        //期刊详情接口
        public static final String DETAIL_PATH = "/api/journal/detail";

    }
}
