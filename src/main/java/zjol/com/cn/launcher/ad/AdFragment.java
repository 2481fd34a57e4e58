/*
 * Loads the splash ads when the fragment is attached and turns them into one pager page per ad.
 * The repository's response first queues uncached video items for caching. It is then split into
 * single items and filtered so that a video survives only if its file is already cached, and the
 * survivors are collected into one list. On the main thread an empty list or any error reports
 * onNoAd to the host. A non-empty list hides the activity's cover view and fills the non-scrolling
 * pager with one AdTypeFragment per item, which the host steps through with showNextPage.
 */
package zjol.com.cn.launcher.ad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;
import zjol.com.cn.launcher.bean.SplashItemBean;
import zjol.com.cn.launcher.widget.NoScrollViewPager;
import zjol.com.cn.player.utils.media.CacheFactory;

/**
 * 广告容器, 配置多个广告
 */
public class AdFragment extends DailyFragment {
    /**
     * Host callbacks. This stays null when the attached context does not implement AdHostListener,
     * and every host call below is then skipped.
     */
    private AdHostListener listener;

    /**
     * Subscription to the load chain started in onAttach; onDetach disposes it so a late result no
     * longer reaches this fragment.
     */
    private Disposable mDisposable;

    /**
     * Argument keys shared with AdTypeFragment: one carries the ad item itself, the other whether
     * the pager holds at most one ad.
     */
    public static final String DATA_AD_KEY = "data_ad";
    public static final String SINGLE_AD_KEY = "single_ad";

    @BindView(R2.id.ad_container)
    NoScrollViewPager mAdContainer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdHostListener) {
            listener = (AdHostListener) context;
        }

        // 从网络读取开屏广告
        mDisposable = new SplashRepository().loadSplash()
                .switchIfEmpty(Flowable.just(new SplashResponse()))
                .flatMap(new Function<SplashResponse, Publisher<SplashResponse>>() {
                    // Side step that starts caching before the list is split; it passes the
                    // response on unchanged.
                    @Override
                    public Publisher<SplashResponse> apply(SplashResponse rsp)
                            throws Exception {
                        preloadPages(rsp);
                        return Flowable.just(rsp);
                    }
                })
                .flatMap(new Function<SplashResponse, Publisher<SplashItemBean>>() {
                    @Override
                    public Publisher<SplashItemBean> apply(SplashResponse rsp) throws Exception {
                        // A missing list becomes an empty one because Flowable.fromIterable
                        // rejects null; the chain then ends in an empty list and the no-ad
                        // callback.
                        if (rsp.getPage_list() == null) {
                            rsp.setPage_list(new ArrayList<SplashItemBean>());
                        }
                        return Flowable.fromIterable(rsp.getPage_list());
                    }
                }) // 拆分成列表逐条发射
                .filter(new Predicate<SplashItemBean>() {
                    @Override
                    public boolean test(SplashItemBean splashItemBean) throws Exception {
                        // 过滤掉没缓存的视频, 避免展示没缓存的广告
                        if (splashItemBean.view_type != 1) {
                            return true;
                        }

                        // Only video items (view_type 1) are checked here. With items [image,
                        // cached video, uncached video] the list keeps two.
                        return CacheFactory.getInstance().isCached(splashItemBean.pic_url);
                    }
                }) // 过滤无数据的条目
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<List<SplashItemBean>>() {
                    @Override
                    public void accept(List<SplashItemBean> data)
                            throws Exception {
                        if (data.size() == 0) { // 没有广告数据
                            if (listener != null) {
                                listener.onNoAd();
                            }
                        } else {
                            // The result can arrive after the view is gone; it is then dropped,
                            // with no page shown and no host callback.
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            // The cover is looked up in the host activity and is hidden only when
                            // there is at least one ad to show.
                            getActivity().findViewById(R.id.iv_cover)
                                    .setVisibility(View.GONE);
                            mAdContainer.setAdapter(
                                    new AdPagerAdapter(data));
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // Any failure while loading or filtering is treated like an empty result.
                    @Override
                    public void accept(Throwable throwable)
                            throws Exception {
                        if (listener != null) {
                            listener.onNoAd();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDetach();
    }

    /**
     * A null response or a null page list means nothing is preloaded.
     */
    private void preloadPages(SplashResponse response) {
        if (response == null) {
            return;
        }
        if (response.getPage_list() != null) {
            preloadImages(response.getPage_list());
        }
    }

    /**
     * Asks the cache to fetch each video URL not cached yet; for view_type 1, pic_url is the
     * address the player later plays. Images and blank URLs are skipped.
     */
    private void preloadImages(List<SplashItemBean> items) {
        for (SplashItemBean item : items) {
            // 只预加载视频广告
            if (item.view_type != 1
                    || TextUtils.isEmpty(item.pic_url)) {
                continue;
            }
            if (!CacheFactory.getInstance().isCached(item.pic_url)) {
                CacheFactory.getInstance().preloadInBackground(item.pic_url);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding here gives the load result and showNextPage their pager field.
        View view = inflater.inflate(R.layout.launcher_fragment_ad, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds one AdTypeFragment per ad through the child fragment manager, so the pages belong to
     * this fragment.
     */
    private class AdPagerAdapter extends FragmentPagerAdapter {
        private final List<SplashItemBean> items;

        public AdPagerAdapter(List<SplashItemBean> items) {
            super(getChildFragmentManager());
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new AdTypeFragment();

            SplashItemBean item = items.get(position);
            Bundle data = new Bundle();
            data.putSerializable(DATA_AD_KEY, item);
            // A list of one gives singleAd true, which makes that page drive the host's countdown
            // instead of running its own timer.
            data.putBoolean(SINGLE_AD_KEY, this.items.size() <= 1);

            fragment.setArguments(data);
            return fragment;
        }
    }

    /**
     * 显示下一个广告
     */
    public void showNextPage() {
        // Moves the pager one page ahead. This needs the adapter, which is set only after at least
        // one ad has passed the filter.
        int currentItem = mAdContainer.getCurrentItem();
        // On the last page nothing is posted. With three ads and current item 2, the host gets
        // onNoAd. With a single ad (count 1, item 0) nothing happens here at all.
        if (currentItem >= mAdContainer.getAdapter().getCount() - 1) {
            if (listener != null && mAdContainer.getAdapter().getCount() > 1) {
                listener.onNoAd();
            }
            return;
        }
        // The page change is posted to the pager's message queue, so it runs after the current
        // call returns rather than inside it.
        mAdContainer.post(new Runnable() {
            @Override
            public void run() {
                mAdContainer.setCurrentItem(currentItem + 1);
            }
        });
    }

    private class SplashResponseSource implements FlowableOnSubscribe<SplashResponse> {
        private final SplashResponse response;

        public SplashResponseSource(SplashResponse response) {
            this.response = response;
        }

        @Override
        public void subscribe(FlowableEmitter<SplashResponse> emitter) throws Exception {
            emitter.onNext(response);
            emitter.onComplete();
        }
    }
}
