/*
 * Dialog shown when commenting is not allowed. Touching outside does not close it; only the close
 * button does. Its message carries a tappable word that opens the feedback page. ButterKnife binds
 * the views in onViewCreated, which then builds the spanned text.
 */
package cn.com.jalvimex.comment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.nav.Nav;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForbidCommentDialog extends DialogFragment {
    /**
     * Holds the fixed message text with the clickable span.
     */
    @BindView(R2.id.forbid_jump_feedback)
    TextView mJumpFeedback;

    /**
     * Uses the state-loss-tolerant dismiss, so the click cannot throw if state was already saved.
     */
    @OnClick(R2.id.btn_close)
    public void onClose(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is created, which is when setStyle takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fragment_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_forbid_comment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists only from onStart on, so the flag is set here rather than in onCreate.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Tapping the span goes to the feedback path. The span is drawn in the app colour without
        // the default link underline.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Nav.forContext(widget.getContext()).toPath("/native/feedback.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._36A3BC));
                ds.setUnderlineText(false);
            }
        };
        String text = "如有疑问，点击这里，进行意见反馈。";
        // Matches the word "here" (这里) inside the fixed message.
        Pattern pattern = Pattern.compile("这里");
        Matcher matcher = pattern.matcher(text);
        SpannableString s = new SpannableString(text);
        // Only the first match gets the span. With no match the text is shown unstyled and nothing
        // is clickable.
        if (matcher.find()) {
            s.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mJumpFeedback.setText(s);
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        mJumpFeedback.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
