/*
 * Enables a submit view only while every watched TextView holds text, and checks again after each
 * edit to any of them. addTextViews registers this watcher on the given views and checks the state
 * at once. afterTextChanged also sets each view's text size to 12 when empty and 13 when filled.
 * setSubmitEnabled can dim the disabled view to a set alpha, and removeAllWatchers detaches the
 * watcher from every view.
 */
package cn.com.jalvimex.biz.core.color;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听TextView内容：全部不为空时提交按钮可用，否则不可用。
 */
public class SubmitButtonWatcher implements TextWatcher {

    /**
     * When true, setSubmitEnabled also sets alpha: 1 when enabled and disabledAlpha when disabled.
     */
    private boolean dimWhenDisabled;
    private float disabledAlpha;
    private List<TextView> textViews;
    private View submitView;

    public SubmitButtonWatcher(View submitView) {
        // disabledAlpha starts at 0, so with dimming on and no setDisabledAlpha call a disabled
        // view becomes fully transparent.
        this(submitView, false, 0);
    }

    public SubmitButtonWatcher(View submitView, boolean dimWhenDisabled) {
        this(submitView, dimWhenDisabled, 0);
    }

    /**
     * @param submitView       提交按钮
     * @param dimWhenDisabled  是否随可用状态改变按钮透明度
     * @param disabledAlphaPer 不可用时按钮的透明度
     */
    public SubmitButtonWatcher(View submitView,
                               boolean dimWhenDisabled,
                               float disabledAlphaPer) {
        if (submitView == null) {
            throw new IllegalArgumentException("submit view is null");
        }
        this.submitView = submitView;
        this.dimWhenDisabled = dimWhenDisabled;
        this.disabledAlpha = disabledAlphaPer;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence chars,
                              int start,
                              int count,
                              int after) {
    }

    @Override
    public synchronized void afterTextChanged(Editable editable) {
        // With no views registered nothing changes, and the submit view keeps its current state.
        if (textViews == null) {
            return;
        }

        // Stops at the first empty view: views after it keep their earlier text size, while views
        // before it were set to 13.
        for (TextView textView : textViews) {
            if ("".equals(textView.getText().toString())) {
                textView.setTextSize(12);
                setSubmitEnabled(false);
                return;
            } else {
                textView.setTextSize(13);
            }
        }
        setSubmitEnabled(true);
    }

    public void removeAllWatchers() {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            textView.removeTextChangedListener(this);
        }

        textViews.clear();
        textViews = null;
    }

    public void addTextViews(TextView... textViews) {
        if (textViews == null) {
            return;
        }
        if (this.textViews == null) {
            // The same list keeps growing across calls, so a view passed twice is registered and
            // checked twice.
            this.textViews = new ArrayList<>(textViews.length - 1);
        }
        for (TextView textView : textViews) {
            textView.addTextChangedListener(this);
            this.textViews.add(textView);
        }
        // Null is fine because afterTextChanged ignores its argument and only reads the watched
        // views.
        afterTextChanged(null);
    }

    public void setDisabledAlpha(float alpha) {
        this.disabledAlpha = alpha;
    }

    public void setSubmitEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so alpha is left as it is.
        if (enabled == submitView.isEnabled()) {
            return;
        }

        if (enabled) {
            submitView.setEnabled(true);
            if (dimWhenDisabled) {
                submitView.setAlpha(1f);
            }
        } else {
            submitView.setEnabled(false);
            if (dimWhenDisabled) {
                submitView.setAlpha(disabledAlpha * 1f);
            }
        }
    }
}
