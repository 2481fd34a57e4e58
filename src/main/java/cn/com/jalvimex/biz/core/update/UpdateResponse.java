/*
 * Version-check body; fetchLatestVersion treats a null latest as an error.
 */
package cn.com.jalvimex.biz.core.update;

import cn.torvavel.news.update.model.VersionBean;

public class UpdateResponse {

    public VersionBean latest;
}
