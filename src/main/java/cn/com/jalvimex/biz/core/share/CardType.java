/*
 * Card kind; NEWS selects the news layout and title in CardShareActivity.
 */
package cn.com.jalvimex.biz.core.share;

public enum CardType {

    /**
     * 新闻卡片
     */
    NEWS,

    /**
     * 文章卡片
     */
    CARD
}
