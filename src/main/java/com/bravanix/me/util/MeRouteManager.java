/*
 * Holds path-style string constants naming the pages of this module, from login and account
 * editing to galleries, orders and feedback. Related pages nest under a shared prefix, as the
 * password reset steps do under "/password/reset". No logic runs here.
 */
package com.bravanix.me.util;

/**
 * The values are compile-time String constants, so the compiler copies them into every class that
 * uses them. Anything built from these classes must be recompiled after a value changes. Two
 * constants must never hold the same path, or the pages they name could not be told apart.
 */
public class MeRouteManager {
    /**
     * 登录页
     */
    public static final String LOGIN = "/login";
    /**
     * 绑定手机号
     */
    public static final String BIND_MOBILE = "/login/bind/mobile";
    /**
     * 密码登录
     */
    public static final String PASSWORD_LOGIN = "/login/password";
    /**
     * 注销页
     */
    public static final String LOGOFF = "/logoff";
    /**
     * 注销协议点击跳转页
     */
    public static final String LOGOFF_PROTOCOL = "/logoff/protocol";
    /**
     * 设置页
     */
    public static final String SETTING = "/setting";
    /**
     * 推送设置
     */
    public static final String PUSH_NOTICE = "/push/notice";
    /**
     * 系统通知
     */
    public static final String SYSTEM_NOTICE = "/system/notice";
    /**
     * 编辑头像
     */
    public static final String EDIT_AVATAR = "/user/avatar/edit";
    /**
     * 编辑账户信息
     */
    public static final String EDIT_ACCOUNT = "/user/account/edit";
    /**
     * 修改手机号
     */
    public static final String CHANGE_MOBILE = "/user/account/mobile/change";
    /**
     * 修改信息
     */
    public static final String EDIT_PROFILE = "/user/profile/edit";
    /**
     * 重置密码  验证旧密码
     */
    public static final String PASSWORD_RESET = "/password/reset";
    /**
     * 重置密码  设置新密码
     */
    public static final String PASSWORD_RESET_NEW = "/password/reset/new";

    /**
     * 我的评论
     */
    public static final String MINE_COMMENTS = "/mine/comments";
    /**
     * 关于页
     */
    public static final String ABOUT = "/about";
    /**
     * 我的图集
     */
    public static final String GALLERY = "/gallery";
    /**
     * 图集的图片
     */
    public static final String GALLERY_PHOTOS = "/gallery/photos";
    /**
     * 用户协议
     */
    public static final String AGREEMENT = "/agreement";
    /**
     * 订单
     */
    public static final String MINE_ORDERS = "/mine/orders";
    /**
     * 图片详情
     */
    public static final String IMAGES_DETAIL = "/images/detail";
    /**
     * 我的已读
     */
    public static final String MINE_READINGRECORDS = "/mine/readingrecords";

    /**
     * feedback
     */
    public static final String FEEDBACK = "/feedback";
    /**
     * feedback/advice
     */
    public static final String FEEDBACK_ADVICE = "/feedback/advice";

}
