/*
 * String keys for navigation entries. Matching them is exact text comparison, so case and spelling
 * must agree. Unlike the int types here, nothing limits a String to this set.
 */
package cn.com.jalvimex.biz.core.model.type;

public class NavType {

    //导航入口
    public static final String CHANNEL = "channel";
    public static final String AREA = "area";
    public static final String LINK = "link";
    public static final String LIVE = "live";
    public static final String PAPER = "paper";
    public static final String RECOMMEND = "recommend";
    public static final String AUDIO = "audio";
    public static final String VIDEO = "video";
    public static final String ENGLISH = "english";
    /**
     * The constant name REDSHIP differs from its value "redboat", so matching must use the value,
     * not the name.
     */
    public static final String REDSHIP = "redboat";
    public static final String DAGUAN = "daguan";
    public static final String TIANMU = "tianmu";
    public static final String CHAOKE = "chaoke";
}
