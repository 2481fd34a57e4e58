/*
 * Shares a web page link and builds on ImageShare so that the image and thumb fields can supply
 * the page thumbnail. Page data comes either from setUrl with setTitle, setDescription and the
 * thumb setters, or from a ready UMWeb given to setWeb. share() creates a UMWeb from url when none
 * is held, checks installation, copies the title, description and thumbnail onto it and sends it
 * with a ShareCallback, without going through ImageShare.share() and its image requirement. Most
 * overrides repeat ImageShare's conversions only to return WebShare.
 */
package cn.torvavel.share.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import cn.torvavel.share.OnShareListener;
import cn.torvavel.share.ShareCallback;
import cn.torvavel.share.ShareHelper;

@SuppressWarnings({"unused", "WeakerAccess"})
public class WebShare extends ImageShare {

    protected String description;
    protected String title;
    protected String url;
    // Holds either the UMWeb from setWeb or the one share() built from url; setUrl clears it so
    // the next share() rebuilds from the new url.
    protected UMWeb webMedia;

    public WebShare(@NonNull Context context) {
        super(context);
    }

    @Override
    public WebShare setImageFile(@NonNull File file) {
        this.image = file == null || file.length() == 0 ? null : new UMImage(context, file);
        return this;
    }

    @Override
    public WebShare setImageUrl(@NonNull String url) {
        this.image = TextUtils.isEmpty(url) ? null : new UMImage(context, url);
        return this;
    }

    @Override
    public WebShare setImageBytes(@NonNull byte[] bytes) {
        this.image = bytes == null || bytes.length == 0 ? null : new UMImage(context, bytes);
        return this;
    }

    @Override
    public WebShare setPlatform(@NonNull SHARE_MEDIA platform) {
        super.setPlatform(platform);
        return this;
    }

    @Override
    public WebShare setText(String text) {
        super.setText(text);
        return this;
    }

    @Override
    public WebShare setImageRes(@DrawableRes int res) {
        image = res == 0 ? null : new UMImage(context, res);
        return this;
    }

    @Override
    public WebShare setImageBitmap(@NonNull Bitmap bitmap) {
        image = bitmap == null ? null : new UMImage(context, bitmap);
        return this;
    }

    @Override
    public WebShare setThumb(UMImage thumb) {
        this.thumb = thumb;
        return this;
    }

    @Override
    public WebShare setThumbFile(@NonNull File file) {
        this.thumb = file == null || file.length() == 0 ? null : new UMImage(context, file);
        return this;
    }

    @Override
    public WebShare setThumbUrl(String url) {
        this.thumb = TextUtils.isEmpty(url) ? null : new UMImage(context, url);
        return this;
    }

    @Override
    public WebShare setThumbBytes(@NonNull byte[] bytes) {
        this.thumb = bytes == null || bytes.length == 0 ? null : new UMImage(context, bytes);
        return this;
    }

    @Override
    public WebShare setThumbRes(@DrawableRes int res) {
        this.thumb = res == 0 ? null : new UMImage(context, res);
        return this;
    }

    @Override
    public WebShare setThumbBitmap(@NonNull Bitmap bitmap) {
        this.thumb = bitmap == null ? null : new UMImage(context, bitmap);
        return this;
    }

    /**
     * 设置网页描述
     */
    public WebShare setDescription(@NonNull String description) {
        this.description = description;
        return this;
    }

    /**
     * 设置网页标题
     */
    public WebShare setTitle(@NonNull String title) {
        this.title = title;
        return this;
    }

    public WebShare setUrl(@NonNull String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            throw new IllegalArgumentException("Url can not be null or empty");
        }
        this.url = url;
        // Clearing webMedia lets the new url take effect, even over a UMWeb given earlier to
        // setWeb.
        this.webMedia = null;
        return this;
    }

    public WebShare setWeb(UMWeb web) {
        // Copies title, description and thumb from web. share() writes these fields back, so
        // setters called later win. A null web leaves the fields unchanged.
        this.webMedia = web;
        if (this.webMedia != null) {
            this.title = webMedia.getTitle();
            this.description = webMedia.getDescription();
            this.thumb = webMedia.getThumbImage();
        }
        return this;
    }

    @Override
    public WebShare setListener(@Nullable OnShareListener listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public WebShare setCompressStyle(UMImage.CompressStyle compressStyle) {
        // WebShare.share() never calls ImageShare.share(), so this style is not applied when
        // sharing.
        this.compressStyle = compressStyle;
        return this;
    }

    @Override
    public WebShare setImage(UMImage image) {
        super.setImage(image);
        return this;
    }

    @Override
    public void share() {
        //如果分享媒体为空,使用URL/TITLE/DESCRITION/THUMB创建
        if (webMedia == null) {
            // Reached only when no webMedia is held; a UMWeb from setWeb skips this url check.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
                if (listener != null) {
                    listener.onUrlEmpty(platform);
                }
                return;
            } else {
                // Kept in webMedia, so later share() calls reuse it until setUrl is called again.
                webMedia = new UMWeb(url);
            }
        }
        //检测渠道是否安装
        if (!ShareHelper.isPlatformInstalled(context, platform, listener)) return;

        // These fields are written only after the installation check passes, and they are written
        // on every call. Example: setWeb(w) copies w's title into title, so a later setTitle("B")
        // makes this line write B onto w.
        webMedia.setTitle(title);
        webMedia.setDescription(description);
        // thumb takes priority over image; with neither set, the UMWeb keeps whatever thumbnail it
        // already had.
        if (thumb != null) {
            webMedia.setThumb(thumb);
        } else if (image != null) {
            webMedia.setThumb(image);
        }
        shareAction.withMedia(webMedia);
        // Sends directly rather than through super.share(), because ImageShare.share() would
        // require an image and attach it as the media.
        shareAction.setPlatform(platform).setCallback(new ShareCallback(listener)).share();
    }
}
