/*
 * String keys shared by the sender and receiver of route and intent parameters, such as channel,
 * auth, comment and fragment arguments. Each value is the constant's name in lower case, and it is
 * the string, not the constant, that identifies the entry in a Bundle, so both sides must use the
 * same constant.
 */
package cn.com.jalvimex.biz.core.constants;

/**
 * 路由传参
 */
public final class ExtraKeys {

    /**
     * 栏目ID
     */
    public static final String COLUMN_ID = "column_id";

    /**
     * 频道ID
     */
    public static final String CHANNEL_ID = "channel_id";

    /**
     * 频道名
     */
    public static final String CHANNEL_NAME = "channel_name";

    /**
     * 父级ID
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * 内容
     */
    public static final String CONTENT = "content";

    /**
     * 回复人
     */
    public static final String REPLAYER = "replayer";

    /**
     * 来源类型
     */
    public static final String FROM_TYPE = "from_type";

    /**
     * 官方帐号标题
     */
    public static final String OFFICAL_TITLE = "offical_title";

    /**
     * 是否评论的来源页
     */
    public static final String IS_COMMENT_ACTIVITY = "is_comment_activity";

    /**
     * 是否需要返回数据
     */
    public static final String IS_NEED_RETURN = "is_need_return";

    /**
     * 来自报纸
     */
    public static final String FROM_NEWS_PAPER = "from_news_paper";

    /**
     * Like every key here, only the stored string matters at runtime: changing it breaks readers
     * still looking up the old string, while renaming the constant does not.
     */
    public static final String ZJXW_CONTROL = "zjxw_control";

    /**
     * 扫一扫结果
     */
    public static final String SCANER_TEXT = "scaner_text";

    /**
     * 原生
     */
    public static final String NATIVE = "native";

    /**
     * 协议
     */
    public static final String URI_SCHEME = "uri_scheme";

    /**
     * 本地切换城市
     */
    public static final String LOCAL_SWITCH_CITY = "local_switch_city";

    /**
     * 自动登录
     */
    public static final String AUTH_AUTO_LOGIN = "auth_auto_login";

    /**
     * 授权类型
     */
    public static final String AUTH_TYPE = "auth_type";

    /**
     * 授权uid
     */
    public static final String AUTH_UID = "auth_uid";

    /**
     * 授权token
     */
    public static final String AUTH_ACCESS_TOKEN = "auth_access_token";

    /**
     * 授权用户名
     */
    public static final String AUTH_NAME = "auth_name";

    /**
     * 授权用户头像
     */
    public static final String AUTH_ICON = "auth_icon";

    /**
     * 收藏菜单
     */
    public static final String MENU_COLLECT = "menu_collect";

    /**
     * 推送数据
     */
    public static final String PUSH_DATA = "push_data";

    /**
     * 索引
     */
    public static final String INDEX = "index";

    /**
     * 数据
     */
    public static final String DATA = "data";

    /**
     * 是否单选
     */
    public static final String IS_SINGLE = "is_single";

    /**
     * 最大数量
     */
    public static final String MAX_NUM = "max_num";

    /**
     * 剩余数量
     */
    public static final String SURPLUS_NUM = "surplus_num";

    /**
     * 链接标题
     */
    public static final String LINK_TITLE = "link_title";

    /**
     * 新闻详情
     */
    public static final String NEWS_DETAIL = "news_detail";

    /**
     * 新闻分享的JS
     */
    public static final String NEWS_JS_SHARE_BEAN = "news_js_share_bean";

    /**
     * 是否选中列表
     */
    public static final String IS_SELECT_LIST = "is_select_list";

    /**
     * Several strings here also appear in IntentExtras, such as "data", "id", "channel_id" and
     * "channel_name"; writing one of them through each class into the same Bundle keeps a single
     * entry, the later put replacing the earlier.
     */
    public static final String MLF_ID = "mlf_id";

    /**
     * 评论的集合
     */
    public static final String COMMENT_SET = "comment_set";

    /**
     * 标题
     */
    public static final String TITLE = "title";

    /**
     * ID
     */
    public static final String ID = "id";

    /**
     * 服务ID
     */
    public static final String SERVICE_ID = "service_id";

    /**
     * 服务地区ID
     */
    public static final String SERVICE_AREA_ID = "service_area_id";

    /**
     * 收藏
     */
    public static final String SERVICE_COLLECT = "service_collect";

    /**
     * 来源频道
     */
    public static final String FROM_CHANNEL = "from_channel";

    /**
     * 来源ID
     */
    public static final String FROM_ID = "from_id";

    /**
     * A key carries no type, so sender and receiver must agree on the value type stored under it;
     * a Bundle getter for the wrong type returns its default instead of the stored value.
     */
    public static final String TOP_ID = "top_id";

    /**
     * fragment路由传参
     */
    public static final String FRAGMENT_ARGS = "fragment_args";

    /**
     * This key and FRAGMENT_PERSIONAL_INFO differ only in their last word, so a swapped constant
     * still compiles and silently reads the other entry.
     */
    public static final String FRAGMENT_PERSIONAL_RELATER = "fragment_persional_relater";

    public static final String FRAGMENT_PERSIONAL_INFO = "fragment_persional_info";

    /**
     * 文章评论编辑中的内容
     */
    public static final String ARTICLE_COMMENT_EDITING = "article_comment_editing";

    /**
     * 官方号ID
     */
    public static final String OFFICIAL_ID = "official_id";

    /**
     * 群组ID
     */
    public static final String GROUP_ID = "group_id";

}
