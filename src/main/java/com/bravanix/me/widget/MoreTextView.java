package com.bravanix.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravanix.me.callback.ICommentListener;

/**
 * A text folded to a few lines with a "全文"/"收起" switch under it when it is longer. A list row
 * passes its position with the text, so a row that is bound again keeps the state it was
 * unfolded to. With a comment listener set, a tap on the text picks that comment.
 */
public class MoreTextView extends LinearLayout {

    private static final int MAX_FOLDED_LINES = 4;

    private final TextView contentView;
    private final TextView switchView;
    /** Positions whose text the user unfolded; shared by the rows of one view only. */
    private final SparseBooleanArray unfolded = new SparseBooleanArray();
    private int position;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        switchView = new TextView(context);
        switchView.setTextColor(0xFF4A7BC8);
        switchView.setVisibility(GONE);
        addView(contentView);
        addView(switchView);
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unfolded.put(position, !unfolded.get(position));
                showState();
            }
        });
    }

    public void setText(CharSequence text, int position) {
        this.position = position;
        contentView.setText(text);
        contentView.setOnClickListener(null);
        contentView.setClickable(false);
        showState();
    }

    /**
     * A tap on the text hands the listener the comment's id and its author's name.
     */
    public void setCommentListener(final ICommentListener listener, final String commentId, final String nickName) {
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setSelected(commentId, nickName);
                }
            }
        });
    }

    private void showState() {
        final boolean open = unfolded.get(position);
        contentView.setMaxLines(open ? Integer.MAX_VALUE : MAX_FOLDED_LINES);
        switchView.setText(open ? "收起" : "全文");
        // The line count is known once the text is laid out.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                boolean longer = contentView.getLayout() != null
                        && contentView.getLayout().getLineCount() > MAX_FOLDED_LINES;
                switchView.setVisibility(open || longer ? VISIBLE : GONE);
            }
        });
    }
}
