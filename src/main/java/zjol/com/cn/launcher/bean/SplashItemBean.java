/*
 * Public-field record for one splash item: id, title, picture and target URL, label, status, view
 * type and timing values.
 */
package zjol.com.cn.launcher.bean;

import java.io.Serializable;

public class SplashItemBean implements Serializable {

    public int id;

    public String creator;

    public long delay_time;

    /**
     * Defaults to 2000 when no other value is set.
     */
    public long show_ad_duration = 2000;

    public String title;

    public String pic_url;

    public int view_type;

    public String url;

    public String label;

    public int status;
}
