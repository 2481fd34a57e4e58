package cn.com.jalvimex.biz.core.share;

/**
 * Share-menu actions that are not share platforms; each constant's comment gives its label.
 */
public enum CUSTOM_SHARE_MEDIA {

    //保存视频
    SAVE_VIDEO,

    //新闻纠错
    REPORT,

    //收藏
    FAVORITE,

    //复制链接
    COPY_LINK,

    //帮助反馈
    HELP_FEEDBACK,

    //字体大小
    TEXT_SIZE,

    //删除
    DELETE,

    //清屏
    CLEAR_SCREEN,

    //不再推荐
    NO_LONGER_RECOMMEND,

}
