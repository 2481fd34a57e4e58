/*
 * Helpers around the Umeng share SDK: one installation check and a set of one-shot senders for
 * images, text, video, web pages and music, most of them static. Each sender returns at once on a
 * null Activity, builds the matching media object, attaches an optional thumbnail and sends it
 * through a new ShareAction with the caller's UMShareListener. The Share builders call the
 * installation check before sending, and it reports a missing app to an OnShareListener on the UI
 * thread.
 */
package cn.torvavel.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ShareHelper {

    // The null and Activity checks cover callers that ignore the NonNull hint; a context that is
    // not an Activity counts as not installed, and the listener is not told.
    public static boolean isPlatformInstalled(@NonNull Context context, @NonNull final SHARE_MEDIA platform, @NonNull final OnShareListener listener){
        if (context == null || !(context instanceof Activity)){
            return false;
        }
        // SINA skips the check and always counts as installed; every other platform is checked
        // through UMShareAPI.
        if (platform != SHARE_MEDIA.SINA) {
            UMShareAPI instance = UMShareAPI.get(context);
            if (!instance.isInstall((Activity) context, platform)){
                if (listener != null){
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Delivered through runOnUiThread, which runs at once when already on
                            // the UI thread and posts otherwise.
                            listener.onPlatformNotInstalled(platform);
                        }
                    });
                }
                return false;
            }
        }
        return true;
    }

    public static void shareImageRes(Activity activity, @DrawableRes int imageRes, UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        // Wraps the drawable in a UMImage and reuses shareImage for the thumbnail and the send.
        shareImage(activity, new UMImage(activity, imageRes), thumb, platform, listener);
    }

    public static void shareImageUrl(Activity activity, String imageUrl, UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        shareImage(activity, new UMImage(activity, imageUrl), thumb, platform, listener);
    }

    // Unlike the other senders this is an instance method, so it needs a ShareHelper object; a
    // null bitmap also makes it return without sending.
    public void shareBitmap(Activity activity, Bitmap bitmap, UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null || bitmap == null) {
            return;
        }
        shareImage(activity, new UMImage(activity, bitmap), thumb, platform, listener);
    }

    public static void shareImage(Activity activity, UMImage image, UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null || image == null) {
            return;
        }
        // A null thumb leaves the image's own thumbnail setting as it was.
        if (thumb != null) {
            image.setThumb(thumb);
        }
        new ShareAction(activity).withMedia(image).setPlatform(platform).setCallback(listener)
                .share();
    }

    public static void shareText(Activity activity, String text, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        // text is not checked, so null or empty text is passed to the SDK as given.
        new ShareAction(activity).withText(text)
                .setPlatform(platform).setCallback(listener).share();
    }

    public static void shareTextWithImageRes(Activity activity, String text, @DrawableRes int imageRes,
                                             UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        UMImage image = new UMImage(activity, imageRes);
        if (thumb != null) {
            image.setThumb(thumb);
        }
        new ShareAction(activity).withText(text).withMedia(image)
                .setPlatform(platform).setCallback(listener).share();
    }

    public static void shareVideo(Activity activity, String videoUrl, String title, String description,
                                  SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        // Only the title and description are set; the video is sent without a thumbnail.
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);
        video.setDescription(description);
        new ShareAction(activity).withMedia(video)
                .setPlatform(platform).setCallback(listener).share();
    }

    // web is sent as given, and only activity is checked for null.
    public static void shareWeb(Activity activity, UMWeb web, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    public static void shareWebLink(Activity activity, String webUrl, String title, String description,
                                    UMImage thumb, SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        if (thumb != null) {
            web.setThumb(thumb);
        }
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    public static void shareMusic(Activity activity, String musicUrl, String webLinkUrl, String title, String description,
                           SHARE_MEDIA platform, UMShareListener listener){
        if (activity == null) {
            return;
        }
        UMusic music = new UMusic(musicUrl);
        music.setTitle(title);
        music.setDescription(description);
        // webLinkUrl becomes the target url, while musicUrl is what the UMusic is built from.
        music.setmTargetUrl(webLinkUrl);
        new ShareAction(activity)
                .withMedia(music)
                .setPlatform(platform)
                .setCallback(listener)
                .share();
    }
}
