/*
 * Shows a focus banner above two tabs, a WriteFragment and a WriterFragment, and fetches the
 * banner items over the network. initViews finds the views and sizes the banner. It then links the
 * line indicator to the banner, attaches both child fragments to the tab layout, starts the
 * request whose success feeds showFocusBanner, and registers the app bar listener last. The
 * AppBarLayout bound through ButterKnife lets both children pull to refresh only while it is fully
 * expanded, so the child fragment fields must be set before that listener is added.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerPagerAdapter;
import com.obribex.view.banner.BannerView;
import com.obribex.view.banner.ItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.R2;
import com.bravanix.appreciate.bean.AppreciateDataResponse;
import com.bravanix.appreciate.bean.AppreciateFocusListBean;
import com.bravanix.appreciate.request.WriterListRequest;
import com.bravanix.widget.widget.HarvestMainHeader;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class AppreciateFragment2 extends AppreciateBaseFragment {

    /**
     * Set by AppreciateFragment2_ViewBinding, not by initViews, so it is non-null only between
     * binding and unbind.
     */
    @BindView(R2.id.ab_banner)
    AppBarLayout ab_banner;

    private HarvestMainHeader header;
    private BannerView banner;
    private BannerIndicatorLayout bannerIndicator;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private View emptyContainer;
    /**
     * The order must match the fragments list built in initViews: the first title labels
     * WriteFragment, the second WriterFragment.
     */
    private String[] tabTitles = new String[]{"写作工坊", "作家课"};

    WriteFragment writeFragment;
    WriterFragment writerFragment;


    public static AppreciateFragment2 newInstance() {
        return new AppreciateFragment2();
    }


    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_appreciate_fragment_appreciate_1;
    }

    @Override
    public void initViews(View rootView) {
        header = rootView.findViewById(R.id.harvest_header);
        banner = rootView.findViewById(R.id.banner);
        bannerIndicator = rootView.findViewById(R.id.indicatorLayout);
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        emptyContainer = rootView.findViewById(R.id.empty_container);

        // Keeps the banner at a 375:211 width-to-height ratio, multiplying first so integer
        // division truncates only once; for a 1080 px wide screen, 211 * 1080 = 227880 and 227880
        // / 375 = 607 px.
        bannerHeight = (211 * AppEnvironment.getScreenWidth()) / 375;

        // Each indicator slot is inflated once from the line layout and then reused, and
        // updateIndicator changes nothing while the banner pages.
        bannerIndicator.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    return AppEnvironment.inflate(R.layout.module_appreciate_banner_item_indicator_line, parent, false);
                }
                return convertView;
            }

            @Override
            public void updateIndicator(int position, View getView, float positionOffset, int nextPosition, View nextView, float nextPositionOffset) {

            }
        });
        bannerIndicator.setupWithBanner(banner);

        // The inline assignments keep both child references, which addAppBarListener dereferences
        // on every offset change.
        ArrayList<Fragment> fragments = new ArrayList<>(2);
        fragments.add(writeFragment = WriteFragment.newInstance());
        fragments.add(writerFragment = WriterFragment.newInstance());
        tabLayout.setViewPager(viewPager, tabTitles, getActivity(), fragments);

        // Only a non-null response with a non-empty focus list reaches showFocusBanner; on empty
        // data or on error the banner keeps its layout height. The request is tagged with this
        // fragment and its load view holder is bound to emptyContainer.
        requestAppreciateData(new EmptyLoadCallback<AppreciateDataResponse>() {
            @Override
            public void onSuccess(AppreciateDataResponse data) {
                if (data != null && !AppUtils.isCollectionEmpty(data.focus_list)) {
                    showFocusBanner(data.focus_list, true);
                }
            }

            public void onError(String msg, int code) {
            }
        }).setTag(this).bindLoadViewHolder(replaceLoad(emptyContainer)).exe(getDefaultParams());


        addAppBarListener();


    }


    int bannerHeight;
    FocusBannerAdapter bannerAdapter;

    /**
     * A null or empty list collapses the banner to height 0 and installs no adapter. Otherwise the
     * banner gets bannerHeight, a new adapter whose clicks open the item url through Nav, and the
     * auto-play flag. The indicator is hidden for zero or one item, so one item shows the banner
     * alone and three show both.
     */
    public void showFocusBanner(List<AppreciateFocusListBean> data, boolean isAutoPlay) {
        //banner的数据是否为空
        boolean isEmpty = AppUtils.isCollectionEmpty(data);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = isEmpty ? 0 : bannerHeight;
        banner.setLayoutParams(layoutParams);
        //当有数据
        if (!isEmpty) {
            bannerAdapter = new FocusBannerAdapter(data);
            bannerAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    AppreciateFocusListBean itemBean = data.get(position);
                    Nav.forContext(getContext()).open(itemBean.url);
                }
            });
            banner.setAdapter(bannerAdapter);
            banner.setAuto(isAutoPlay);
        }
        // isEmpty is checked first so data.size() is never called on a null list.
        bannerIndicator.setVisibility(isEmpty || data.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh2() {
        StatusBarManager.getInstance().apply(getActivity());
    }


    /**
     * verticalOffset is 0 only while the app bar is fully expanded. Any upward collapse makes it
     * negative, which turns pull-to-refresh off in both tabs until the bar is expanded again.
     */
    public void addAppBarListener() {
        ab_banner.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                writeFragment.setRefreshEnabled(verticalOffset == 0);
                writerFragment.setRefreshEnabled(verticalOffset == 0);
            }
        });
    }



    public GetLoadApi<AppreciateDataResponse> requestAppreciateData(PagedLoadMoreListener<AppreciateDataResponse> callback) {
        return new WriterListRequest(callback);
    }


    static class FocusBannerAdapter extends BannerPagerAdapter {

        List<AppreciateFocusListBean> focusList;

        public FocusBannerAdapter(List<AppreciateFocusListBean> focusList) {
            // Passes false for a null list or for exactly one item and true otherwise; one item
            // gives false and three give true.
            super(null != focusList && focusList.size() != 1);
            this.focusList = focusList;
        }

        @Override
        protected View createView(ViewGroup container, int position) {
            View itemView = AppEnvironment.inflate(R.layout.module_appreciate_banner_item, container, false);
            ImageView bannerItem = itemView.findViewById(R.id.img_bannerItem);

            GlideApp.with(bannerItem)
                    .load(focusList.get(position).cover_url)
                    .apply(RequestOptionsCache.getFocusOptions())
                    .centerCrop()
                    .into(bannerItem);
            return itemView;
        }

        @Override
        public int getRealCount() {
            // A null list counts as zero pages instead of throwing.
            return focusList == null ? 0 : focusList.size();
        }
    }

    @Override
    public void initView() {

    }
}
