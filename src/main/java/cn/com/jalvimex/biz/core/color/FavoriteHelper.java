/*
 * Sends favorite and unfavorite requests to /api/favorite/collect and tells the user the outcome
 * with a toast. collect is the form without a listener. collectWithListener also calls
 * onSecondaryAction on success and onPrimaryAction on failure.
 */
package cn.com.jalvimex.biz.core.color;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.callbacks.DualActionCallback;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.FavoriteResponse;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import com.selrovel.core.utils.AppEnvironment;

public class FavoriteHelper {

    /**
     * 收藏接口
     */
    public static void collect(boolean isCollect, String id, int category) {
        collectWithListener(isCollect, id, category, null);
    }

    /**
     * @param isCollect 是否收藏
     * @param id        收藏对象id
     * @param cate      收藏类型
     * @param listener  监听
     */
    public static void collectWithListener(final boolean isCollect,
                                           String id, int cate, final DualActionCallback listener) {
        new PostFormApi<FavoriteResponse>(new EmptyLoadCallback<FavoriteResponse>() {
            @Override
            public void onSuccess(FavoriteResponse response) {
                // The success text depends on isCollect: collect_suc after adding and
                // cancel_collect_suc after removing. The strings are read from the current
                // activity, while the toast uses the application context.
                ToastUtils.show(AppEnvironment.getContext(),
                    isCollect ? AppEnvironment.getActivity().getString(R.string.collect_suc)
                        : AppEnvironment.getActivity().getString(R.string.cancel_collect_suc));
                if (listener != null) {
                    listener.onSecondaryAction();
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // The failure toast shows the server's message as given, after the base class has
                // handled the error.
                ToastUtils.show(AppEnvironment.getContext(), msg);
                if (listener != null) {
                    listener.onPrimaryAction();
                }
            }
        }) {

            @Override
            public String getApi() {
                return "/api/favorite/collect";
            }

            @Override
            public void onSetupParams(Object... objects) {
                // exe passes id, isCollect and cate in that order, so objects[0..2] map to id,
                // action and category. action carries the Boolean itself: true to collect, false
                // to cancel.
                put("id", objects[0]);
                put("action", objects[1]);
                put("category", objects[2]);
            }
        }.exe(id, isCollect, cate);
    }
}
