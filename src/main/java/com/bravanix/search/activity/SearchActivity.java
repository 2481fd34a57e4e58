/*
 * A search screen: an input field with clear and cancel buttons above one container that holds two
 * fragments. The recent-history fragment shows while the keyword is empty, and the results
 * fragment shows otherwise. A search from the keyboard's search key or from a tapped recent word
 * (onKeywordSubmit) takes the same path. That path shows the results, saves the word to history
 * and refreshes the recent list. onCreate binds the views, then initView sets both fragment
 * fields, and only after that are listeners attached, because switchFragment needs both fragments.
 */
package com.bravanix.search.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.search.R;
import com.bravanix.search.R2;
import com.bravanix.search.RecentSearchHistory;
import com.bravanix.search.callback.SearchKeywordListener;
import com.bravanix.search.fragment.RecentSearchFragment;
import com.bravanix.search.fragment.SearchResultContainerFragment;
import com.selrovel.core.utils.AppEnvironment;

public class SearchActivity extends DailyActivity implements SearchKeywordListener {
    @BindView(R2.id.module_search_input)
    EditText mInputView;
    @BindView(R2.id.iv_cross)
    ImageView ivCross;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    private RecentSearchFragment recentFragment;
    private SearchResultContainerFragment resultFragment;

    /**
     * Null or empty selects the recent-history fragment in switchFragment.
     */
    private String keyword = null;

    /**
     * The fragment is switched before the keyword is passed on. Empty text only brings back the
     * history view.
     */
    private void performSearch(String text) {
        this.keyword = text;
        switchFragment();
        if (!TextUtils.isEmpty(keyword)) {
            resultFragment.setKeyword(keyword);
        }
    }

    private void bindListeners() {
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the keyword and the input and returns to the history view.
                // Stored history is left as it is.
                keyword = "";
                mInputView.setText("");
                switchFragment();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();//返回或取消
            }
        });
        this.mInputView.setOnEditorActionListener(new EditorActionHandler());
        this.mInputView.addTextChangedListener(new SearchTextWatcher());
    }

    private class EditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action from this field is handled. Returning false for anything else
            // leaves it to the default handling.
            if (v == mInputView && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes whitespace-only input count as empty.
                String str = mInputView.getText().toString().trim();
                return submitSearch(str);
            }
            return false;
        }

    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is visible only while the field has text.
            if (TextUtils.isEmpty(s)) {
                ivCross.setVisibility(View.GONE);
            } else {
                ivCross.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Empty text returns true, so the editor action is consumed and nothing happens. A real search
     * returns false.
     */
    private boolean submitSearch(String text) {
        if (TextUtils.isEmpty(text))
            return true;
        performSearch(text);
        AppEnvironment.hideSoftInput(mInputView);
        // 更新本地搜索历史
        RecentSearchHistory.addKeyword(text);
        // The recent list is refreshed after the word is saved, so it already shows the word at
        // the top when the user returns to it.
        recentFragment.refreshRecent();
        return false;
    }

    private void switchFragment() {
        if (TextUtils.isEmpty(keyword)) {
            // commitAllowingStateLoss lets the switch run even after the activity's state has been
            // saved. A switch made then may be missing after a restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(resultFragment)
                    .show(recentFragment)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(recentFragment)
                    .show(resultFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_search_activity_search);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().setDarkStatusBar(this);
        initView();
        bindListeners();
    }

    private void initView() {
        ivCross.setVisibility(View.GONE);

        // The keyboard is shown after a 500 ms delay, posted on the thread that runs onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //请求焦点并显示键盘
                AppEnvironment.showSoftInput(mInputView);
            }
        },500);

        // After recreation the fragment manager restores fragments by tag, so they are looked up
        // first to avoid adding copies.
        this.recentFragment = (RecentSearchFragment) getSupportFragmentManager()
                .findFragmentByTag("RecentSearchFragment");
        this.resultFragment = (SearchResultContainerFragment) getSupportFragmentManager()
                .findFragmentByTag("SearchResultContainerFragment");
        // Creation is skipped only when both fragments were restored.
        if (recentFragment != null && resultFragment != null) {
            return;
        }
        this.recentFragment = new RecentSearchFragment();
        this.resultFragment = new SearchResultContainerFragment();
        this.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.search_home_container,recentFragment,"RecentSearchFragment")
                .add(R.id.search_home_container,resultFragment,"SearchResultContainerFragment")
                .hide(resultFragment)
                .show(recentFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void onKeywordSubmit(String word) {

        // Filling the input also makes the text watcher show the clear icon before the same submit
        // path as the keyboard runs.
        this.mInputView.setText(word);
        submitSearch(word);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses.
        AppEnvironment.hideSoftInput(mInputView);
    }

}
