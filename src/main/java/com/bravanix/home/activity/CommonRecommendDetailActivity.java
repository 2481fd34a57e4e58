/*
 * Shows a recommendation channel's detail as a list. onCreate reads the recommend and category ids
 * from the intent and calls loadDetail, whose success feeds bindData, which rebuilds the adapter,
 * footer and header from the response. More items arrive two ways: the footer pager calls
 * onLoadMore and onLoadMoreSuccess to append at the end, using lastTypeName and the last item's
 * sort number, while a per-category load-more row calls onLoadMoreClick to insert items just above
 * that row. The category dialog changes categoryId and reloads, and a scroll listener switches the
 * title bar between a white look over the header and a dark look on white.
 */
package com.bravanix.home.activity;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.share.CUSTOM_SHARE_MEDIA;
import cn.com.jalvimex.biz.core.share.ShareItemClickListener;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.adapter.viewholder.CommonRecommendDetailHeader;
import com.bravanix.home.bean.RecommendCommonDetailCategory;
import com.bravanix.home.bean.RecommendCommonDetailListData;
import com.bravanix.home.fragment.BottomCategoryDialogFragment;
import com.bravanix.home.index.IntentParams;
import com.bravanix.home.network.CommonRecommendDetailRequest;
import com.bravanix.home.widget.CommonRecommendDetailSpaceDivider;
import com.bravanix.widget.adapter.RecommendNewsAdapter;
import com.bravanix.widget.holder.RecommendNewsCategoryLoadMoreHolder;
import com.bravanix.widget.holder.RecommendNewsHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

/**
 * 通用的推荐详情的接口的详情页面
 */
public class CommonRecommendDetailActivity extends DailyActivity implements View.OnClickListener, ItemClickListener, RecommendNewsCategoryLoadMoreHolder.OnLoadMoreClickListener, LoadMoreListener<RecommendCommonDetailListData> {

    /**
     * Last response given to bindData, possibly null; onClick reads it for the category dialog and
     * for sharing, so share returns at once until a load has succeeded.
     */
    RecommendCommonDetailListData listData;
    /**
     * Category of the current list; it starts from the intent, is replaced when a dialog item is
     * picked, and goes into every paging request.
     */
    String categoryId;
    String recommendId;
    RecommendNewsAdapter adapter;
    CommonRecommendDetailHeader header;
    String recommendName;
    /**
     * Type name of the trailing -2/-3 marker that resolveFooterState removed; onLoadMore sends it
     * so the next page continues that type.
     */
    public String lastTypeName;
    CommonRecommendDetailSpaceDivider spaceDivider;
    BottomCategoryDialogFragment categoryDialog;

