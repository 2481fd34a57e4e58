/*
 * Holds the route path strings by which screens are opened, grouped by their first segment: detail
 * pages, news, subscription, personal page, login and password flows, user-center edits, media
 * selection and card sharing. Each value is matched literally.
 */
package cn.com.jalvimex.biz.core.color;

/**
 * 路由常量
 */
public final class RouteConstants {

    public static final String imageBrowsePath = "/detail/ImageBrowseActivity";
    public static final String commentPath = "/detail/CommentActivity";
    public static final String commentSelectPath = "/detail/CommentSelectActivity";
    public static final String channelListPath = "/news/ChannelListActivity";
    public static final String subscriptionDetailPath = "/subscription/detail"; // 订阅号主页
    /**
     * The path spelling is part of the route and must stay as written, even where it differs from
     * the constant name.
     */
    public static final String personalDetailPath = "/persionaldetail/PersionalDetailActivity"; // 个人主页
    public static final String specialListPath = "/detail/SpecialListActivity"; // 专题列表
    public static final String feedbackPath = "/feedback"; // 意见反馈
    public static final String loginPath = "/login";
    public static final String passwordResetPath = "/password/reset";
    /**
     * This path extends passwordResetPath with /new, and the login password and mobile-binding
     * routes below sit under /login.
     */
    public static final String passwordResetNewPath = "/password/reset/new";
    public static final String loginPasswordPath = "/login/password";
    public static final String bindMobilePath = "/login/bind/mobile";
    public static final String zbBindMergeInfoPath = "/login/ZBBindMergeInfoActivity";
    public static final String changeMobilePath = "/user/account/mobile/change";
    public static final String modifyUserNamePath = "/user/center/modify/user_name";
    public static final String modifyDeliverAddressPath = "/user/center/modify/deliver_address";
    public static final String mediaSelectPath = "/core/MediaSelectActivity";
    public static final String cardSharePath = "/share/CardShareActivity";
    public static final String scorePath = "/user/center/score";

}
