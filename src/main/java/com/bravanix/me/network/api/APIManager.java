/*
 * Builds absolute URLs for the app's web pages and holds the relative API paths that the task
 * classes in this module return from getApi(). Every page URL is put together as scheme() + "://"
 * + tmHost() + a fixed path. scheme() follows the https flag in AppConfig, and tmHost() picks the
 * host according to the build type. The nested endpoint class holds only string constants and has
 * no state or required call order.
 */
package com.bravanix.me.network.api;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.config.AppConfig;

import com.bravanix.me.R;
import com.selrovel.core.utils.AppEnvironment;

/**
 * All members are static and nothing is cached, so each call reads AppConfig and the string
 * resources afresh.
 */
public class APIManager {

    /**
     * Download page; unlike the titled pages below, it carries no query string.
     */
    public static String getDownloadUrl() {
        return scheme() + "://" + tmHost() + "/download.html";
    }

    /**
     * The title query value is appended as a literal, so the page receives exactly this text after
     * title=; the license, agreement, score rule and logoff URLs follow the same pattern.
     */
    public static String getCopyrightUrl() {
        return scheme() + "://" + tmHost() + "/copyright.html?title=版权声明";
    }

    public static String getLicenseUrl() {
        return scheme() + "://" + tmHost() + "/license.html?title=隐私政策";
    }

    public static String getAgreementUrl() {
        return scheme() + "://" + tmHost() + "/agreement.html?title=用户协议";
    }

    public static String getScoreRuleUrl() {
        return scheme() + "://" + tmHost() + "/scorerule.html?title=积分规则";
    }

    /**
     * The feedback and cashout rule pages are built the same way but without a title parameter.
     */
    public static String getFeedbackUrl() {
        return scheme() + "://" + tmHost() + "/feedback_content.html";
    }

    public static String getCashoutAgreement() {
        return scheme() + "://" + tmHost() + "/cashout_rule.html";
    }

    public static String getLogoffUrl() {
        return scheme() + "://" + tmHost() + "/logoff_rule.html?title=注销协议";
    }

    /**
     * Returns the configured host as is, with no build-type substitution; page URLs use tmHost()
     * instead, so the two can differ.
     */
    public static String host() {
        return AppConfig.getInstance().getHost();
    }

    /**
     * In a debuggable build the configured host is used unless it equals the env_online resource,
     * which is swapped for env_host_online. For example, a debug build configured with the
     * env_online value gets env_host_online, while any other host passes through. A non-debuggable
     * build ignores the configured host and returns env_host_online.
     */
    public static String tmHost() {
        String host;
        if (AppEnvironment.isDebuggable()) {
            host = host();
            // TextUtils.equals counts a null against a non-null as unequal, so a null configured
            // host is returned unchanged.
            if (TextUtils.equals(host, AppEnvironment.getString(R.string.env_online)))
                host = AppEnvironment.getString(R.string.env_host_online);
        } else {
            host = AppEnvironment.getString(R.string.env_host_online);
        }
        return host;
    }

    /**
     * Only the AppConfig flag decides the scheme, so a debug host and the online host from
     * tmHost() both get the same scheme.
     */
    public static String scheme() {
        return AppConfig.getInstance().isHttps() ? "https" : "http";
    }

    /**
     * Relative paths with no host or scheme; each task class returns one of them from getApi().
     */
    public static class endpoint {

        public static final String SAVE_USER_SELECT_INFO = "/api/proposal_word/save";
        public static final String GET_USER_SELECT_INFO = "/api/proposal_word/list";

        public static final String ABOUT = "/api/about/detail";

        public static final String CONTACTS_LIST = "/api/ugc_recommend/contacts_list";
        public static final String UPLOAD_CONTACTS = "/api/ugc_recommend/upload_contacts";
        public static final String FRIENDS_SEARCH = "/api/ugc_recommend/search";
        public static final String FIND_FRIENDS = "/api/ugc_recommend/list";

