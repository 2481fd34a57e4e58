/*
 * Shows one set meal by id. onCreate reads the id from the intent and calls loadDetail. The
 * request callback fills the header through bindDetail, then either shows an empty state or builds
 * a ViewPager with book and video tabs. An app bar listener links the collapse state to
 * pull-to-refresh in the current tab fragment. viewPagerAdapter stays null until a non-empty load
 * succeeds, which is why that listener checks it. Tapping the description opens a dialog with the
 * full text, but only when the view is cut short.
 */
package com.bravanix.payment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.appreciate.AppUtils;
import com.bravanix.payment.R;
import com.bravanix.payment.R2;
import com.bravanix.payment.adpter.PaymentSetMealDetailViewPagerAdapter;
import com.bravanix.payment.bean.GetSetMealDetailResponse;
import com.bravanix.payment.bean.SetMealDetailBean;
import com.bravanix.payment.network.SetMealDetailRequest;
import com.bravanix.payment.utils.PriceFormatter;
import com.bravanix.payment.fragment.PaymentAppreciateFragment;
import com.bravanix.payment.fragment.PaymentEBookStoreItemFragment;
import com.bravanix.payment.listener.AppBarStateChangeListener;
import com.bravanix.payment.widget.PaymentExpandTextView;
import com.bravanix.payment.widget.PaymentSetMealDetailDescriptionDialog;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import cn.torvavel.android.statusbar.StatusBarManager;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class PaymentSetMealDetailActivity extends DailyActivity {

    @BindView(R2.id.appBar)
    AppBarLayout appBar;
    @BindView(R2.id.ll_set_meal_detail)
    View ll_set_meal_detail;
    @BindView(R2.id.tab_mealCategory)
    SlidingTabLayout tab_mealCategory;
    @BindView(R2.id.vp_Category)
    ViewPager vp_Category;
    @BindView(R2.id.ll_empty)
    View ll_empty;
    @BindView(R2.id.tv_emptyMsg)
    TextView tv_emptyMsg;
    @BindView(R2.id.iv_emptyImg)
    ImageView iv_emptyImg;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.tv_delPrice)
    TextView tv_delPrice;
    @BindView(R2.id.tv_description)
    PaymentExpandTextView tv_description;

    @BindView(R2.id.layout_title_bar)
    FitWindowsFrameLayout layout_title_bar;
    @BindView(R2.id.iv_top_bar_back)
    ImageView iv_top_bar_back;
    @BindView(R2.id.iv_top_bar_back_black)
    ImageView iv_top_bar_back_black;
    @BindView(R2.id.tv_top_bar_title)
    TextView tv_top_bar_title;

    /**
     * Holds the raw description without the display prefix; the dialog shows this text.
     */
    String description;
    PaymentSetMealDetailViewPagerAdapter viewPagerAdapter;

    public static final String EXTRA_SET_MEAL_ID = "id";//套餐id
    public static final String EXTRA_VIDEO_HAS_MORE = "VideoHasMoreKey";

    /**
     * When this is null or empty, loadDetail sends no request and the layout stays as inflated.
     */
    String setMealId;

    int tabCount = 5;

    public void loadDetail(){
        // The empty view and the black back button are hidden before the request. The request is
        // tagged with this activity, and its loading view takes the place of vp_Category through
        // replaceLoad.
        if(!TextUtils.isEmpty(setMealId)) {
            ll_empty.setVisibility(View.GONE);
            iv_top_bar_back_black.setVisibility(View.GONE);
            new SetMealDetailRequest(new EmptyLoadCallback<GetSetMealDetailResponse>() {
                @Override
                public void onSuccess(GetSetMealDetailResponse data) {
                    if(data != null){
                        bindDetail(data.setmeal_detail);
                    }
                    // Empty when data is null or both lists are empty. For example, 3 books and no
                    // videos is not empty and gives displayOneTab true below.
                    boolean empty = data == null || (AppUtils.isCollectionEmpty(data.book_list) && AppUtils.isCollectionEmpty(data.video_list));
                    ll_empty.setVisibility(empty?View.VISIBLE:View.GONE);
                    iv_top_bar_back_black.setVisibility(empty?View.VISIBLE:View.GONE);

                    if(empty){
                        tv_emptyMsg.setText(R.string.module_payment_set_meal_detail_empty_text);
                        iv_emptyImg.setImageResource(R.mipmap.empty_state_setmenu_icon);
                    }
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ll_set_meal_detail.getLayoutParams();
                    // Flags 0 pin the header while the empty state shows. Otherwise the header
                    // scrolls away and re-enters only in its collapsed form.
                    params.setScrollFlags(empty ? 0 : (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED));

                    if (!empty) {
                        boolean displayOneTab = AppUtils.isCollectionEmpty(data.book_list) || AppUtils.isCollectionEmpty(data.video_list);
                        CoordinatorLayout.LayoutParams coordinatorLayout = (CoordinatorLayout.LayoutParams) vp_Category.getLayoutParams();
                        // 只有一类内容时上移以遮住标签栏
                        if(displayOneTab){
                            // The margin is the negative of the tab height, truncated to int. A
                            // 40.5px dimension gives topMargin -40, so the pager covers the tab
                            // strip.
                            coordinatorLayout.topMargin = -(int) getResources().getDimension(R.dimen.module_payment_set_meal_detail_tab_height);
                        }else {
                            coordinatorLayout.topMargin = 0;
                        }
                        // A new adapter is built on each successful load, with both lists, their
                        // has-more flags and the set meal id.
                        viewPagerAdapter = new PaymentSetMealDetailViewPagerAdapter(getSupportFragmentManager(), data.book_list, data.video_list).setBookHasMore(data.book_has_more).setVideoHasMore(data.video_has_more).setSetMealId(setMealId);
                        vp_Category.setAdapter(viewPagerAdapter);
                        tab_mealCategory.setViewPager(vp_Category);
                        // Selects page 0 on the tab strip after it is attached to the new adapter.
                        tab_mealCategory.onPageSelected(0);
                    }
                }

                @Override
                public void onError(String msg, int errorCode) {
                    // 10010：套餐被下架
                    if(10010 == errorCode){
                        iv_top_bar_back_black.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.VISIBLE);
                        tv_emptyMsg.setText("套餐被下架");
                        iv_emptyImg.setImageResource(R.mipmap.empty_state_empty_icon);
                    }else {
                        // Any other error only hides the empty view and leaves the rest of the
                        // screen unchanged.
                        ll_empty.setVisibility(View.GONE);
                    }
                }
            }).setTag(this).bindLoadViewHolder(replaceLoad(vp_Category)).exe(setMealId);
        }
    }

    public void bindDetail(SetMealDetailBean bean){
        // A null bean leaves every header field with its current text.
        if(bean == null){
            return;
        }
        description = bean.description;
        tv_name.setText(bean.setmeal_name);
        PriceFormatter.setPriceOrFree(tv_price, bean.price, true);
        // tv_delPrice keeps its layout text when del_price is empty.
        if(!TextUtils.isEmpty(bean.del_price)) {
            PriceFormatter.setPriceText(tv_delPrice, bean.del_price);
        }
        // The prefix goes only into the displayed text. The description field keeps the raw text
        // for the dialog.
        tv_description.setText(TextUtils.isEmpty(bean.description) ? "" : ("套餐内容：" + bean.description));
    }

    @OnClick({R2.id.iv_top_bar_back, R2.id.tv_description, R2.id.iv_top_bar_back_black})
    public void onClick(View view) {
        if (ThrottleGuard.isRepeated()){
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_top_bar_back || id == R.id.iv_top_bar_back_black) {
            finish();

        } else if (id == R.id.tv_description) {
            // A description that fits without being cut short does nothing on tap.
            if (tv_description.isEllipsized() && !TextUtils.isEmpty(description)) {
                new PaymentSetMealDetailDescriptionDialog(this, description).show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_payment_activity_set_meal_detail);
        StatusBarManager.getInstance().apply(this);
        ButterKnife.bind(this);
        setMealId = AppUtils.getParam(EXTRA_SET_MEAL_ID, getIntent());

        // The request completes later, so the listener registered below can fire before any
        // adapter exists.
        loadDetail();

        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (viewPagerAdapter != null) {
                    Fragment fragment = viewPagerAdapter.getPrimaryFragment();
                    RefreshHelper refreshHelper = null;
                    if (fragment instanceof PaymentAppreciateFragment) {
                        refreshHelper = ((PaymentAppreciateFragment) fragment).refreshHelper;
                    } else if (fragment instanceof PaymentEBookStoreItemFragment) {
                        refreshHelper = ((PaymentEBookStoreItemFragment) fragment).refreshHelper;
                    }

                    if (refreshHelper != null) {
                        // Only the fully expanded state turns refresh on; every other state turns
                        // it off.
                        refreshHelper.setRefreshEnabled(state == State.EXPANDED);
                    }
                }
            }
        }.bindViews(layout_title_bar, iv_top_bar_back, tv_top_bar_title));
    }
}
