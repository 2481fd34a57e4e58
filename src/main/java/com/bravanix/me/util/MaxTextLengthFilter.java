/*
 * Caps an EditText's total length at the limit passed to the constructor. Inserted text that does
 * not fit is trimmed, and a toast warns whenever an insertion is cut.
 */
package com.bravanix.me.util;

import android.text.InputFilter;
import android.text.Spanned;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

import com.bravanix.me.R;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 设置EditText最大可输入的字符数
 */
public class MaxTextLengthFilter implements InputFilter {
    private int mMaxLength;

    public MaxTextLengthFilter(int max) {
        mMaxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // keep is the room left once the range being replaced is removed. For example, max 10,
        // dest length 8 and replacing 2 characters gives 10 - 6 = 4.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        // The toast also fires when keep is zero or less and the source is non-empty, because then
        // nothing is inserted.
        if (keep < end - start) {
            ToastUtils.showToast(AppEnvironment.getActivity(), AppEnvironment.getString(R.string.advice_words_overblown));
        }
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            // Returning null tells the framework to accept the source unchanged.
            return null;
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
