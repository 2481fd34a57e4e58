/*
 * Upload request whose endpoint and file field name are chosen per instance. onSetupParams puts
 * the first param, cast to String, as the file under fileKey.
 */
package cn.com.jalvimex.biz.core.web;

import cn.com.jalvimex.biz.core.http.RequestMarker;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.UploadApi;

import java.util.HashMap;

public class FileUploadRequest extends UploadApi<String> implements RequestMarker {
    private String fileKey;
    private String apiUrl;

    public FileUploadRequest(SimpleLoadCallback<String> callback, String fileKey, String apiUrl) {
        super(callback);
        this.fileKey = fileKey;
        this.apiUrl = apiUrl;
    }

    @Override
    public String getApi() {
        return apiUrl;
    }

    @Override
    public void onSetupParams(Object... params) {
        putFile(fileKey, (String) params[0]);
        // params needs at least two entries because params[1] is always read. Only a HashMap
        // second value adds form fields, one put per key; null or other types add none.
        if (params[1] != null && params[1] instanceof HashMap) {
            //noinspection unchecked
            HashMap<String, Object> formData = (HashMap<String, Object>) params[1];
            for (String key : formData.keySet()) {
                put(key, formData.get(key));
            }
        }
    }
}
