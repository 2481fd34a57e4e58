/*
 * Shows a circular cover image, or a text badge with the title's last character when the URL is
 * empty or Glide fails to load it. The ImageView and TextView swap visibility so that only one of
 * them shows at a time.
 */
package com.bravanix.detail.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;

public class CoverImageBinder {
    public static void bindCover(String url, String title,ImageView imageView,TextView textView){

        // An earlier call may have left the text fallback showing, so the image-first state is
        // restored before either branch runs.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        // 加载图片,若url为空或加载失败,用标题的最后一个字替代封面
        if (TextUtils.isEmpty(url)){
            // The title must be non-null with at least one non-whitespace character; for example "
            // Moon " trims to "Moon" and the badge shows "n".
            String trimmedTitle = title.trim();
            textView.setText(trimmedTitle.substring(trimmedTitle.length()-1));
            textView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the ImageView's space in the layout while it is
            // hidden.
            imageView.setVisibility(View.INVISIBLE);
        }else {
            // The request is built with the application context rather than one tied to the
            // calling screen.
            GlideApp.with(AppEnvironment.getContext())
                    .load(url)
                    .circleCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // This is the same fallback as the empty-URL branch, applied when
                            // loading fails.
                            String trimmedTitle = title.trim();
                            textView.setText(trimmedTitle.substring(trimmedTitle.length()-1));
                            textView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.INVISIBLE);
                            // Returning false lets Glide continue its own failure handling on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A successful load hides the text badge again in case a fallback was
                            // shown earlier.
                            textView.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

}
