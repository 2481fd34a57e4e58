/*
 * Groups the string constants the login flow shares: Action holds broadcast action names and event
 * names, and Key holds the names used to pass values such as the mobile number and SMS code
 * between screens. Both nested interfaces hold only constants, so every member is implicitly
 * public static final.
 */
package com.bravanix.me.constant;

import com.bravanix.me.R;
import com.selrovel.core.utils.AppEnvironment;

public interface Login {

    /**
     * Unlike the other actions, APP_SESSION_CHANGE is read from a string resource through
     * AppEnvironment when the interface is initialized, so it is not a compile-time constant and
     * needs that environment ready first.
     */
    interface Action {
        /**
         * 接口登录成功发送的广播
         */
        String LOGIN_SUCCESS = "cn.torvavel.login.action.LOGIN_SUCCESS";

        /**
         * 接口登录失败发送的广播
         */
        String LOGIN_FAIL = "cn.torvavel.login.action.LOGIN_FAIL";

        /**
         * 登出的广播
         */
        String LOGOUT = "cn.torvavel.login.action.LOGOUT";

        /**
         * 用户信息更新的广播
         */
        String UPDATE_ACCOUNT_INFO = "cn.torvavel.login.action.UPDATE_ACCOUNT_INFO";

        /**
         * SessionID change
         */
        String APP_SESSION_CHANGE = AppEnvironment.getString(R.string.intent_action_login_receiver);
        /**
         * 登录成功
         */
        String APP_LOGIN = "login_successful";
        /**
         * 绑定手机号成功
         */
        String APP_BIND_MOBILE = "bind_mobile_successful";
    }

    /**
     * MOBILE and SMS_CODE serve as Bundle argument names that the fragments write and read back.
     */
    interface Key {

        /**
         * MOBILE
         */
        String MOBILE = "MOBILE";

        /**
         * isLogin
         */
        String IS_LOGIN = "isLogin";


        /**
         * LOGIN_SESSION_ID
         */
        String LOGIN_SESSION_ID = "LoginSessionId";


        /**
         * sms_code
         */
        String SMS_CODE = "sms_code";

        /**
         * isModifyMobile
         */
        String IS_MODIFYMOBILE = "isModifyMobile";

        String USER_INFO = "cn.torvavel.user_info";

        String DELIVER_NAME = "deliver_name";

        String DELIVER_ADDRESS = "deliver_address";
    }
}