        public static final String USER_UPDATE_INFORMATION = "/api/account/update_information";
        /**
         * UploadPortraitTask sends its file here under the field "file"; UPDATE_PORTRAIT further
         * down is a separate path.
         */
        public static final String UPLOAD_PORTRAIT = "/api/account/upload_portrait";
        public static final String MESSAGE_CENTER_LIST = "/api/push_notify/list";
        /**
         * FeedbackTask requests FEEDBACK_LIST, not this path.
         */
        public static final String FEEDBACK_HELP_LIST = "/api/account/self_service";
        //个人信息
        public static final String ACCOUNT_DETAIL = "/api/account/account_detail";
        /**
         * CommentTask pages through this list with start and a fixed size of 10.
         */
        public static final String COMMENT_LIST = "/api/account_dynamic/dynamic_list";
        //我的关注
        public static final String USER_FOLLOW_LIST = "/api/user_follow/follow_list";
        //我的粉丝
        public static final String USER_FANS_LIST = "/api/user_follow/fans_list";
        //被关注通知列表
        public static final String FAN_LIST_NOTIFY = "/api/ugc_fan/list_notify";
        public static final String COMMENT_LIST_NOTIFY = "/api/account_dynamic/comment_list";
        //用户动态通知
        public static final String USER_DYNAMIC_NOTICE = "/api/account_dynamic/dynamic_notice";
        //用户push开关数据
        public static final String USER_PUSH_SETTING = "/api/account/push_setting";
        //用户修改push设置
        public static final String USER_UPDATE_PUSH_SETTING = "/api/account/update_push_setting";
        //订单 未付款
        public static final String UNPAID_LIST = "/api/my/list/unpaid";
        //订单 已付款
        public static final String PAID_LIST = "/api/my/list/paid";
        //用户分享卡片
        public static final String USER_PAGE = "/api/share_card/user_page";

        /**
         * IsLogOffTask posts phone_number to this path.
         */
        public static final String IS_LOG_OFF = "/api/account/is_logoff";

        /**
         * LogoutTask uses this path, while LogOffTask uses LOG_OFF_FOREVER below; the two are
         * distinct requests.
         */
        public static final String LOG_OUT = "/api/account/log_out";

        public static final String LOG_OFF_FOREVER = "/api/account/log_off_forever";
        //签名
        public static final String UPDATE_INFO_DESC = "/api/account/update_info/information";
        //所在地” 字段
        public static final String UPDATE_INFO_RESIDENCE = "/api/account/update_info/residence";
        //”学校“ 字段
        public static final String UPDATE_INFO_UNIVERSITY = "/api/account/update_info/university";
        //修改 “星座” 字段
        public static final String UPDATE_INFO_XINGZUO = "/api/account/update_info/xingzuo";
        //修改 “性别” 字段
        public static final String UPDATE_INFO_SEX = "/api/account/update_info/sex";
        //我的红包
        public static final String MY_RED_PACKET = "/api/red_packet/my_packet_list";
        //使用红包
        public static final String USE_RED_PACKET = "/api/red_packet/receive_packet";
        //修改头像
        public static final String UPDATE_PORTRAIT = "/api/account/update_portrait";
        //所在城市
        public static final String USE_CITY = "/api/area_gov/list";
        //高校列表
        public static final String USE_CITY_UNIVERSITY = "/api/university/list";
        public static final String USE_COLLEGE_ALL = "/api/account/college_all";
        //推荐人邀请码认证
        public static final String UPDATE_REF_CODE = "/api/account/update_ref_code";
        //合并登录
        public static final String ACCOUNT_MERGE = "/api/account/account_merge";
        //多登录信息
        public static final String MULTI_ACCOUNT_DETAIL = "/api/account/multi_account_detail";
        //头像选择列表
        public static final String PORTRAIT_LIST = "/api/account/portrait_list";
        //账号设置
        public static final String ACCOUNT_MANAGEMENT = "/api/account/account_management";
        //获取配置项
        public static final String ACCOUNT_CONFIG_ITEM = "/api/account/config_item";
        //账号设置 修改昵称
        public static final String UPDATE_NICK_NAME = "/api/account/update_nick_name";
        //积分信息
        public static final String SCORE_RANK = "/api/account_score/score_rank";
        //积分明细
        public static final String SCORE_ALL_DETAIL = "/api/account_score/score_all_detail";
        public static final String ACTIVITY_LIST = "/api/activity/list";
        public static final String BOOKSHELF_LIST = "/api/book_shelf/list";
        //积分等级
        public static final String SCORE_LEVEL = "/api/account/score_level";
        //新增意见反馈
        public static final String FEEDBACK_ADD = "/api/account/add_feedback";
        //意见反馈列表
        public static final String FEEDBACK_LIST = "/api/account/help_list";
        //意见反馈详情
        public static final String FEEDBACK_CONTENT = "/api/account/help_detail";
    }
}
