/*
 * Holds the broadcast action string sent when user login finishes.
 */
package zjol.com.cn.launcher.event;

public class LoginEvents {

    /**
     * 用户登录完成的广播
     */
    public static final String LOGIN_FINISH_ACTION = "cn.zjol.action.USER_LOGIN_FINISH";
}