    /**
     * Created the first time a response yields a nonzero footer state and then kept across
     * reloads, so a later bindData attaches it to the new adapter even when that response yields
     * 0.
     */
    private FooterLoadMoreV2<RecommendCommonDetailListData> footerLoadMore;

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.img_back)
    ImageView img_back;
    @BindView(R2.id.img_share)
    ImageView img_share;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.view_titleBg)
    View view_titleBg;
    @BindView(R2.id.ll_empty)
    View ll_empty;
    @BindView(R2.id.tv_errorText)
    TextView tv_errorText;
    /**
     * Reused by the scroll listener for each getLocationOnScreen call; index 1 holds the
     * introduction's top y in screen pixels.
     */
    int[] screenLocation = new int[2];

    /**
     * The light status bar, white back icon and hidden empty view on success match the header that
     * bindData then shows, while errors switch to the dark look.
     */
    private void loadDetail(String recommendId, String categoryId) {
        new CommonRecommendDetailRequest(new BaseLoadCallback<RecommendCommonDetailListData>() {
            @Override
            public void onSuccess(@Nullable RecommendCommonDetailListData data) {
                StatusBarManager.getInstance().setLightStatusBar(CommonRecommendDetailActivity.this);
                ll_empty.setVisibility(View.GONE);
                img_back.setColorFilter(new PorterDuffColorFilter(0XFFFFFFFF, PorterDuff.Mode.SRC_ATOP));
                bindData(data);
            }

            @Override
            public void onError(String msg, int code) {
                StatusBarManager.getInstance().setDarkStatusBar(CommonRecommendDetailActivity.this);
                // Code 10010 shows the empty view with a removed-content message; any other error
                // leaves the empty view hidden.
                if (code == 10010) {
                    tv_errorText.setText("内容被下架");
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                }
                img_back.setColorFilter(new PorterDuffColorFilter(0XFF000000, PorterDuff.Mode.SRC_ATOP));
            }
        }).bindLoadViewHolder(replaceLoad(recycler)).exe(recommendId, categoryId);
    }

    /**
     * Replaces the whole list on each load: a new adapter is built every time, while the divider,
     * footer and header are made once and reused, so repeated loads never add a second divider
     * decoration.
     */
    public void bindData(@Nullable RecommendCommonDetailListData data) {
        this.listData = data;

        // A null response gives a null element list, for which resolveFooterState returns 0.
        List<RecommendElementBean> recommendElements = data == null ? null : RecommendNewsHolder.buildElements(data.category_elements, true);
        // Must run before the adapter is built because it may remove the trailing marker element
        // from recommendElements.
        int footerState = resolveFooterState(recommendElements);

        if (footerState != 0 && footerLoadMore == null) {
            footerLoadMore = new FooterLoadMoreV2<>(recycler, this);
        }

        adapter = new RecommendNewsAdapter(recommendElements).setLoadMoreListener(this);

        if (footerLoadMore != null) {
            adapter.setFooterLoadMore(footerLoadMore.itemView);
            // State 3 (marker -3, nothing more) sets the footer to 2, the same value
            // onLoadMoreSuccess uses when has_more is false; states 1 and 2 leave it at 0.
            if (footerState == 3) {
                footerLoadMore.setState(2);
            } else {
                footerLoadMore.setState(0);
            }
        }

        adapter.showCategoryTitle = false;
        //分隔符
        if (spaceDivider == null) {
            spaceDivider = new CommonRecommendDetailSpaceDivider(0.8f, 19, R.color._efefef);
            recycler.addItemDecoration(spaceDivider);
        }
        adapter.setOnItemClickListener(this);
        recycler.setAdapter(adapter);
        EmptyPageHolder.EmptyPageBuilder emptyPageBuilder = EmptyPageHolder.EmptyPageBuilder.create().setIconRes(R.mipmap.empty_state_empty_icon).setText("这里空空如也");
        View emptyView = new EmptyPageHolder(recycler, emptyPageBuilder).itemView;
        emptyView.setBackgroundResource(R.color._ffffff);
        adapter.setEmptyView(emptyView);

        //页眉
        if (header == null) {
            // Header texts are filled only here, on first creation; later reloads keep the header
            // and its texts, and only the category dialog updates tv_category. If the first
            // response is null, the header stays unfilled and tv_category gets no click listener.
            header = new CommonRecommendDetailHeader(recycler);
            if (data != null) {
                // The lookup uses the field, which on the first load holds the intent's id even
                // though that request was sent with null; no match leaves the text empty.
                String categoryName = "";
                if (data.category_list != null) {
                    for (RecommendCommonDetailCategory category : data.category_list) {
                        if (TextUtils.equals(category.id, categoryId)) {
                            categoryName = category.name;
                            break;
                        }
                    }
                }
                // The category chip is hidden for a null or empty category_list and shown
                // otherwise, even when no name matched.
                boolean hasCategory = !(data.category_list == null || data.category_list.size() == 0);
                header.tv_category.setVisibility(hasCategory ? View.VISIBLE : View.GONE);
                header.tv_category.setText(categoryName);
                tv_title.setText(data.channel_name);
                header.updateIntroduction(data.introduction);

                // Only tv_category is wired here; back and share clicks come through the @OnClick
                // binding.
                header.tv_category.setOnClickListener(this);
            }
        }
        adapter.addHeaderView(header.itemView);
    }

    /**
     * Puts a load-more row into one of four states and writes that state back into the element:
     * product_id becomes the state number as text, e.g. -4 gives "-4", which onLoadMoreClick
     * checks to ignore taps while loading (-4) or after the category is exhausted (-3). Any other
     * state shows an empty label with the arrow visible.
     */
    public void setLoadMoreState(int state, TextView textView, ImageView img_down, RecommendElementBean data) {
        String product_id = String.valueOf(state);
        String text = "";
        int imgDown = 4;
        switch (state) {
            case -2:
                text = "查看更多";
                imgDown = View.VISIBLE;
                break;

            case -3:
                text = "没有更多";
                imgDown = View.INVISIBLE;
                break;

            case -4:
                text = "加载中…";
                imgDown = View.INVISIBLE;
                break;

            case -5:
                text = "加载失败，点击重试";
                imgDown = View.INVISIBLE;
                break;

            default:
                imgDown = View.VISIBLE;
                break;
        }
        textView.setText(text);
        data.setProduct_id(product_id);
        data.setTitle(text);
        img_down.setVisibility(imgDown);
    }

    /**
     * Returns the footer state for a fresh list and strips the trailing marker. 0 means no footer:
     * a null or empty list, or any element whose product_id is "-1". Otherwise the last element
     * decides: "-2" gives 2 and "-3" gives 3, both saving its type name in lastTypeName and
     * removing it; anything else gives 1. Example: ids [a, b, -2] become [a, b], lastTypeName
     * takes the marker's type name and the result is 2.
     */
    public int resolveFooterState(List<RecommendElementBean> recommendElements) {
        if (recommendElements != null && recommendElements.size() > 0) {
            int adPro = 0;
            for (RecommendElementBean element : recommendElements) {
                if (TextUtils.equals(element.getProduct_id(), "-1")) {
                    adPro++;
                }
            }
            // The -1 check comes before the tail check, so a list with any -1 element keeps its
            // trailing marker.
            if (adPro != 0) return 0;
            String productId = recommendElements.get(recommendElements.size() - 1).getProduct_id();
            if (TextUtils.equals(productId, "-2") || TextUtils.equals(productId, "-3")) {
                lastTypeName = recommendElements.get(recommendElements.size() - 1).getType_name();
                recommendElements.remove(recommendElements.size() - 1);
                if (TextUtils.equals(productId, "-2")) {
                    return 2;
                } else {
                    return 3;
                }
            } else {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onLoadMoreSuccess(RecommendCommonDetailListData obj, LoadMoreInfo info) {
        boolean isHasMoreItems = false;
        if (obj != null && obj.category_elements != null && obj.category_elements.size() > 0 &&
                obj.category_elements.get(0).elements != null && obj.category_elements.get(0).elements.size() > 0) {
            isHasMoreItems = obj.category_elements.get(0).has_more;
            adapter.addDatas(adapter.datas.size(), obj.category_elements.get(0).elements);
        }
        info.setState(isHasMoreItems ? 0 : 2);
    }

    /**
     * 展示分类弹窗
     *
     * @param categories
     */
    public void showCategoryDialog(List<RecommendCommonDetailCategory> categories) {
        // The dialog is built once with the categories of the first call; later calls reuse it and
        // that list.
        if (categoryDialog == null) {
            categoryDialog = new BottomCategoryDialogFragment();
            categoryDialog.setCategories(categories);
            categoryDialog.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    categoryDialog.dismiss();
                    // Picking an item reloads the whole list through loadDetail; the header text
                    // is set here because bindData leaves an existing header untouched.
                    RecommendCommonDetailCategory category = categoryDialog.getCategory(position);
                    categoryId = category.id;
                    loadDetail(recommendId, categoryId);
                    header.tv_category.setText(category.name);
                }
            });
        }
        categoryDialog.show(getSupportFragmentManager(), "category");
    }

    public void share(@Nullable RecommendCommonDetailListData shareData) {
        if (shareData == null) return;
        // getInstance returns a new bean for each share, so nothing of the previous share carries
        // over.
        UmengShareBean umengShareBean = UmengShareBean.getInstance();
        umengShareBean.setTitle(shareData.channel_name).setTargetUrl(shareData.url)
                .setTextContent(TextUtils.isEmpty(shareData.introduction) ? getResources().getString(R.string.home_share_default_content) : shareData.introduction);
        ShareManager.create().shareWithCallback(umengShareBean, new ShareItemClickListener() {
            @Override
            public void onShareItemClick(View v, CUSTOM_SHARE_MEDIA type) {
                LogUtils.log("-----onItemClick------------>" + type);
            }
        });
    }

    @OnClick({R2.id.img_back, R2.id.img_share})
    @Override
    public void onClick(View v) {
        // ThrottleGuard drops repeated taps; back and share taps have already passed the binding's
        // debouncing listener.
        if (ThrottleGuard.isRepeated())
            return;
        int id = v.getId();
        // tv_category is not in @OnClick; it reaches here only through the listener bindData sets
        // on the header.
        if (id == R.id.tv_category) {
            if (listData != null) {
                showCategoryDialog(listData.category_list);
            }
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_share) {
            share(listData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.module_home_activity_recommend_common_detail);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().setLightStatusBar(this);

        recommendName = IntentParams.getParam("recommend_name", getIntent());

        // Both ids fall back to channel_id, so an intent with only channel_id uses the same value
        // for recommend and category.
        categoryId = IntentParams.getParam("category_id", getIntent());
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = IntentParams.getParam("channel_id", getIntent());
        }

        recommendId = IntentParams.getParam("recommend_id", getIntent());
        if (TextUtils.isEmpty(recommendId)) {
            recommendId = IntentParams.getParam("channel_id", getIntent());
        }

        // The first page is requested without a category, while later paging requests send the
        // categoryId read from the intent.
        loadDetail(recommendId, null);

        ColorFilter whiteFilter = new PorterDuffColorFilter(0XFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        ColorFilter blackFilter = new PorterDuffColorFilter(0XFF000000, PorterDuff.Mode.SRC_ATOP);

        // Runs on every scroll change. Once the introduction's top is at or above 45dp from the
        // screen top, the bar switches to black icons, a dark title, an opaque background and a
        // dark status bar; below that it switches back to white. img_back's current filter acts as
        // the state flag, so each switch runs once per crossing rather than on every scroll event.
        recycler.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Does nothing until bindData has created the header.
            if (header != null) {
                header.tv_introduction.getLocationOnScreen(screenLocation);
                if (screenLocation[1] <= AppEnvironment.dp2px(45f)) {
                    if (!blackFilter.equals(img_back.getColorFilter())) {
                        img_back.setColorFilter(blackFilter);
                        img_share.setColorFilter(blackFilter);
                        tv_title.setTextColor(getResources().getColor(R.color._222222));
                        view_titleBg.animate().alpha(1).setDuration(100).start();
                        StatusBarManager.getInstance().setDarkStatusBar(this);
                    }
                } else {
                    if (!whiteFilter.equals(img_back.getColorFilter())) {
                        img_back.setColorFilter(whiteFilter);
                        img_share.setColorFilter(whiteFilter);
                        tv_title.setTextColor(getResources().getColor(R.color._ffffff));
                        view_titleBg.animate().alpha(0).setDuration(100).start();
                        StatusBarManager.getInstance().setLightStatusBar(this);
                    }
                }
            }
        });
    }

    /**
     * 点击条目
     * Item 点击
     *
     * @param v        view
     * @param position 位置
     */
    @Override
    public void onItemClick(View v, int position) {
        // Only items with a non-empty url open anything; Nav opens the url from the tapped view's
        // context.
        RecommendElementBean data = adapter.getData(position);
        if (!TextUtils.isEmpty(data.getUrl())) {
            Nav.forContext(v.getContext()).open(data.getUrl());
        }
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<RecommendCommonDetailListData> callback) {
        // Pages from the end: the last item's sort number is the cursor and lastTypeName the type.
        // With no items the footer goes straight to state 2 and the callback is never called.
        List<RecommendElementBean> elements = adapter.datas;
        if (elements == null || elements.isEmpty()) {
            footerLoadMore.setState(2);
            return;
        }
        String sortNumber = elements.get(elements.size() - 1).getSort_number();
        new CommonRecommendDetailRequest(callback)
                .exe(recommendId, categoryId, lastTypeName, sortNumber);
    }

    /**
     * 加载更多点击
     *
     * @param view
     * @param v
     * @param element
     * @param position
     */
    @Override
    public void onLoadMoreClick(RecommendNewsCategoryLoadMoreHolder view, View v, RecommendElementBean element, int position) {
        // Ignores taps while loading (-4) or after the category ran out (-3); a failed row (-5) or
        // an idle one (-2) loads again.
        String productId = element.getProduct_id();
        if (TextUtils.equals(productId, "-3") || TextUtils.equals(productId, "-4")) return;
        int indexOf = adapter.datas.indexOf(element);
        // The cursor is the sort number of the item just before the row, the last item of that
        // category; it stays null when the row is first or not found in datas.
        String sortNumber = null;
        if (indexOf != -1) {
            int sortIndex = indexOf - 1;
            if (sortIndex != -1) {
                String adSortNumber = adapter.datas.get(sortIndex).getSort_number();
                sortNumber = adSortNumber;
            }
        }
        TextView textView = v.findViewById(com.bravanix.widget.R.id.tv_recommend_category_title);
        ImageView img_down = v.findViewById(com.bravanix.widget.R.id.img_down);
        // The loading state is set before the request, so a second tap during it is ignored.
        setLoadMoreState(-4, textView, img_down, element);
        new CommonRecommendDetailRequest(new BaseLoadCallback<RecommendCommonDetailListData>() {
            @Override
            public void onSuccess(RecommendCommonDetailListData obj) {
                boolean isHasMoreItems = false;
                if (obj != null && obj.category_elements != null && obj.category_elements.size() > 0 &&
                        obj.category_elements.get(0).elements != null && obj.category_elements.get(0).elements.size() > 0) {
                    isHasMoreItems = obj.category_elements.get(0).has_more;
                    // New items go in at the row's old index, pushing the row below them. Example:
                    // datas [x0, x1, row] gives index 2 and x1's sort number; three results make
                    // [x0, x1, n0, n1, n2, row] and the scroll goes to position 3.
                    adapter.addDatas(indexOf, obj.category_elements.get(0).elements);

                    //滚动到position + 1 处
                    recycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recycler.smoothScrollToPosition(indexOf + 1);
                        }
                    }, 200);
                }
                setLoadMoreState(isHasMoreItems ? -2 : -3, textView, img_down, element);
                // When nothing more is left, the row's height is set to 0, so it stays in the data
                // but takes no space.
                if (!isHasMoreItems) {
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.height = 0;
                    v.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Failure leaves product_id "-5", so the next tap retries.
                setLoadMoreState(-5, textView, img_down, element);
            }
        }).exe(recommendId, categoryId, element.getType_name(), sortNumber);
    }
}
