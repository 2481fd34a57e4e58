/*
 * Plain int constants for document kinds, numbered 2 to 11 with no 0 or 1. As a final class
 * without @IntDef, nothing checks that an int is one of these.
 */
package cn.com.jalvimex.biz.core.model.type;

public final class DocType { // 资讯类型

    public static final int GENERAL = 2;
    public static final int LINK = 3;
    public static final int ATLAS = 4;
    public static final int SPECIAL = 5;//专题
    public static final int TOPIC = 6;
    public static final int ACTIVITY = 7;
    public static final int LIVE = 8;
    public static final int VIDEO = 9;
    public static final int SHORT_VIDEO = 10;
    public static final int VIDEO_ALBUM = 11;//视频专辑

}
