/*
 * Shows a two-step privacy consent dialog that back and outside taps cannot cancel. The first step
 * shows the main text, with tappable agreement and privacy links, and disagree and agree buttons.
 * Disagree switches to a second step with its own text and a single button, and that button
 * returns to the first step. Agreeing on the first step calls the optional PrivacyListener and
 * then dismisses. ButterKnife binds the views in onCreateDialog, and the step field records which
 * screen is showing.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.me.network.api.APIManager;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;

public class PrivacyDialog extends DialogFragment {
    public static final String SHOW_PRIVACY_KEY = "isShowPrivacy2.0.0";
    private final static int STATE_FIRST = 0;
    private final static int STATE_SECOND = 1;
    /**
     * STATE_FIRST or STATE_SECOND; reset to STATE_FIRST each time the dialog is created.
     */
    private int step = STATE_FIRST;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.btn_disagree)
    Button btnDisagree;
    @BindView(R2.id.btn_agree)
    Button btnAgree;
    @BindView(R2.id.btn_divider)
    View mBtnDivider;
    private View rootView;
    private PrivacyListener callback;

    /**
     * Links are added only when the text contains both keys, each at its first occurrence; text
     * with just one key gets no links. For example, a key of length 6 starting at index 10 gets a
     * span over 10 to 16.
     */
    private Spannable buildSpannableText(String source) {
        String key_protocal = getString(R.string.key_protocal);
        String key_privacy = getString(R.string.key_privacy);
        SpannableString spannableString = new SpannableString(source);
        if (source.contains(key_protocal) && source.contains(key_privacy)) {
            int startIndex1 = source.indexOf(key_protocal);
            int endIndex1 = startIndex1 + key_protocal.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Returns early when ThrottleGuard.isRepeated() is true, so a tap it counts as
                    // a repeat opens nothing.
                    if (ThrottleGuard.isRepeated()) return;
                    Nav.forContext(view.getContext()).to(APIManager.getAgreementUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in the link colour resource with an underline, replacing the
                    // default link look.
                    ds.setColor(getResources().getColor(R.color._7f474f));
                    ds.setUnderlineText(true);
                }
            }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Found separately from the first key, so the order of the two keys in the text does
            // not matter.
            int startIndex2 = source.indexOf(key_privacy);
            int endIndex2 = startIndex2 + key_privacy.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (ThrottleGuard.isRepeated()) return;
                    Nav.forContext(view.getContext()).to(APIManager.getLicenseUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color._7f474f));
                    ds.setUnderlineText(true);
                }
            }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Runs from onStart, when the dialog's window exists; with cancelling off, only the buttons
     * move the dialog on.
     */
    private void applyWindowStyle() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void showFirstStep() {
        String content = getString(R.string.content_first);
        tvContent.setText(buildSpannableText(content));
        //点击字体时背景为透明色.
        tvContent.setHighlightColor(getResources().getColor(R.color.color_translucent));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        btnDisagree.setVisibility(View.VISIBLE);
        mBtnDivider.setVisibility(View.VISIBLE);
        btnAgree.setText(getString(R.string.agree));
    }

    /**
     * No movement method is set here. The TextView keeps the one from showFirstStep, which always
     * runs first in onCreateDialog, so the links stay tappable.
     */
    private void showSecondStep() {
        String content = getString(R.string.content_second);
        tvContent.setText(buildSpannableText(content));
        // With the disagree button and divider hidden, the agree button (relabelled "iknow") is
        // the only action.
        btnDisagree.setVisibility(View.GONE);
        mBtnDivider.setVisibility(View.GONE);
        btnAgree.setText(getString(R.string.iknow));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LauncherDialog);
        rootView = View.inflate(getActivity(), R.layout.layout_privacy_dialog, null);
        builder.setView(rootView);
        // Must come before showFirstStep, which writes to the bound fields.
        ButterKnife.bind(this, rootView);

        step = STATE_FIRST;
        showFirstStep();
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar; requestWindowFeature only works before the window's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowStyle();
    }

    /**
     * On the first step, agree reports consent and closes, and disagree moves to the second step.
     * On the second step, only the agree button is visible, and it returns to the first step.
     */
    @OnClick({R2.id.btn_disagree, R2.id.btn_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_disagree) {
            step = STATE_SECOND;
            showSecondStep();
        } else if (id == R.id.btn_agree) {
            if (step == STATE_FIRST) {
                // The callback runs before the dismiss is requested.
                if (callback != null) {
                    callback.onAgree();
                }
                dismissAllowingStateLoss();
            } else {
                step = STATE_FIRST;
                showFirstStep();
            }
        }
    }

    public PrivacyDialog setCallback(PrivacyListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The class name is the fragment tag, and allowing state loss keeps a late call from throwing.
     */
    public void show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, PrivacyDialog.class.getName());
        ft.commitAllowingStateLoss();
    }

    /**
     * Only agreement is reported; refusal never leaves the dialog.
     */
    public interface PrivacyListener {
        void onAgree();
    }
}
