/*
 * Shares a mini program card: a UMMin built from the url, title, text, image, path and userName
 * set through the chained setters. It extends WebShare for those fields and setters but replaces
 * the whole send in share(), checking userName, then url, then installation before it sends
 * through shareAction. The overriding setters only change the return type to MiniProgramShare for
 * chaining.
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
import com.umeng.socialize.media.UMMin;

import java.io.File;

import cn.torvavel.share.OnShareListener;
import cn.torvavel.share.ShareCallback;
import cn.torvavel.share.ShareHelper;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MiniProgramShare extends WebShare {
    // Required; while it is empty, share() reports onUserNameEmpty and stops.
    private String userName;
    // Passed to the UMMin without a check and may be null.
    private String path;

    public MiniProgramShare(@NonNull Context context) {
        super(context);
    }

    @Override
    public MiniProgramShare setListener(@Nullable OnShareListener listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public MiniProgramShare setImageRes(@DrawableRes int res) {
        super.setImageRes(res);
        return this;
    }

    @Override
    public MiniProgramShare setImageBitmap(@NonNull Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        return this;
    }

    @Override
    public MiniProgramShare setImage(UMImage image) {
        super.setImage(image);
        return this;
    }

    @Override
    public MiniProgramShare setImageFile(@NonNull File file) {
        super.setImageFile(file);
        return this;
    }

    @Override
    public MiniProgramShare setImageUrl(@NonNull String url) {
        super.setImageUrl(url);
        return this;
    }

    @Override
    public MiniProgramShare setImageBytes(@NonNull byte[] bytes) {
        super.setImageBytes(bytes);
        return this;
    }

    /**
     * 小程序原始ID
     */
    public MiniProgramShare setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * 小程序路径地址
     */
    public MiniProgramShare setPath(String path) {
        this.path = path;
        return this;
    }


    @Override
    public MiniProgramShare setPlatform(@NonNull SHARE_MEDIA platform) {
        super.setPlatform(platform);
        return this;
    }

    @Override
    public MiniProgramShare setText(String text) {
        super.setText(text);
        return this;
    }

    /**
     * 设置网页标题
     */
    @Override
    public MiniProgramShare setTitle(@NonNull String title) {
        super.setTitle(title);
        return this;
    }

    /**
     * 设置网页URL地址
     */
    @Override
    public MiniProgramShare setUrl(@NonNull String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public void share() {
        if (TextUtils.isEmpty(userName)) {
            if (listener != null) {
                // Always reports WEIXIN here, not the configured platform.
                listener.onUserNameEmpty(SHARE_MEDIA.WEIXIN);
            }
        } else {
            final UMMin min = new UMMin(url);
            // The thumbnail comes from image, not thumb, so the setThumb methods have no effect on
            // this card.
            min.setThumb(image);
            min.setTitle(title);
            // text, inherited from Share, becomes the card description.
            min.setDescription(text);
            min.setPath(path);
            // 小程序原始id,在微信平台查询
            min.setUserName(userName);
            // 分享到微信
            shareAction.withMedia(min);
            // WebShare.share() would put a UMWeb in place of the UMMin, so its url check, install
            // check and send are done here.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
                if (listener != null) {
                    listener.onUrlEmpty(platform);
                }
                return;
            }
            // A missing app is reported through the listener by isPlatformInstalled, and nothing
            // is sent.
            if (!ShareHelper.isPlatformInstalled(context, platform, listener)) return;
            shareAction.setPlatform(platform).setCallback(new ShareCallback(listener)).share();
        }

    }
}
