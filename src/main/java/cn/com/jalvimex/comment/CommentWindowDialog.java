/*
 * A bottom-anchored comment input dialog that takes a comment id, parent id and replier name, then
 * lets the user type or pick emoji and sends the text through CommentCreateRequest. A TextWatcher
 * keeps commentContent, the send button, the character counter and the highlighted tag in step
 * with the EditText. Unsent text is kept in shared preferences as a draft keyed by comment id and
 * parent id, saved when the view is destroyed and restored on the next open for the same pair. The
 * emoji pages post broadcasts that EmojiReceiver turns into edits of the input field. A keyboard
 * listener hides the emoji panel whenever the soft keyboard appears.
 */
package cn.com.jalvimex.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.color.MaxLengthInputFilter;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.config.ConfigFlags;
import cn.com.jalvimex.biz.core.model.ResourceBiz;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.widget.indicator.CircleIndicator;
import cn.com.jalvimex.biz.core.web.JsBridgeHandler;
import cn.com.jalvimex.comment.api.CommentCreateRequest;
import cn.com.jalvimex.comment.model.CommentDialogBean;
import cn.com.jalvimex.comment.model.CommentSubmitScore;
import cn.com.jalvimex.comment.model.Emoji;
import cn.torvavel.news.analytics.Analytics;

import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;
import com.selrovel.core.utils.Validator;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论窗口
 */

public class CommentWindowDialog extends DialogFragment {

    public static final String ARG_ID = "id";
    public static final String ARG_PARENT_ID = "parent_id";
    public static final String ARG_REPLIER = "replier";

    public static final String ARG_EMOJI = "emoji";
    public static final String ARG_EMOJI_UNICODE = "emoji_unicode";
    public static final String ARG_COMMENT_TAG = "comment_tag";
    /**
     * Only the logged-in non-anonymous branch of onError checks this code; it opens
     * ForbidCommentDialog instead of showing the server message.
     */
    private static final int FORBID_CODE = 10408;//被禁言错误码
    /**
     * Read from the arguments in onCreate; submitComment refuses to send while this is null or
     * empty.
     */
    private String commentId; //评论ID
    private String parentId; //被评论ID
    private String replierName; //被回复人
    /**
     * Mirrors the EditText on every change through updateSendState; send and the draft save both
     * read this field, not the view.
     */
    private String commentContent = "";
    /**
     * Set from the first pattern match in highlightPattern; saved under ARG_COMMENT_TAG so the
     * next new comment can start with the same tag.
     */
    private String commentTag = "";//记录的标签

