/*
 * Shows one splash ad passed in through its arguments: an image (view_type 0) loaded into the
 * image view, or a video (view_type 1) played from cache into the video container. With a single
 * ad the page drives the host's countdown. With several ads it signals onAdFinish when its image
 * timer fires or its video ends, so the host can move on. The pager visibility stored by
 * setUserVisibleHint decides when the image timer starts and whether the video plays. A tap on the
 * image jumps to the ad link and finishes the activity.
 */
package zjol.com.cn.launcher.ad;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.ObjectType;

import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;
import zjol.com.cn.launcher.SplashActivity;
import zjol.com.cn.launcher.bean.SplashItemBean;
import zjol.com.cn.player.manager.ad.AdPlayerManager;
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.media.CacheFactory;

/**
 * 单条广告展示页
 */
public class AdTypeFragment extends DailyFragment {
    @BindView(R2.id.iv)
    ImageView mImageView;
    @BindView(R2.id.tv_ad_tag)
    TextView mTvAdTag;
    @BindView(R2.id.video_container)
    RelativeLayout mVideoContainer;
    private AdPlayerManager playerManager;

    private SplashItemBean adItem;
    private AdHostListener listener;
    private boolean singleAd; // 启动页是否只有一张图
    /**
     * False only when the host is SplashActivity. It decides the muting, the analytics labels and
     * whether the main page is opened before an ad link.
     */
    public boolean fromStory = false;

