/*
 * Sends share-related analytics events through Analytics. Each method does nothing when given a
 * null ShareAnalytic, then builds one event from its fields and sends it. Exposure events carry
 * only an event code and a page type. The card-share and share-result events also copy the object,
 * class, account and topic fields. Card events use cardPageType, while the share exposure and
 * share result events use pageType.
 */
package cn.com.jalvimex.biz.core.share;

import cn.torvavel.news.analytics.Analytics;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.utils.AppEnvironment;

public class ShareAnalyticsTracker {

    public static void trackShareExpose(ShareAnalytic shareAnalytic) {
        if (shareAnalytic != null) {
            Analytics.create(AppEnvironment.getContext(), "800019", shareAnalytic.pageType, false)
                    .build().send();
        }
    }

    public static void trackCardShare(ShareAnalytic analytic) {
        if (analytic == null) {
            return;
        }
        // The object type is fixed at "C11" here instead of read from the analytic, and the page
        // type comes from cardPageType.
        Analytics.create(AppEnvironment.getContext(), "A0025", analytic.cardPageType, false)
                .objectID(analytic.objectID)
                .selfObjectID(analytic.selfObjectID)
                .objectShortName(analytic.objectShortName)
                .ilurl(analytic.ilurl)
                .classID(analytic.classID)
                .accountId(analytic.accountId)
                .nickName(analytic.nickName)
                .classShortName(analytic.classShortName)
                .objectType("C11")
                .build().send();
    }

    public static void trackCardExpose(ShareAnalytic analytic) {
        if (analytic == null) {
            return;
        }
        Analytics.create(AppEnvironment.getContext(), "800018", analytic.cardPageType, false)
                .build().send();
    }

    /**
     * 埋点-分享成功
     *
     * @param platform 分享平台
     */
    public static void trackShareResult(ShareAnalytic analytic, SHARE_MEDIA platform) {
        if (analytic == null) {
            return;
        }
        // Results for TUMBLR are never reported.
        if (platform == SHARE_MEDIA.TUMBLR) {
            return;
        }

        // "QQ" is the starting value, so QQ and every platform without its own case below are
        // reported under that name.
        String shareName = "QQ";

        switch (platform) {
            case WEIXIN:
                shareName = "微信";
                break;

            case WEIXIN_CIRCLE:
                shareName = "朋友圈";
                break;

            case SINA:
                shareName = "微博";
                break;

            case QZONE:
                shareName = "QQ空间";
                break;

            case DINGTALK:
                shareName = "钉钉";
                break;

            default:
        }
        Analytics.create(AppEnvironment.getContext(), "A0022", analytic.pageType, false)
                .shareChannel(shareName)
                .objectID(analytic.objectID)
                .selfObjectID(analytic.selfObjectID)
                .objectShortName(analytic.objectShortName)
                .ilurl(analytic.ilurl)
                .classID(analytic.classID)
                .classShortName(analytic.classShortName)
                .objectType(analytic.objectType)
                .accountId(analytic.accountId)
                .nickName(analytic.nickName)
                .topicID(analytic.topicID)
                .topicName(analytic.topicName)
                .build().send();
    }
}
