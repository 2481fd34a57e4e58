/*
 * Defines the three roles of an input dialog: the view shows loading, toasts and errors, the
 * presenter checks input and drives the load, and the model builds the request the presenter runs
 * and receives the input once it succeeds.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.content.Context;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;

public interface DialogContract {

    interface DialogView {

        void showLoading();

        void hideLoading();

        void showToast(String text);

        void showError(String error);

        void setPresenter(DialogPresenter presenter);
    }

    interface DialogPresenter {
        void cancelRequests();

        void loadData(String input);

        void onDestroy(Object... obj);

        boolean checkInput(Context context, String input);
    }

    interface DialogModel {

        LoadableApi<BaseData> request(EmptyLoadCallback<BaseData> callback);

        void onSuccess(String data);

    }
}
