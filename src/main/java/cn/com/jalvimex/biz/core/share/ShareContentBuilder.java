/*
 * Turns an UmengShareBean into Umeng share media. buildWeb makes the link card with a title,
 * description and thumbnail, and buildImage returns the same image that buildWeb uses as its
 * thumbnail. Missing text falls back to string resources, and a missing picture falls back to the
 * app logo, so the result always has a title, a description and an image.
 */
package cn.com.jalvimex.biz.core.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrovel.core.utils.AppEnvironment;

import java.io.File;

public class ShareContentBuilder {

    /**
     * 创建缩略图
     */
    private static UMImage buildThumbImage(UmengShareBean shareBean) {
        // The image source is chosen in order: an in-memory bitmap, then the image URI, then a
        // picture id. The bundled logo is used only when none of these yields an image.
        Bitmap bitmap = shareBean.getBimtap();
        UMImage image = null;
        if (bitmap != null) {
            image = new UMImage(AppEnvironment.getContext(), shareBean.getBimtap());
        } else if (!TextUtils.isEmpty(shareBean.getImgUri())) {
            String url = shareBean.getImgUri();
            // A leading slash marks a local file path. A path to a file that does not exist leaves
            // image null, so the logo is used.
            if (url.startsWith("/")) {
                // sdcard 文件
                File file = new File(url);
                if (file.exists()) {
                    image = new UMImage(AppEnvironment.getContext(), file);
                }
            } else {
                // Everything from the first "?" onward is dropped, not just the width parameter.
                // For example, "a.jpg?w=200&h=100" becomes "a.jpg".
                if (url.contains("?w=") || url.contains("?width=")) {
                    url = url.split("[?]")[0];
                }
                // url
                image = new UMImage(AppEnvironment.getContext(), url);
            }
        } else if (shareBean.getPicId() != 0) {
            image = new UMImage(AppEnvironment.getContext(), com.selrovel.core.utils.ImageUtils.decode(shareBean.getPicId()));
        }

        if (image == null) {
            image = new UMImage(AppEnvironment.getContext(), R.mipmap.module_biz_share_logo);
        }
        // Scale compression is set on every image, including the fallback logo.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        return image;
    }

    public static UMWeb buildWeb(@NonNull UmengShareBean shareBean) {

        // The target URL is passed as given. ShareManager.share fills in the default home page
        // first when it is empty.
        UMWeb web = new UMWeb(shareBean.getTargetUrl());
        if (!TextUtils.isEmpty(shareBean.getTitle())) {
            web.setTitle(shareBean.getTitle());
        } else {
            web.setTitle(AppEnvironment.getString(R.string.module_biz_share_default_title));
        }
        web.setThumb(buildThumbImage(shareBean));

        if (!TextUtils.isEmpty(shareBean.getTextContent())) {
            web.setDescription(shareBean.getTextContent());
        } else {
            web.setDescription(AppEnvironment.getString(R.string.module_biz_share_default_description));
        }
        return web;
    }

    public static UMImage buildImage(@NonNull UmengShareBean shareBean) {
        return buildThumbImage(shareBean);
    }

}
