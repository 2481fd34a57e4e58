/*
 * Caps an edited text at a set number of chars and shows a toast when input is cut. The kept part
 * never ends on a lone high surrogate.
 */
package cn.com.jalvimex.biz.core.color;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import com.selrovel.core.utils.AppEnvironment;

public class MaxLengthInputFilter implements InputFilter {

    private final int mMaxLength;

    /**
     * @param maxLength 允许输入字符数的最大长度
     */
    public MaxLengthInputFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // keep is the room left once the replaced range is removed. With max 10, dest length 8, 2
        // chars replaced and 5 inserted, keep = 10 - (8 - 2) = 4, so only 4 chars are kept and the
        // toast shows.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        int sourceLength = end - start;

        if (keep < sourceLength) {
            ToastUtils.showToast(AppEnvironment.getContext(), "输入字数过多", Toast.LENGTH_SHORT);
        }
        if (keep <= 0) {
            return "";
        } else if (keep >= sourceLength) {
            // Null tells the framework to accept the source unchanged.
            return null;
        } else {
            // 不截断代理对
            char c = source.charAt(start + keep - 1);
            // If the last kept char opens a surrogate pair, one char less is kept; a result of 0
            // drops the insert.
            if (Character.isHighSurrogate(c)) {
                if (--keep == 0) {
                    return "";
                }
            }
            return source.subSequence(start, start + keep);
        }
    }
}
