/*
 * Runs an author detail screen with a collapsing app bar, a three-column grid list, an expandable
 * description and a share button. onCreate binds the views first, then sets up the window insets,
 * the grid and the listeners, and each of these steps reads the bound fields. A private listener
 * turns app bar offsets into one of three State values and calls onAppBarStateChanged only when
 * the state changes. That call fades the folded top bar and passes a fold flag to foldListener.
 * Nothing here assigns author or foldListener, so sharing and fold notifications are skipped while
 * they are null.
 */
package com.bravanix.detail.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.model.harvest.AuthorBean;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.biz.core.share.ShareManager;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.bean.State;
import com.bravanix.widget.divider.GridSpaceDivider;
import com.selrovel.core.utils.AppEnvironment;

public class AuthorDetailSuperActivity extends DailyActivity {
    /**
     * Number of grid columns passed to the GridLayoutManager in initView.
     */
    final int spanCount = 3;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.rl_spand_topbar)
    RelativeLayout rlSpandTopbar;
    @BindView(R2.id.rl_fold_topbar)
    FitWindowsFrameLayout rlFoldTopbar;
    @BindView(R2.id.app_bar)
    AppBarLayout appBar;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.ll_author_des)
    LinearLayout llAuthorDes;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_author)
    TextView tvAuthor;
    @BindView(R2.id.tv_identity)
    TextView tvIdentity;
    @BindView(R2.id.tv_top_bar_title)
    TextView tvTopBarTitle;
    @BindView(R2.id.iv_spand_back)
    ImageView ivSpandBack;
    @BindView(R2.id.iv_top_bar_back)
    ImageView ivTopBarBack;
    @BindView(R2.id.container)
    CoordinatorLayout container;
    @BindView(R2.id.tv_avatar)
    TextView tvAvatar;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    protected AuthorBean author;
    /**
     * Last state reported by AppBarOffsetListener. Because it starts as IDLE, a first offset of 0
     * counts as a change to EXPANDED and is reported.
     */
    private State state = State.IDLE;

    /**
     * Receives fold changes through notifyFoldChanged. While it is null those changes are dropped.
     */
    protected RefreshHelper foldListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_author_detail);
        // Must come before the three calls below, since each of them dereferences fields filled in
        // by this binding.
        ButterKnife.bind(this);
        applyWindowInsets();
        initView();
        bindListeners();
    }

    void initView() {
        recycler.setLayoutManager(new GridLayoutManager(this, spanCount));
        // The divider spaces the grid cells with a fixed 32.0F value.
        recycler.addItemDecoration(new GridSpaceDivider(32.0F));
    }

    /**
     * 设置监听
     */
    private void bindListeners() {
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener());
        llAuthorDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is shown only after updateArrow has decided the text overflows three
                // lines, so taps do nothing for short descriptions. If the text is laid out over 7
                // lines it collapses to 3; if it shows 3 lines it expands to at most 1000 lines.
                if (ivArrow.getVisibility() == View.VISIBLE) {
                    if (tvDes.getLayout().getLineCount() > 3) {
                        tvDes.setMaxLines(3);
                    } else {
                        tvDes.setMaxLines(1000);
                    }
                    // Posted so that updateArrow reads the line count after the TextView has been
                    // laid out again with the new maxLines.
                    tvDes.post(new Runnable() {
                        @Override
                        public void run() {
                            updateArrow(tvDes);
                        }
                    });
                }
            }
        });
        ivSpandBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivTopBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private class AppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {

        @Override
        public void onOffsetChanged(
                AppBarLayout appBarLayout, int verticalOffset) {
            // AppBarLayout offsets run from 0 (fully open) down to minus the total scroll range.
            // With a range of 400, an offset of -400 gives COLLAPSED and -150 gives IDLE.
            if (verticalOffset == 0) {
                // The callback fires only on a change of state, and state is updated afterwards,
                // so repeated offsets within one state report nothing.
                if (state != State.EXPANDED) {
                    onAppBarStateChanged(appBarLayout, State.EXPANDED);
                }
                state = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Collapsed
                if (state != State.COLLAPSED) {
                    onAppBarStateChanged(appBarLayout, State.COLLAPSED);
                }
                state = State.COLLAPSED;
            } else {
                // Idle
                if (state != State.IDLE) {
                    onAppBarStateChanged(appBarLayout, State.IDLE);
                }
                state = State.IDLE;
            }

        }
    }

    /**
     * The expanded bar gets a top margin of 30dp plus the inset; if dp2px(30) is 90 and the inset
     * is 72, the margin becomes 162. The folded bar is padded by the inset alone. The margin is
     * changed only when the layout params support margins.
     */
    private void applyTopPadding(int top) {
        if (rlSpandTopbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlSpandTopbar.getLayoutParams();
            lp.topMargin = AppEnvironment.dp2px(30.0F) + top;
            rlSpandTopbar.setLayoutParams(lp);
        }
        rlFoldTopbar.setPadding(0, top, 0, 0);
    }

    /**
     * 适配全面屏，沉浸式状态栏
     */
    private void applyWindowInsets() {
        // Below API 21 no listener is installed, so the top bars keep their layout offsets.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    // Stable insets do not shrink when the system bars are hidden, so the top
                    // offset stays the same.
                    int top = insets.getStableInsetTop();
                    applyTopPadding(top);
                    // Passing the insets on keeps the decor view's default inset handling.
                    return view.onApplyWindowInsets(insets);
                }
            });
        }
    }

    private void onAppBarStateChanged(
            AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            // Only EXPANDED hides the folded bar and passes true. IDLE and COLLAPSED both pass
            // false; COLLAPSED shows the folded bar again, IDLE leaves the alpha as it was.
            rlFoldTopbar.setAlpha(0);
            notifyFoldChanged(true);
        } else {
            if (state == State.COLLAPSED) {
                rlFoldTopbar.setAlpha(1);
            }
            notifyFoldChanged(false);
        }

    }

    /**
     * Builds "作品：" followed by up to three titles, each wrapped in 《》, with null entries and empty
     * titles skipped. The check is on the list index, not on how many titles were added. For
     * A,B,C,D the result is "作品：《A》 《B》 《C》......", and for A,B it is "作品：《A》 《B》 " with a
     * trailing space. With no author or no books, a fixed fallback text is returned.
     */
    private String buildShareText() {
        if (author == null || author.getBook_list() == null || author.getBook_list().isEmpty()) {
            return "来自收获客户端";
        } else {
            StringBuffer s = new StringBuffer();
            s.append("作品：");
            for (int i = 0; i < author.getBook_list().size(); i++) {
                if (author.getBook_list().get(i) != null && !TextUtils.isEmpty(author.getBook_list().get(i).getTitle())) {
                    s.append(String.format("《%s》", author.getBook_list().get(i).getTitle()));
                    if (i == 2) {
                        s.append("......");
                        break;
                    } else {
                        s.append(" ");
                    }
                }
            }
            return s.toString();
        }
    }

    protected void share() {
        if (author == null) {
            return;
        }
        // Fills the bean from UmengShareBean.getInstance() using chained setters: the cover URL as
        // image, the writer name as title, the built text as content and the author URL as target.
        UmengShareBean shareBean = cn.com.jalvimex.biz.core.share.UmengShareBean.getInstance().setSingle(false)
                .setImgUri(author.getCover_url()).setTitle(author.getWriter_name()).setTextContent(buildShareText())
                .setTargetUrl(author.getUrl());
        ShareManager.create().share(shareBean);
    }

    /**
     * More than three lines means the full text is showing, so the fold icon is set. Exactly three
     * lines with ellipsized characters on the last line means the text is cut, so the unfold icon
     * is set. Any other case hides the arrow, which also disables the toggle in the description's
     * click listener.
     */
    protected void updateArrow(TextView tv) {
        int lineCount = tv.getLineCount();
        if (lineCount > 3) {////多余3行
            ivArrow.setImageResource(R.mipmap.author_details_introduce_fold_btn);
            ivArrow.setVisibility(View.VISIBLE);
        } else if (lineCount == 3) {
            if (tv.getLayout().getEllipsisCount(lineCount - 1) > 0) {//最后一行省略的字符数
                ivArrow.setImageResource(R.mipmap.author_details_introduce_unfold_btn);
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
        } else {
            ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Public, so callers outside the app bar listener can also push a fold flag to foldListener.
     */
    public void notifyFoldChanged(boolean isFold) {
        if (foldListener != null) {
            foldListener.onFoldChanged(isFold);
        }
    }
}
