/*
 * Shares plain text: share() sends the text from setText through the base Share flow, or reports
 * onTextEmpty to the listener when the text is null or empty. The overrides only change the return
 * type for chaining.
 */
package cn.torvavel.share.builder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.torvavel.share.OnShareListener;
import cn.torvavel.share.Share;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TextShare extends Share {

    public TextShare(@NonNull Context context) {
        super(context);
    }

    @Override
    public void share() {
        if (TextUtils.isEmpty(text)) {
            if (listener != null) {
                // The empty text is passed back as it stands, either null or "".
                listener.onTextEmpty(platform, text);
            }
        } else {
            shareAction.withText(text);
            super.share();
        }
    }

    @Override
    public TextShare setListener(@Nullable OnShareListener listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public TextShare setPlatform(@NonNull SHARE_MEDIA platform) {
        super.setPlatform(platform);
        return this;
    }

    @Override
    public TextShare setText(String text) {
        super.setText(text);
        return this;
    }
}
