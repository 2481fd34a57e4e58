/*
 * Shares one image, optionally with text, through the base Share flow. The setters turn a drawable
 * id, Bitmap, File, url or byte array into a UMImage, and zero, null or empty input counts as no
 * image. share() applies the compress style and thumbnail and then hands off to Share.share().
 * WebShare and MiniProgramShare reuse the image and thumb fields.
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

import java.io.File;

import cn.torvavel.share.OnShareListener;
import cn.torvavel.share.Share;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageShare extends Share {

    protected UMImage image;
    protected UMImage thumb;
    // Defaults to SCALE; setImage overwrites it with the given image's own style.
    protected UMImage.CompressStyle compressStyle = UMImage.CompressStyle.SCALE;

    public ImageShare(@NonNull Context context) {
        super(context);
    }

    @Override
    public void share() {
        if (image == null){
            // With no image the listener hears onImageEmpty and nothing is sent; with no listener
            // the call simply returns.
            if (listener != null){
                listener.onImageEmpty(platform);
            } else return;
        } else {
            //设置压缩
            if (compressStyle != null){
                // Null only after setCompressStyle(null) or setImage with an image whose style is
                // null; the image then keeps its own style.
                image.compressStyle = compressStyle;
            }
            //设置缩略图
            if (thumb != null){
                image.setThumb(thumb);
            } else {
                // Without a separate thumb, the image serves as its own thumbnail.
                image.setThumb(image);
            }
            //分享分享
            shareAction.withMedia(image);
            // Text is optional, and only non-empty text is attached.
            if (!TextUtils.isEmpty(text)){
                shareAction.withText(text);
            }
            super.share();
        }
    }

    @Override
    public ImageShare setListener(@Nullable OnShareListener listener) {
        super.setListener(listener);
        return this;
    }

    /**
     * 设置图片压缩效果
     */
    public ImageShare setCompressStyle(UMImage.CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
        return this;
    }

    public ImageShare setImageRes(@DrawableRes int res){
        // Zero counts as no image, so a later share() reports onImageEmpty.
        image = res == 0 ? null : new UMImage(context, res);
        return this;
    }

    public ImageShare setImageBitmap(@NonNull Bitmap bitmap){
        image = bitmap == null ? null : new UMImage(context, bitmap);
        return this;
    }

    public ImageShare setImage(UMImage image){
        this.image = image;
        if (image != null) {
            // Keeps this image's style so share() does not replace it with the current default.
            this.compressStyle = image.compressStyle;
        }
        return this;
    }

    public ImageShare setImageFile(@NonNull File file){
        // File.length() is 0 for a missing or empty file, and either one counts as no image.
        image = file == null || file.length() == 0 ? null : new UMImage(context, file);
        return this;
    }

    public ImageShare setImageUrl(@NonNull String url){
        image = TextUtils.isEmpty(url) ? null : new UMImage(context, url);
        return this;
    }

    public ImageShare setImageBytes(@NonNull byte[] bytes){
        image = bytes == null || bytes.length == 0 ? null : new UMImage(context, bytes);
        return this;
    }

    @Override
    public ImageShare setPlatform(@NonNull SHARE_MEDIA platform) {
        super.setPlatform(platform);
        return this;
    }

    @Override
    public ImageShare setText(String text) {
        super.setText(text);
        return this;
    }

    /**
     * 设置缩略图资源
     */
    public ImageShare setThumbRes(@DrawableRes int res){
        // Zero clears the thumb, so share() falls back to using the image itself.
        this.thumb = res == 0 ? null : new UMImage(context, res);
        return this;
    }

    /**
     * 设置缩略图Bitmap
     */
    public ImageShare setThumbBitmap(@NonNull Bitmap bitmap){
        this.thumb = bitmap == null ? null : new UMImage(context, bitmap);
        return this;
    }

    /**
     * 设置缩略图
     */
    public ImageShare setThumb(UMImage thumb){
        this.thumb = thumb;
        return this;
    }

    /**
     * 设置缩略图文件
     */
    public ImageShare setThumbFile(@NonNull File file){
        this.thumb = file == null || file.length() == 0 ? null : new UMImage(context, file);
        return this;
    }

    /**
     * 设置缩略图URL
     */
    public ImageShare setThumbUrl(String url){
        thumb = TextUtils.isEmpty(url) ? null : new UMImage(context, url);
        return this;
    }

    public ImageShare setThumbBytes(@NonNull byte[] bytes){
        thumb = bytes == null || bytes.length == 0 ? null : new UMImage(context, bytes);
        return this;
    }
}
