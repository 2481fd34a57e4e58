/*
 * Turns item clicks into navigation through Nav: each method packs ids or recommendation fields
 * into a Bundle and routes by path or by the item's URL. openBookItem asks isBookUrl whether the
 * URL points at a book page. Only in that case does it attach the element as a BookBean and record
 * it through AppUtils.saveRecommendBook. openRecommendByType picks its route from string resources
 * based on type, while the other methods use fixed path literals.
 */
package com.bravanix.widget.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.jalvimex.biz.core.color.JsonUtils;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.widget.R;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;
import com.selrovel.daily.db.bean.ReadBookBean;

public class ItemClickUtils {
    /**
     * Used both as a route by openBookDetail and openBookDetailByElement and as a path matched by
     * isBookUrl, so changing it affects both.
     */
    public static final String BOOK_DETAIL_PATH = "/harvest/detail/book";
    public static final String BOOK_HTML_PATH = "/book.html";

    public static void openUrl(Context context, RecommendBean data) {
        // Navigates straight to the URL with no extras.
        LogUtils.d("ItemClickUtils", "data.getUrl()==" + data.getUrl());
        Nav.forContext(context).toUrl(data.getUrl());
        ReadBookBean bean = JsonUtils.convert(data, ReadBookBean.class);
    }

    /**
     * If the URL's path is the book detail path or the book.html path, the element is converted to
     * a BookBean and passed under "data", and the book is recorded in the local reading history.
     * Any other URL opens with no extras and records nothing.
     */
    public static void openBookItem(Context context, RecommendElementBean data) {
        LogUtils.d("ItemClickUtils", "data.getUrl()==" + data.getUrl());
        // isBookUrl is false for an empty URL, so such items take the plain toUrl branch.
        if (isBookUrl(context, data)) {
            BookBean eBook = JsonUtils.convert(data, BookBean.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", eBook);
            Nav.forContext(context).setExtras(bundle).toUrl(data.getUrl());
            // Recording happens only on the book branch and after navigation has been requested.
            AppUtils.saveRecommendBook(data);
        } else {
            Nav.forContext(context).toUrl(data.getUrl());
        }
    }

    public static void openAuthorDetail(Context context, String product_id) {
        Bundle bundle = new Bundle();
        // The id goes under "id", the same key the book, news and video detail routes use.
        bundle.putString("id", product_id);
        Nav.forContext(context).setExtras(bundle).toPath("/harvest/detail/author");
    }

    public static void openBookDetail(Context context, BookBean data) {
        Bundle bundle = new Bundle();
        // Same route and key as openBookDetailByElement, read from a BookBean instead.
        bundle.putString("id", data.getProduct_id());
        Nav.forContext(context).setExtras(bundle).toPath(BOOK_DETAIL_PATH);
    }

    public static void openBookDetailByElement(Context context, RecommendElementBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getProduct_id());
        Nav.forContext(context).setExtras(bundle).toPath(BOOK_DETAIL_PATH);
    }

    public static void openEBookStore(Context context) {
        // Opens the store route with no extras.
        Nav.forContext(context).toPath("/eBook/EBookStoreActivity");
    }

    public static void openNewsDetail(Context context, String productID) {
        Bundle bundle = new Bundle();
        bundle.putString("id", productID);
        Nav.forContext(context).setExtras(bundle).toPath("/harvest/detail/common/news");
    }

    public static void openRecommendAuthor(Context context, RecommendBean bean) {
        Bundle bundle = new Bundle();
        // Uses the same keys as openRecommendByType: "recommend_id", "recommend_name" and "type".
        bundle.putString("recommend_id", bean.getRecommend_id());
        bundle.putString("recommend_name", bean.getRecommend_name());
        bundle.putInt("type", bean.getType());
        Nav.forContext(context).setExtras(bundle).toPath("/harvest/recommend/author");
    }

    /**
     * @param type          跳转类型
     * @param recommendId   推荐id
     * @param recommendName 推荐专辑名称
     */
    public static void openRecommendList(View view, int type, String recommendId, String recommendName) {
        // Passes a null category, so "category_id" is left out of the bundle.
        openRecommendByType(view, type, recommendId, recommendName, null);
    }

    /**
     * type为3或4时跳转通用推荐详情页，其他跳转新闻推荐页
     *
     * @param type                    跳转类型
     * @param recommendId             推荐id
     * @param recommendName           推荐专辑名称
     * @param primaryDetailCategoryId 类目id
     */
    public static void openRecommendByType(View view, int type, String recommendId, String recommendName,
                                           String primaryDetailCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("recommend_name", recommendName);
        bundle.putString("recommend_id", recommendId);
        bundle.putInt("type", type);
        // A null category is omitted, so the receiver sees the key missing rather than holding
        // null.
        if (primaryDetailCategoryId != null) {
            bundle.putString("category_id", primaryDetailCategoryId);
        }
        // The default route comes from string resources through AppEnvironment's context, and only
        // types 3 and 4 switch to the common detail route; type 1, for example, goes to the news
        // page.
        String activityRouter = AppEnvironment.getContext().getString(R.string.router_NewsRecommendActivity);
        if (type == 3 || type == 4) {
            activityRouter = view.getResources().getString(R.string.router_CommonRecommendDetailActivity);
        }
        // Navigation runs from the view's own context.
        Nav.forContext(view.getContext()).setExtras(bundle).toPath(activityRouter);
    }

    /**
     * @param type          跳转类型
     * @param recommendId   推荐id
     * @param recommendName 推荐专辑名称
     */
    public static void openRecommendBook(View view, int type, String recommendId, String recommendName) {
        Bundle bundle = new Bundle();
        bundle.putString("recommend_name", recommendName);
        bundle.putString("recommend_id", recommendId);
        bundle.putInt("type", type);
        // The path is fixed whatever the type; type is passed along only as an extra.
        Nav.forContext(view.getContext()).setExtras(bundle).toPath("/harvest/recommend/book");
    }

    /**
     * @param type          跳转类型
     * @param recommendId   推荐id
     * @param recommendName 推荐专辑名称
     */
    public static void openRecommendVideo(View view, int type, String recommendId, String recommendName) {
        Bundle bundle = new Bundle();
        bundle.putString("recommend_name", recommendName);
        bundle.putString("recommend_id", recommendId);
        bundle.putInt("type", type);
        // Fixed video route, with type passed only as an extra.
        Nav.forContext(view.getContext()).setExtras(bundle).toPath("/harvest/recommend/video");
    }

    public static void openVideoDetail(Context context, RecommendElementBean data) {
        Bundle bundle = new Bundle();
        // Only the product id travels; the detail page works from that id.
        bundle.putString("id", data.getProduct_id());
        Nav.forContext(context).setExtras(bundle).toPath("/harvest/detail/video");
    }

    /**
     * 根据url的path判断是否为书籍跳转：
     * /harvest/detail/book 或 /book.html
     */
    private static boolean isBookUrl(Context context, RecommendElementBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            Uri uri = Uri.parse(bean.getUrl());
            String path = uri.getPath();
            if (TextUtils.equals(BOOK_DETAIL_PATH, path)
                    || TextUtils.equals(BOOK_HTML_PATH, path)) {
                return true;
            }
        }
        return false;
    }

}
