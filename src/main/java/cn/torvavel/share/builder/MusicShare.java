/*
 * Shares a music link through the base Share flow. The setters collect the music url, target url,
 * title, description and an optional cover image, and setUrl and setTargetUrl throw at once on
 * blank input. share() checks the music url again, so a builder that never called setUrl reports
 * onMusicUrlEmpty instead of sending. Otherwise share() builds one UMusic, attaches it and leaves
 * the installation check and send to Share.share().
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
import com.umeng.socialize.media.UMusic;

import java.io.File;

import cn.torvavel.share.OnShareListener;
import cn.torvavel.share.Share;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MusicShare extends Share {

    private String description;
    // The link passed to setmTargetUrl; share() does not require it, and only setTargetUrl checks
    // it.
    private String targetUrl;
    // The audio url, which share() requires.
    private String url;
    private String title;
    // The music thumbnail; zero, null or empty input clears it.
    protected UMImage image;

    public MusicShare(@NonNull Context context) {
        super(context);
    }

    @Override
    public MusicShare setListener(@Nullable OnShareListener listener) {
        super.setListener(listener);
        return this;
    }

    public MusicShare setDescription(@NonNull String description) {
        this.description = description;
        return this;
    }

    @Override
    public MusicShare setPlatform(@NonNull SHARE_MEDIA platform) {
        super.setPlatform(platform);
        return this;
    }

    /**
     * 设置音乐跳转的url地址
     */
    public MusicShare setTargetUrl(@NonNull String targetUrl) {
        // Whitespace-only strings are rejected too, because trim() of "  " is empty.
        if (TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(targetUrl.trim())) {
            throw new IllegalArgumentException("Music TargetUrl can not be null or empty");
        }
        this.targetUrl = targetUrl;
        return this;
    }

    @Override
    public MusicShare setText(String text) {
        // The text is stored, but share() here attaches only the UMusic and never the text.
        super.setText(text);
        return this;
    }

    public MusicShare setImageRes(@DrawableRes int res) {
        image = res == 0 ? null : new UMImage(context, res);
        return this;
    }

    public MusicShare setImageBitmap(@NonNull Bitmap bitmap) {
        image = bitmap == null ? null : new UMImage(context, bitmap);
        return this;
    }

    public MusicShare setImageFile(@NonNull File file) {
        image = file == null || file.length() == 0 ? null : new UMImage(context, file);
        return this;
    }

    public MusicShare setImageUrl(@NonNull String url) {
        image = TextUtils.isEmpty(url) ? null : new UMImage(context, url);
        return this;
    }

    public MusicShare setImageBytes(@NonNull byte[] bytes) {
        image = bytes == null || bytes.length == 0 ? null : new UMImage(context, bytes);
        return this;
    }

    /**
     * 设置音乐的标题
     */
    public MusicShare setTitle(@NonNull String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置音乐的url地址
     */
    public MusicShare setUrl(@NonNull String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            throw new IllegalArgumentException("Music Url can not be null or empty");
        }
        this.url = url;
        return this;
    }

    @Override
    public void share() {
        // Checked again because setUrl may never have been called; setUrl itself never stores a
        // blank value.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            if (listener != null) {
                listener.onMusicUrlEmpty(platform);
            }
        } else {
            UMusic music = new UMusic(url);
            music.setTitle(title);
            if (image != null) {
                music.setThumb(image);
            }
            // title and description may be null and are passed on as they are.
            music.setDescription(description);
            //设置音乐单击音乐会跳转的地址
            music.setmTargetUrl(targetUrl);
            shareAction.withMedia(music);
            super.share();
        }
    }
}
