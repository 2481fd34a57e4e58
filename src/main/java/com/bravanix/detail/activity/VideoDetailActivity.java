package com.bravanix.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.color.JsonUtils;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;

import com.obribex.view.ratio.RatioFrameLayout;
import cn.com.jalvimex.comment.CommentWindowDialog;
import cn.com.jalvimex.comment.VideoCommentFragment;
import cn.com.jalvimex.comment.model.CommentDialogBean;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.adapter.VideoPagerAdapter;
import com.bravanix.detail.bean.DraftDetailBean;
import com.bravanix.detail.request.DraftDetailRequest;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.payment.PayResultListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import zjol.com.cn.player.listener.PayListener;
import zjol.com.cn.player.manager.normal.DailyPlayerManager;
import zjol.com.cn.player.utils.PlayerCache;
import zjol.com.cn.tab_layout.SlidingTabLayout;

/**
 * Detail page of one video article: the poster with a play button, an intro tab with the title and
 * summary, and a buy button while the video is paid and not bought. The article id comes from the
 * "id" extra or from the URI's "id" query parameter.
 */
public class VideoDetailActivity extends DailyActivity implements PayListener {
    @BindView(R2.id.detail_container)
    RelativeLayout mContainer;
    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.video_container)
    RatioFrameLayout mVideoContainer;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.tv_write_comment)
    TextView tvWriteComment;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.content_container)
    LinearLayout contentContainer;
    @BindView(R2.id.iv_top_bar_share)
    ImageView ivTopBarShare;

    private String articleId;
    // 视频稿件
    private RecommendElementBean article;
    /**
     * Top stable inset reported by the window, used as the top margin of the back button on the
     * error cover. It stays 0 below Lollipop or until insets arrive.
     */
    private int stableInsetTop;
    // 简介页的标题和摘要
    private TextView tvTitle;
    private TextView tvSummary;
    // 评论页
    private VideoCommentFragment commentFragment;
    // 错误页（ViewStub 只能展开一次）
    private View errorView;
    /**
     * The inline player, created on the first play and released in onDestroy. Its views are added
     * on top of the poster; for a locked video its pay view stays over the player.
     */
    private DailyPlayerManager playerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_video);
        ButterKnife.bind(this);
        // articleId must be parsed before loadArticle runs.
        parseIntent(getIntent());
        setupInsets();
        initView();
        loadArticle();
    }

    private void parseIntent(Intent intent) {
        // A non-empty query "id" overrides the extra, as on the other detail pages.
        if (intent.getExtras() != null) {
            articleId = intent.getExtras().getString("id", "");
        }
        Uri data = intent.getData();
        if (data != null && !TextUtils.isEmpty(data.getQueryParameter("id"))) {
            articleId = data.getQueryParameter("id");
        }
    }

    private void setupInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    stableInsetTop = insets.getStableInsetTop();
                    return v.onApplyWindowInsets(insets);
                }
            });
        }
    }

    private void initView() {
        // Nothing to buy or play until the detail has loaded.
        tvBuy.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ThrottleGuard.isRepeated()) return;
                showPaymentDialog();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvSummary = findViewById(R.id.tv_summary);
        tvWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ThrottleGuard.isRepeated() || commentFragment == null) return;
                CommentWindowDialog.newInstance(new CommentDialogBean(articleId))
                        .setUpdateListener(commentFragment)
                        .show(getSupportFragmentManager(), "CommentWindowDialog");
            }
        });
    }

    /**
     * The comment tab, once the article is known: VideoCommentFragment lists and refreshes the
     * article's comments.
     */
    private void setupTabs(RecommendElementBean article) {
        if (commentFragment != null) return;
        Bundle arguments = new Bundle();
        arguments.putSerializable(VideoCommentFragment.BOOK_BEAN_KEY, JsonUtils.convert(article, BookBean.class));
        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager(), this);
        commentFragment = (VideoCommentFragment) pagerAdapter.addFragment(VideoCommentFragment.class, "评论", arguments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private void loadArticle() {
        if (TextUtils.isEmpty(articleId)) return;
        new DraftDetailRequest(new DetailCallback())
                .setTag(this)
                .bindLoadViewHolder(replaceLoad(contentContainer))
                .exe(articleId);
    }

    private void bindArticle(RecommendElementBean article) {
        this.article = article;
        GlideApp.with(this).load(article.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .into(ivImage);
        tvTitle.setText(article.getList_title());
        tvSummary.setText(article.getSummary());
        setupTabs(article);
        boolean locked = isLocked(article);
        tvBuy.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Once playing, the play button belongs to the player state, not to the detail.
        if (playerManager == null) {
            ivPlay.setVisibility(locked || !TextUtils.isEmpty(article.getVideo_url()) ? View.VISIBLE : View.GONE);
        } else if (!locked) {
            // Bought meanwhile: the player starts again without its pay view.
            playerManager.switchBuilder(newPlayerBuilder());
        }
    }

    /**
     * Same rule as the app's inline player: a video that is not free and not bought is locked.
     */
    private static boolean isLocked(RecommendElementBean article) {
        return !article.isFree() && article.getHas_buyed() == 0;
    }

    private void showPaymentDialog() {
        if (TextUtils.isEmpty(articleId)) return;
        HarvestPaymentDialog dialog = new HarvestPaymentDialog(articleId, null);
        dialog.setPayResultListener(new PayResultListener() {
            @Override
            public void onPayResult(String code, String msg, int resultCode) {
                // After a purchase the detail is fetched again so the buy state comes from the server.
                if (resultCode == 0) {
                    loadArticle();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The play button puts the inline player over the poster. It plays the video, or, for a locked
     * video, shows its pay view instead.
     */
    @OnClick(R2.id.iv_play)
    public void onPlay() {
        if (ThrottleGuard.isRepeated()) return;
        if (article == null || playerManager != null) return;
        if (TextUtils.isEmpty(article.getVideo_url())) return;
        playerManager = new DailyPlayerManager();
        playerManager.init(newPlayerBuilder());
        ivPlay.setVisibility(View.GONE);
    }

    private DailyPlayerManager.Builder newPlayerBuilder() {
        return new DailyPlayerManager.Builder(this)
                .setPlayContainer(mVideoContainer)
                .setData(article);
    }

    /**
     * The buy button of the player's pay view.
     */
    @Override
    public void onPay(View view) {
        showPaymentDialog();
    }

    /**
     * Back from full screen: the player goes on from the position full screen saved, playing or
     * paused as it was left.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 357: the request code LandFullScreenActivity.launch opens full screen with.
        if (requestCode == 357 && playerManager != null && data != null) {
            getIntent().putExtra("on_land_fullscreen_result", true);
            playerManager.seekTo(PlayerCache.getInstance().getSetting(article.getVideo_url()).getProgress());
            playerManager.getPlayer().setPlayWhenReady(data.getIntExtra("play_state", 2) == 1);
        }
    }

    // 错误页：盖住内容，只留返回
    private void showErrorView() {
        if (errorView != null) return;
        errorView = viewStub.inflate();
        View ivBack = errorView.findViewById(R.id.iv_top_bar_back);
        ((ViewGroup.MarginLayoutParams) ivBack.getLayoutParams()).topMargin = stableInsetTop;
        ivBack.requestLayout();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Consuming every touch keeps the page underneath from reacting.
        errorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @OnClick(R2.id.iv_top_bar_back)
    public void onBack() {
        if (ThrottleGuard.isRepeated()) return;
        onBackPressed();
    }

    /**
     * Does nothing until the detail has loaded.
     */
    @OnClick(R2.id.iv_top_bar_share)
    public void onShare() {
        if (ThrottleGuard.isRepeated()) return;
        if (article == null) return;
        UmengShareBean shareBean = UmengShareBean.getInstance()
                .setSingle(false)
                .setImgUri(article.getFirstListPic())
                .setTextContent("")
                .setTitle(article.getList_title())
                .setTargetUrl(article.getUrl());
        ShareManager.create().share(shareBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        ApiRegistry.getInstance().unregister(this);
    }

    private class DetailCallback extends EmptyLoadCallback<DraftDetailBean> {
        @Override
        public void onSuccess(DraftDetailBean data) {
            if (data == null || data.getArticle_detail() == null) return;
            bindArticle(data.getArticle_detail());
        }

        @Override
        public void onError(String message, int code) {
            // Code 10010: the article is gone; the cover with a back button is shown.
            if (code == 10010) {
                showErrorView();
            }
        }
    }
}
