/*
 * Posts the device IDFA and an encoded IMEI to /api/account/upload_imei. The static uploadImei
 * builds the request with no listener, tags it and runs it. cancelByTag removes requests with that
 * tag from ApiRegistry.
 */
package zjol.com.cn.launcher.api;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.utils.Validator;

public class UploadImeiRequest extends PostFormApi<BaseData> {

    public UploadImeiRequest(PagedLoadMoreListener<BaseData> listener) {
        super(listener);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Argument order matters: index 0 is idfa and index 1 is imei. Fewer than two arguments
        // throws ArrayIndexOutOfBoundsException.
        put("idfa", params[0]);
        put("imei", params[1]);
    }

    @Override
    public String getApi() {
        return "/api/account/upload_imei";
    }

    public static void cancelByTag(Object tag) {
        ApiRegistry.getInstance().unregister(tag);
    }

    public static void uploadImei(Object callTag, String encodedImei) {
        // No listener is passed, so the caller gets nothing back from this call.
        new UploadImeiRequest(null)
                .setTag(callTag)
                .exe(Validator.getIdfa(), encodedImei);
    }
}