    /**
     * Image timer for multi-ad pages; it is replaced on each visibility gain and disposed together
     * with the view.
     */
    private Disposable timerDisposable;
    /**
     * Last value passed to setUserVisibleHint; false until the pager marks this page visible.
     */
    private boolean visibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdHostListener) {
            listener = (AdHostListener) context;
        }
        if (context instanceof SplashActivity) {
            fromStory = false;
        } else {
            fromStory = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments adItem stays null, and the page reports onNoAd once its view is
        // created.
        Bundle arguments = getArguments();
        if (arguments != null) {
            adItem = (SplashItemBean) arguments.getSerializable(AdFragment.DATA_AD_KEY);
            singleAd = arguments.getBoolean(AdFragment.SINGLE_AD_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad_type_item, container, false);
    }

    /**
     * Releasing the player and stopping the timer here keeps a page whose view is gone from
     * playing on or calling onAdFinish.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playerManager != null) playerManager.release();
        if (timerDisposable != null) timerDisposable.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Stable top insets exist from API 23; on older versions the tag keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.
                    setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                            int topInset = insets.getStableInsetTop();
                            if (topInset > 0) {
                                ViewGroup.MarginLayoutParams params =
                                        (ViewGroup.MarginLayoutParams) mTvAdTag.getLayoutParams();
                                // Pushes the tag below the top inset. An inset of 72px plus 3dp =
                                // 9px at density 3 gives a top margin of 81px.
                                params.topMargin = AppEnvironment.dp2px(3F) + topInset;
                            }
                            return v.onApplyWindowInsets(insets);
                        }
                    });
        }
        showCurrentAd();
    }

    /**
     * Nothing is shown while the activity is finishing or destroyed. A view_type other than 0 or 1
     * shows nothing and sends no callback.
     */
    private void showCurrentAd() {
        if (isActivityInvalid()) return;
        if (adItem != null) {
            switch (adItem.view_type) {
                case 0: // 图片
                    showImageAd(adItem);
                    break;
                case 1: // 视频
                    showVideoAd(adItem);
                    break;
                default:
                    break;
            }
        } else {
            finishSplash();
        }
    }

    private void finishSplash() {
        if (listener != null) {
            listener.onNoAd();
        }
    }

    private boolean isActivityInvalid() {
        return this.getActivity() == null
                || this.getActivity().isFinishing()
                || this.getActivity().isDestroyed();
    }

    /**
     * For a single ad the host runs the countdown with show_ad_duration. For several ads this page
     * starts its own timer, but only if it is already visible; otherwise setUserVisibleHint starts
     * it later.
     */
    private void showImageAd(final SplashItemBean item) {
        if (listener != null && singleAd) {
            listener.startCountdown(adItem.show_ad_duration);
        }

        if (visibleToUser && !singleAd) {
            // With show_ad_duration 3000, the host gets onAdFinish on the main thread 3 s after
            // this point.
            timerDisposable = Observable.timer(adItem.show_ad_duration,
                    TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (listener != null) {
                                listener.onAdFinish();
                            }
                        }
                    });
        }

        GlideApp.with(this)
                .load(item.pic_url)
                .centerCrop()
                .into(mImageView);

        // The tag view becomes visible only when a label is given.
        if (!TextUtils.isEmpty(item.label)) {
            mTvAdTag.setText(item.label);
            mTvAdTag.setVisibility(View.VISIBLE);
        }
        // exitWithUrl does nothing for an empty link, but the click event is sent either way, with
        // page and action labels chosen by fromStory.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWithUrl(item.url);
                new Analytics
                        .AnalyticsBuilder(getContext(), "100004", "AppContentClick", false)
                        .setPageType(fromStory ? "用户中心页" : "启动页").setActionName(fromStory ? "封面故事点击" : "点击启动页图片")
                        .setObjectName("启动页封面图").setObjectType(ObjectType.C01).setObjectId(item.url)
                        .setUrl(item.url).build().send();
            }
        });
    }

    private void showVideoAd(final SplashItemBean item) {
        // An uncached video is not played; the page reports onNoAd instead.
        if (CacheFactory.getInstance().isCached(item.pic_url)) {
            // setMute gets true on the splash host and false anywhere else.
            DeviceUtils.setMute(!fromStory);
            AdPlayerManager.Builder builder = new AdPlayerManager
                    .Builder(getActivity())
                    .setPlayContainer(mVideoContainer)
                    .setFromStory(fromStory)
                    .setLinkPath(item.url)
                    .setPlayUrl(item.pic_url);
            playerManager = new AdPlayerManager();
            playerManager.show(builder);
            // An offscreen page prepares the video but waits; setUserVisibleHint resumes it when
            // the page is shown.
            playerManager.getPlayer().setPlayWhenReady(visibleToUser);
            playerManager.setListener(new AdPlayerManager.ProgressListener() {
                @Override
                public void onPlayStart(String path) {
                }

                @Override
                public void onProgress(long progress, long duration) {
                    // Only a single ad forwards the video length to the host's countdown, and only
                    // once that length is known (above 0).
                    if (listener != null && duration > 0 && singleAd) {
                        listener.startCountdown(duration);
                    }
                }

                @Override
                public void onEnded() {
                    if (listener != null) {
                        // The end of a single video closes the ads with onNoAd; in a multi-ad
                        // pager, onAdFinish lets the host move on.
                        if (singleAd) {
                            listener.onNoAd();
                        } else {
                            listener.onAdFinish();
                        }
                    }
                }
            });
        } else {
            finishSplash();
        }
    }

    /**
     * Becoming visible restarts the image timer of a multi-ad page whose view exists (view_type 0)
     * or resumes a video (view_type 1).
     * Nothing happens while adItem is null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored even while hidden, so a view created later knows whether to start its
        // timer or play.
        visibleToUser = isVisibleToUser;
        if (adItem != null && isVisibleToUser) {
            switch (adItem.view_type) {
                case 0:
                    if (singleAd || getView() == null) break;
                    // The old timer is disposed first, so one pending timer at most can call
                    // onAdFinish.
                    if (timerDisposable != null) timerDisposable.dispose();
                    timerDisposable = Observable.timer(adItem.show_ad_duration,
                            TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (listener != null) {
                                        listener.onAdFinish();
                                    }
                                }
                            });
                    break;
                case 1:
                    if (playerManager != null)
                        playerManager.resume();
                    break;
            }
        }
    }

    /**
     * An empty link means no callback, no navigation, and the activity stays open. Otherwise the
     * host hears onAdJump; on the splash host the main page route is opened first, then the link
     * itself, and finally the activity is finished.
     */
    private void exitWithUrl(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) return;

        if (listener != null) {
            listener.onAdJump();
        }
        if (!fromStory) {
            Nav.forFragment(this.getFragment())
                    .openUrl("/launcher/main");
        }
        Nav.forFragment(this.getFragment())
                .open(linkUrl);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
