/*
 * String keys under which local preferences such as login info, profile fields, font size, night
 * mode, push and data-saving switches are stored.
 */
package cn.com.jalvimex.biz.core.constants;

/**
 * 本地缓存常量
 *
 */
public final class SharedPrefKeys {

    /**
     * 登录帐号信息
     */
    public static final String LOGIN_INFO = "login_info";

    /**
     * 用户昵称
     */
    public static final String USER_NICKNAME = "user_nickname";

    /**
     * 用户头像
     */
    public static final String USER_AVATAR = "user_avatar";

    /**
     * 字号设置 存储键
     */
    public static final String FONTSIZE = "fontsize";

    /**
     * 夜间模式
     */
    public static final String NIGHT_MODE = "night_mode";

    /**
     * 消息推送开关
     */
    public static final String MESSAGE_PUSH = "message_push";

    /**
     * 省流量模式
     */
    public static final String SAVEFLOW_MODE = "saveflow_mode";

    /**
     * This and the next two keys are not final, so they are not compile-time constants, can't
     * serve as switch case labels, and any assignment changes the key every later reader uses.
     */
    public static String SUPPORT_BLUR = "support_blur";

    // 是否使用系统配置
    public static String USE_SYSTEM_CONFIG = "use_system_config";

    // 忽略切换城市
    public static String SWITCH_IGNORE_CITY = "switch_ignore_city";
}