    @BindView(R2.id.iv_send_comment)
    TextView ivSendComment;
    @BindView(R2.id.et_input_comment)
    EditText etInputComment;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.tv_replay)
    TextView mTvReplay;
    @BindView(R2.id.module_biz_comment_emoji_keyboard)
    ImageView mEmojiKeyboard;
    @BindView(R2.id.module_biz_comment_emoji_view_pager)
    ViewPager mEmojiViewPager;
    @BindView(R2.id.module_biz_emoji_indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R2.id.module_biz_comment_emoji_container)
    View mEmojiContainer;

    private EmojiReceiver emojiReceiver;
    private KeyboardVisibilityListener keyboardWatcher;

    private JsBridgeHandler callback;
    private UpdateListener updateListener;
    private ExtraProvider extraProvider;
    private Analytics analytics;

    /**
     * The latest unsent comment, stored as JSON under one preference key, so only one draft exists
     * at a time and each save replaces the last.
     */
    private static class DraftStore {
        String content;
        String commentId;
        String parentId;

        public DraftStore(String commentContent, String commentId, String parentId) {
            this.content = commentContent;
            this.commentId = commentId;
            this.parentId = parentId;
        }

        private static final String DRAFT_KEY = "comment_lately_editing";

        /**
         * Returns null when parsing throws; a missing key reads as an empty string and goes
         * through the same parser.
         */
        static DraftStore load() {
            DraftStore draft = null;
            try {
                draft = JsonUtils.parseObject(SharedPrefsManager.getInstance().getString(DRAFT_KEY, ""), DraftStore.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return draft;
        }

        static void save(String content, String commentId, String parentId) {
            SharedPrefsManager.getInstance().put(DRAFT_KEY, JsonUtils.toJson(new DraftStore(content, commentId, parentId))).apply();
        }

        /**
         * Blanks the stored draft only if it belongs to this comment id and parent id, so a draft
         * for another thread is kept.
         */
        static void clearIfMatches(String commentId, String parentId) {
            DraftStore draft = DraftStore.load();
            if (draft != null && TextUtils.equals(draft.commentId, commentId) && TextUtils.equals(draft.parentId, parentId)) {
                SharedPrefsManager.getInstance().put(DRAFT_KEY, "").apply();
            }
        }
    }

    //匹配文本高亮标签
    private void highlightPattern(Editable editable) {
        // The tag regex comes from the cached initialization resources; with no resources or an
        // empty pattern, the stored tag is erased as well, so no tag is carried into later
        // comments.
        ResourceBiz resourceBiz = (ResourceBiz) SharedPrefsManager.getInstance().getObject("initialization_resources");
        if (resourceBiz == null || TextUtils.isEmpty(resourceBiz.comment_pattern)) {//每次判断是否有标签
            SharedPrefsManager.getInstance().put(CommentWindowDialog.ARG_COMMENT_TAG, "").apply();
            commentTag = "";
            return;
        }
        Pattern pattern = Pattern.compile(resourceBiz.comment_pattern); //匹配带######这种的标题
        if (pattern != null && !TextUtils.isEmpty(editable)) {
            // All old colour spans are removed before matching again, so a tag the user has edited
            // away loses its highlight.
            ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                editable.removeSpan(span);
            }
            Matcher matcher = pattern.matcher(editable);
            // Only the first match is coloured and remembered, even if the pattern occurs more
            // than once.
            if (matcher.find()) {
                commentTag = matcher.group();
                editable.setSpan(new ForegroundColorSpan(Color.parseColor(getHighlightColor())),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                commentTag = "";
            }
        }
    }

    private String getHighlightColor() {
        return ConfigFlags.isNightMode() ? "#4b7aae" : "#36A3BC";
    }

    /**
     * Passed as the last argument of the create request; without a provider a fixed default is
     * sent.
     */
    private String getReplyExtra() {
        return extraProvider == null ? ",," : extraProvider.getExtra();
    }

    public CommentWindowDialog setAnalytics(Analytics analytics) {
        this.analytics = analytics;
        return this;
    }

    public void setCallback(JsBridgeHandler bridgeCallback) {
        callback = bridgeCallback;
    }

    public CommentWindowDialog setExtraProvider(ExtraProvider extraProvider) {
        this.extraProvider = extraProvider;
        return this;
    }

    public interface ExtraProvider {
        String getExtra();
    }

    public CommentWindowDialog setUpdateListener(UpdateListener listener) {
        updateListener = listener;
        return this;
    }

    public interface UpdateListener {
        void onUpdateComment();
    }

    /**
     * Transparent background, full width and bottom gravity make the layout look like a sheet on
     * the bottom of the screen; touching outside cancels it.
     */
    private void setupWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Send is enabled only above four characters: 4 characters leave it disabled, 5 enable it. The
     * counter reads e.g. "12/250", matching the limit of the MaxLengthInputFilter set in initView.
     */
    private void updateSendState(Editable s) {
        if (s.length() > 4) {
            ivSendComment.setSelected(true);
            ivSendComment.setEnabled(true);
            ivSendComment.setAlpha(1f);
        } else {
            ivSendComment.setSelected(false);
            ivSendComment.setEnabled(false);
        }
        tvCommentNum.setText(s.length() + "/" + 250);
        commentContent = s.toString();
    }

    /**
     * Only id, parent id and replier go into the arguments Bundle; the JS bridge callback is held
     * in a field, so it does not survive fragment recreation.
     */
    public static CommentWindowDialog newInstance(CommentDialogBean commentDialog) {
        CommentWindowDialog fragment = new CommentWindowDialog();
        fragment.setCallback(commentDialog.getCallback());
        Bundle args = new Bundle();
        args.putSerializable(ARG_ID, commentDialog.getId());
        args.putSerializable(ARG_PARENT_ID, commentDialog.getParent_id());
        args.putSerializable(ARG_REPLIER, commentDialog.getReplayer());
        fragment.setArguments(args);
        return fragment;
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private class CommentTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * updateSendState runs first so commentContent holds the new text before highlightPattern
         * updates commentTag.
         */
        @Override
        public void afterTextChanged(Editable s) {
            updateSendState(s);
            highlightPattern(s);
        }
    }

    private void submitComment(String content) {
        // An empty content also covers the case where the send button is reached with no text;
        // logged-in users see the message on the loading dialog opened in onClick, others get a
        // toast.
        if (commentId == null || commentId.isEmpty()
                || content == null || content.isEmpty()) {
            if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(false, "评论内容不能为空");
            } else {
                ToastUtils.showErrorToast(AppEnvironment.getAppContext(), "评论内容不能为空");
            }
            return;
        }
        // Tagging the request with this fragment lets onDestroyView unregister it through
        // ApiRegistry.
        new CommentCreateRequest(new SubmitCallback()).setTag(this).
                exe(commentId, content, parentId, getReplyExtra());
    }

    private class SubmitCallback extends BaseLoadCallback<CommentSubmitScore> {
        @Override
        public void onSuccess(CommentSubmitScore score) {
            // commentContent still holds the sent text here, because the input is cleared only
            // further down.
            new Analytics.AnalyticsBuilder(getContext(), Analytics.AnalyticsBuilder.SHWEventType.comment)
                    .setObjectID(commentId)
                    .setObjectName("")
                    .setCommentContent(commentContent)
                    .build()
                    .send();

            // The tag of the sent comment becomes the default tag for the next new comment, as
            // read back in initView.
            SharedPrefsManager.getInstance().put(CommentWindowDialog.ARG_COMMENT_TAG, commentTag).apply(); //存储标签

            //提交评论成功，需要用户登录提示积分，没有登录或是匿名用户不提示积分
            if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                if (null != score && null != score.score_notify) {
                    // When the score notice is a popup, no toast is shown here; in every other
                    // case logged-in users see a short success toast. Anonymous and logged-out
                    // users get none.
                    if (score.score_notify.isPopup()) { //不提示 toast 由积分后续接口提示
                    } else { //提示
                        ToastUtils.showToast(getContext(), "评论成功", 2);
                    }
                } else { //提示
                    ToastUtils.showToast(getContext(), "评论成功", 2);
                }
            }
            LoadingDialogManager.getInstance().dismiss();
            // Clearing the text fires the watcher, which sets commentContent to an empty string,
            // so onDestroyView does not save the sent text as a new draft.
            DraftStore.clearIfMatches(commentId, parentId);
            etInputComment.getText().clear();
            if (updateListener != null) {
                updateListener.onUpdateComment();
            }
            if (null != callback) {
                callback.setTitle("SUCCESS");
            }
            // dismissAllowingStateLoss is wrapped because the response can arrive after the
            // fragment has left its host.
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (analytics != null) {
                analytics.send();
            }
        }

        @Override
        public void onError(String errorMsg, int errorCode) {
            if (callback != null) {
                callback.setTitle("FAIL");
            }
            // Logged-in users see errors on the loading dialog that onClick opened, or the forbid
            // dialog for FORBID_CODE; others get an error toast.
            if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                //错误处理
                if (errorCode == FORBID_CODE) {
                    LoadingDialogManager.getInstance().dismiss();
                    new ForbidCommentDialog().show(getFragmentManager(), "forbid");
                } else {
                    LoadingDialogManager.getInstance().setCancelableWithMessage(false, errorMsg);
                }
            } else {
                ToastUtils.showErrorToast(AppEnvironment.getAppContext(), errorMsg);
            }
        }
    }

    private void initView() {
        // The draft is read before the text listener is attached, but setText below still fires
        // the watcher, so counter, send state and highlighting match the restored text.
        final DraftStore draft = DraftStore.load();
        etInputComment.addTextChangedListener(new CommentTextWatcher());
        AppEnvironment.showSoftKeyboard(etInputComment);

        // A draft is restored only for the same comment id and parent id with non-empty content;
        // otherwise the last remembered tag, if any, is put in the field.
        if (draft != null && TextUtils.equals(this.commentId, draft.commentId) // 只有ID跟文案一样，才弹出
                && TextUtils.equals(this.parentId, draft.parentId)
                && !TextUtils.isEmpty(draft.content)) {
            etInputComment.setText(draft.content);
            etInputComment.setSelection(draft.content.length());
        } else if (!TextUtils.isEmpty(SharedPrefsManager.getInstance().getString(CommentWindowDialog.ARG_COMMENT_TAG, ""))) {
            //如果有标签，加上
            commentTag = SharedPrefsManager.getInstance().getString(CommentWindowDialog.ARG_COMMENT_TAG, "");
            etInputComment.setText(commentTag);
        }
        // The 250 limit set here is the same number shown in the counter.
        etInputComment.setFilters(new InputFilter[]{new MaxLengthInputFilter(250)});
        if (!TextUtils.isEmpty(replierName)) {
            mTvReplay.setText(getString(R.string.module_comment_replay_to) + replierName);
        } else {
            mTvReplay.setText(getString(R.string.module_comment_submit_comment));
        }

        // emoji.json from the assets is split into pages of 20, each page shown as one fragment of
        // the pager; for example 45 emoji give three pages of 20, 20 and 5.
        List<List<Emoji>> emojis = partition(JsonUtils.parseList(Validator.readAsset("emoji.json"), Emoji.class), 20);
        SparseArray<Fragment> arrays = new SparseArray<>(emojis.size());
        mEmojiViewPager.setAdapter(new EmojiPagerAdapter(arrays, emojis));
        mCircleIndicator.setViewPager(mEmojiViewPager);
        emojiReceiver = new EmojiReceiver();
        // Registered here and unregistered in onDestroy; emoji fragments send ARG_EMOJI broadcasts
        // that this receiver turns into edits.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(emojiReceiver, new IntentFilter(ARG_EMOJI));

        // Attached to the host activity; onDestroyView removes its layout listener.
        keyboardWatcher = KeyboardVisibilityListener.attachActivity(getActivity());
        keyboardWatcher.setListener(new KeyboardStateListener());

        etInputComment.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @OnClick({R2.id.iv_send_comment, R2.id.iv_close_window})
    public void onClick(View v) {
        // Taps that ThrottleGuard reports as repeated are dropped, so one press cannot send the
        // same comment twice.
        if (ThrottleGuard.isRepeated()) return;
        if (v.getId() == R.id.iv_send_comment) {
            if (UserManager.getInstance().isLoggedInNonAnonymous()) {
                LoadingDialogManager.getInstance().show();
            }
            // Sends the watched commentContent, not a fresh read of the EditText; the loading
            // dialog is shown only for logged-in non-anonymous users.
            submitComment(commentContent);
        } else if (v.getId() == R.id.iv_close_window) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            commentId = (String) getArguments().getSerializable(ARG_ID);
            parentId = (String) getArguments().getSerializable(ARG_PARENT_ID);
            // 被评论人
            replierName = (String) getArguments().getSerializable(ARG_REPLIER);
        }
        // setStyle has to run before DialogFragment creates its dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.module_biz_comment_window, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (emojiReceiver != null) {
            LocalBroadcastManager.getInstance(getContext())
                    .unregisterReceiver(emojiReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Trimmed text is saved as a draft unless it is empty or is exactly the remembered tag, so
        // a field holding only the tag leaves no draft behind.
        if (!TextUtils.isEmpty(commentContent.trim()) && !commentContent.equals(commentTag)) {//不为空而且只有标签，不弹出草稿框
            DraftStore.save(commentContent.trim(), commentId, parentId);
        }
        // The current tag is stored even when the dialog closes without sending.
        if (!TextUtils.isEmpty(commentTag)) {//记录上次是输入的标签
            SharedPrefsManager.getInstance().put(CommentWindowDialog.ARG_COMMENT_TAG, commentTag).apply();
        }
        ApiRegistry.getInstance().unregister(this);
        keyboardWatcher.unregisterLayoutListener();
    }

    @OnClick(R2.id.module_biz_comment_emoji_keyboard)
    public void onEmoji(View view) {
        // The selected state of the emoji button means the panel is open: a tap while unselected
        // shows the panel and hides the keyboard, a tap while selected hides it and brings the
        // keyboard back.
        mEmojiContainer.setVisibility(view.isSelected() ? View.GONE : View.VISIBLE);
        if (!view.isSelected()) {
            AppEnvironment.hideSoftKeyboard(view);
        } else {
            showKeyboard(etInputComment);
        }
        view.setSelected(!view.isSelected());
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupWindow also runs from onViewCreated; it only sets fixed values, so running it twice
        // gives the same window.
        setupWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setupWindow();
    }

    private class EmojiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String unicode = intent.getStringExtra(ARG_EMOJI_UNICODE);
            // The delete entry sends a DEL key down and up to the EditText, so it removes text the
            // way a hardware backspace does at the cursor.
            if ("删除".equals(unicode)) {
                KeyEvent keyEventDown =
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp =
                        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                etInputComment.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                etInputComment.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
            } else {
                // Other entries are appended to the end of the text, whatever the cursor position.
                etInputComment.getText().append(unicode);
            }
        }
    }

    /**
     * Returns null for a null or empty list or a page size below 1. pageCount rounds up: 45 items
     * with pageSize 20 give (45 + 19) / 20 = 3, and the last page spans indices 40 to 45. Pages
     * are subList views of the input list.
     */
    public List<List<Emoji>> partition(List<Emoji> list, final int pageSize) {
        if (list == null || list.size() == 0 || pageSize < 1) {
            return null;
        }
        List<List<Emoji>> result = new ArrayList<>();
        final int size = list.size();
        final int pageCount = (size + pageSize - 1) / pageSize;
        for (int i = 0; i < pageCount; i++) {
            int fromIndex = i * pageSize;
            int toIndex = (i + 1) * pageSize >= size ? size : (i + 1) * pageSize;
            result.add(list.subList(fromIndex, toIndex));
        }
        return result;
    }

    /**
     * Uses the child fragment manager, so emoji page fragments belong to this dialog and not to
     * the activity.
     */
    private class EmojiPagerAdapter extends FragmentPagerAdapter {

        private final SparseArray<Fragment> fragments;
        private final List<List<Emoji>> pages;

        public EmojiPagerAdapter(SparseArray<Fragment> fragments, List<List<Emoji>> pages) {
            super(getChildFragmentManager());
            this.fragments = fragments;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A page with no entry in the SparseArray gets a new EmojiFragment built from that
            // page's emoji as JSON.
            Fragment fragment = fragments.get(position);
            List<Emoji> emojis = pages.get(position);
            if (fragment == null) {
                return EmojiFragment.newInstance(JsonUtils.toJson(emojis));
            }
            return fragment;
        }
    }

    private class KeyboardStateListener implements KeyboardVisibilityListener.KeyboardVisibilityCallback {

        @Override
        public void onKeyboardStateChanged(boolean visible, int heightDiff) {
            // Only a keyboard becoming visible acts: the panel is hidden and the emoji button
            // reset, so the next tap on it opens the panel again.
            if (visible) {
                mEmojiKeyboard.setSelected(false);
                mEmojiContainer.setVisibility(View.GONE);
            }
        }
    }
}
