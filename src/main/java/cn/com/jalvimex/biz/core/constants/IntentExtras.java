/*
 * Intent extra keys, broadcast action names and integer request codes for video, channel, book,
 * article and preview screens. Keys are plain strings looked up by value, so two constants holding
 * the same string address the same Bundle entry. Nested interfaces group article extras and
 * preview actions, their fields being implicitly public static final.
 */
package cn.com.jalvimex.biz.core.constants;

/**
 * EXTRA Keys
 */
public class IntentExtras {

    /**
     * 帐号ID
     */
    public static final String ACCOUNT_ID = "account_id";

    /**
     * 唯一标识
     */
    public static final String UUID = "uuid";

    /**
     * 关键字
     */
    public static final String KEY_WORD = "key_word";

    /**
     * 时间戳
     */
    public static final String TIME_STAMP = "time_stamp";

    /**
     * 首页频道编码
     */
    public static final String HOME_PAGE_CHANNEL_CODE = "home_page_channel_code";

    /**
     * 视频跳转模式
     */
    public static final String KEY_VIDEO_JUMP_MODE = "key_video_jump_mode";

    /**
     * 视频观看时长
     */
    public static final String VIDEO_WATCH_DURATION = "video_watch_duration";

    /**
     * Most values in this class equal the constant name in lower case, but not all of them, so
     * code should always pass the constant rather than retype the string.
     */
    public static final String KEY_IS_PROVINCE = "key_is_province";

    /**
     * 开始日期
     */
    public static final String KEY_BEGIN_DATE = "key_begin_date";

    /**
     * 是否删除视频
     */
    public static final String KEY_DELETE_VIDEO = "key_delte_video";

    /**
     * 视频ID
     */
    public static final String KEY_VIDEO_ID = "key_video_id";

    public static final String KEY_SCORE_UGC_DURATION = "key_score_ugc_duration";

    public static final String KEY_SCORE_DETAIL_DURATION = "key_score_detail_duration";

    /**
     * 全屏标记
     */
    public static final String ON_LAND_FULLSCREEN_RESULT = "on_land_fullscreen_result";
    /**
     * Paired with ON_LAND_FULLSCREEN_RESULT above; the two are distinct strings, so a value put
     * under one is not read back under the other.
     */
    public static final String GO_LAND_FULLSCREEN = "go_land_fullscreen";

    /**
     * 最大数量
     */
    public static final String KEY_MAX_SIZE = "key_max_size";

    /**
     * AR扫一扫开关
     */
    public static final String AR_SCAN_SWITCH = "ar_scan_switch";

    /**
     * 频道id
     */
    public static final String CHANNEL_ID = "channel_id";

    /**
     * 频道名
     */
    public static final String CHANNEL_NAME = "channel_name";

    /**
     * 频道类型
     */
    public static final String CHANNEL_TYPE = "channel_type";

    /**
     * Generic names like this, KEY_TYPE and TYPE hold different strings, so "fragment_type",
     * "key_type" and "type" are three separate entries.
     */
    public static final String FRAGMENT_TYPE = "fragment_type";

    public static final String KEY_TAB = "key_tab";

    public static final String KEY_TYPE = "key_type";

    public static final String RECOMMEND_ID = "recommend_id";

    /**
     * 推荐名称
     */
    public static final String RECOMMEND_NAME = "recommend_name";

    public static final String TYPE = "type";

    /**
     * Request codes 355, 356 and 357 are interleaved with the string keys; each must stay distinct
     * from any other request code the same screen handles, or their results cannot be told apart.
     */
    public static final int REQUEST_CODE_355 = 355;

    /**
     * 样式
     */
    public static final String STYLE = "style";

    public static final int REQUEST_CODE_356 = 356;

    /** 添加图书 */
    public static final String KEY_ADD_BOOK = "key_add_book";

    public static final int REQUEST_CODE_357 = 357;

    /** 删除图书 */
    public static final String KEY_DELETE_BOOK = "key_delete_book";

    /** 关闭页面 */
    public static final String ACTION_PAGE_FINISH = "action_page_finish";

    /**
     * 图书信息
     */
    public static final String KEY_BOOK_BEAN = "key_book_bean";

    /**
     * 视频事件
     */
    public static final String VIDEO_EVENT = "video_event";

    /**
     * 书架更新
     */
    public static final String KEY_BOOK_SHELF_UPDATE = "key_book_shelf_update";

    /** 页面来源 */
    public static final String PAGE_FROM = "page_from";

    /**
     * 是否需要旋转屏幕
     */
    public static final String ROTATE_SCREEN = "rotate_screen";

    /**
     * Same "data" string as ExtraKeys.DATA, so both constants read and write one Bundle entry.
     */
    public static final String DATA = "data";

    public static final String EVENT = "event";

    public static final String VIDEO_CONTAINER = "video_container";

    public static final String CONTROLLER = "controller";

    public static final String KEY_URL = "key_url";

    public static final String KEY_TITLE = "key_title";

    public static final String KEY_PAUSE = "key_pause";

    /**
     * 屏幕方向
     */
    public static final String KEY_ORIENTATION = "key_orientation";

    public static final String KEY_USER_SPREAD = "key_user_spread";
    public static final String KEY_STATE_END = "key_state_end";

    public static final String UPDATE_ELEMENTS_BEAN = "update_elements_bean";

    public static final String KEY_ELEMENT = "key_element";

    public static final String TOPIC_ID = "topic_id";

    public static final String SORT_BY = "sort_by";

    /**
     * Holds the same "channel_id" string as CHANNEL_ID, so the two constants are interchangeable
     * and a put through either overwrites the other.
     */
    public static final String CHANNEL_ID_ALT = "channel_id";

    public static final String START = "start";

    public static final String LIST_COUNT = "list_count";

    /**
     * 位置
     */
    public static final String POSITION = "position";

    /**
     * ID
     */
    public static final String ID = "id";

    /**
     * Its IMAGE_POSITION value is "position", equal to POSITION in the outer class, so both
     * address one entry.
     */
    public interface ArticleExtras {

        /**
         * Integer request code placed among string keys; as an interface field it is a
         * compile-time constant usable as a switch case label.
         */
        int IMAGE_REQUEST_CODE = 1000;
        /**
         * 文章ID
         */
        String ARTICLE_ID = "article_id";

        /**
         * 初始化资料
         */
        String INITIALIZATION_RESOURCES = "initialization_resources";

        /**
         * 文章
         */
        String ARTICLE = "article";

        /**
         * 图片地址
         */
        String IMAGE_URL = "image_url";

        /**
         * 位置
         */
        String IMAGE_POSITION = "position";
    }

    /**
     * 预览页常用Action
     */
    public interface PreviewActions {

        /**
         * 预览图片长按保存
         */
        String ACTION_PREVIEW_IMAGE_LONG_PRESS_SAVE = "action_preview_image_long_press_save";

        /**
         * 隐藏底部分享Fragment
         */
        String ACTION_HIDE_SHARE_BOTTOM_FRAGMENT = "action_hide_share_bottom_fragment";

        /**
         * 分享数据更新完成
         */
        String ACTION_UPDATE_SHARE_DATA_FINISH = "action_update_share_data_finish";

        /**
         * 拦截 zjzwfw sso
         */
        String ACTION_INTERCEPT_ZJZWFW_SSO = "action_intercept_zjzwfw_sso";
    }


}
