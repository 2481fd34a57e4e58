/*
 * Connects a dialog view to its model: loadData shows loading, asks the model for a request, tags
 * it with this presenter and runs it with the input, then reports success or error back to the
 * view.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.request.RequestManager;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;

public class DialogPresenterImpl implements DialogContract.DialogPresenter {
    private DialogContract.DialogView view;
    private DialogContract.DialogModel model;

    public DialogPresenterImpl(DialogContract.DialogView view, DialogContract.DialogModel model) {
        this.view = view;
        view.setPresenter(this);
        this.model = model;
    }

    @Override
    public void cancelRequests() {
        // Cancels by this presenter, the same object loadData passes to setTag, so requests
        // started from loadData are the ones targeted.
        RequestManager.getInstance().cancelRequests(this);
    }

    @Override
    public void onDestroy(Object... obj) {

    }

    @Override
    public void loadData(final String input) {
        view.showLoading();

        model.request(new EmptyLoadCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                view.hideLoading();



                view.showToast("请求成功");

                // The model gets the original input string, not the returned data.
                model.onSuccess(input);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                view.hideLoading();
                view.showError(message);
            }
        }).setTag(this).exe(input);

    }

    /**
     * 检查输入
     */
    @Override
    public boolean checkInput(Context context, String input) {
        // isEmpty is true for null and for a zero-length string; a string of spaces such as " "
        // still passes.
        if (TextUtils.isEmpty(input)){
            Toast.makeText(context, "输入数据不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


}
