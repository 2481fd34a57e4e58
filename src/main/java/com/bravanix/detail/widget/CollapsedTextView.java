package com.bravanix.detail.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravanix.detail.bridge.PositionListener;

/**
 * Text folded to a few lines with a "展开" link at its end. The link unfolds the whole text,
 * which then ends with a "收起" link; folding it again reports the position given with the text
 * to the listener, so a list can bring that row back into view. Text that fits stays as it is.
 */
public class CollapsedTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "\u2026";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private String content;
    private int position;
    private PositionListener listener;
    private boolean expanded;
    /**
     * The text width the shown text was folded for; a layout at another width folds it again.
     */
    private int foldedWidth = -1;

    public CollapsedTextView(Context context) {
        super(context);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text folded. position is what the listener gets when the user folds it back.
     */
    public void setContent(String text, int position, PositionListener listener) {
        this.content = text == null ? "" : text;
        this.position = position;
        this.listener = listener;
        this.expanded = false;
        setMovementMethod(LinkMovementMethod.getInstance());
        showContent();
    }

    public void setContentText(String text, int position, PositionListener listener) {
        setContent(text, position, listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null && getTextWidth() != foldedWidth) {
            // Set after this layout pass, which the new text lays out again.
            post(this::showContent);
        }
    }

    private int getTextWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Until the view has a width the whole text is shown; the first layout folds it.
     */
    private void showContent() {
        int width = getTextWidth();
        foldedWidth = width;
        if (width <= 0) {
            setText(content);
            return;
        }
        StaticLayout layout = new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(" ");
            appendLink(text, COLLAPSE);
        } else {
            // The last shown line is cut back until the ellipsis and the link fit on it.
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float suffixWidth = getPaint().measureText(ELLIPSIS + EXPAND);
            while (end > lineStart && (content.charAt(end - 1) == '\n'
                    || getPaint().measureText(content, lineStart, end) + suffixWidth > width)) {
                end--;
            }
            text.append(content, 0, end).append(ELLIPSIS);
            appendLink(text, EXPAND);
        }
        setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        expanded = !expanded;
        showContent();
        if (!expanded && listener != null) {
            listener.onPositionSelected(position);
        }
    }
}
