/*
 * Serializable record of one published release, passed to the update dialogs as the "update_info"
 * fragment argument.
 */
package cn.torvavel.news.update.model;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class VersionBean implements Serializable {
    public int id;
    public int version_code;
    public int device_type;
    public String version;
    public boolean force_upgraded;
    public String remark;
    public String pkg_url;
    public long publish_time;
    public String preloadPath;
    public boolean isNeedUpdate;
}
