/*
 * Base activity that stops the content root from fitting system windows, applies the status bar
 * style, and removes the zjxw_js_share_bean preference on both create and destroy. Its replaceLoad
 * helpers wrap views in a LoadViewHolder tied to the root container. It also finishes a camera
 * request made for a web page. Callers store the data type, JS callback, callback name, and photo
 * path and file through the setters before starting the capture, and onActivityResult reads them
 * back to answer the page through exeJs.
 */
package cn.com.jalvimex.biz.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import cn.com.jalvimex.biz.core.color.ImageCompressor;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.torvavel.android.statusbar.StatusBarManager;
import cn.torvavel.news.listen.AudioFloatGuard;

import com.common.bridge.JSCallback;
import com.common.bridge.bean.ZBJTSelectImageRspBean;
import com.selrovel.core.base.BaseActivity;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.io.File;
import java.util.ArrayList;

public class DailyActivity extends BaseActivity implements AudioFloatGuard {
    private String jScallback;
    private String mTakePicPath;
    private File mTakePicFile;

    private String dataType;
    private JSCallback callback;

    /**
     * Runs before super, so the fitsSystemWindows changes on the decor view's first child and on
     * the action bar root are already in place when the base class runs its post-create step.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // 取消内容根视图对系统窗口的适配
        ViewGroup viewGroup = (ViewGroup) (getWindow().getDecorView());
        View view = viewGroup.getChildAt(0);
        view.setFitsSystemWindows(false);

        View actionBar = findViewById(R.id.action_bar_root);
        if (actionBar != null) {
            actionBar.setFitsSystemWindows(false);
        }

        super.onPostCreate(savedInstanceState);
    }

    public LoadViewHolder replaceLoad() {
        return new LoadViewHolder(this.contentView, this.mRootContainer);
    }

    public LoadViewHolder replaceLoad(View view) {
        return new LoadViewHolder(view, this.mRootContainer);
    }

    /**
     * The id is looked up only inside mRootContainer, not in the whole window.
     */
    public LoadViewHolder replaceLoad(@IdRes int id) {
        return replaceLoad(this.mRootContainer.findViewById(id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.getInstance().apply(this);
        SharedPrefsManager.getInstance().remove("zjxw_js_share_bean");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPrefsManager.getInstance().remove("zjxw_js_share_bean");
    }

    @Override
    public boolean isAudioFloatDisable() {
        return false;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setCallBack(JSCallback jsCallback) {
        this.callback = jsCallback;
    }

    public void setJScallback(String jScallback) {
        this.jScallback = jScallback;
    }

    /**
     * 保存拍照路径
     */
    public void setTakePicPath(String path) {
        mTakePicPath = path;
    }

    public void setPicFile(File path) {
        mTakePicFile = path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 26 is handled here; any other result gets only the base class
        // handling.
        if (requestCode == 26) {
            final ZBJTSelectImageRspBean response = new ZBJTSelectImageRspBean();
            final ZBJTSelectImageRspBean.DataBean datas = new ZBJTSelectImageRspBean.DataBean();
            if (resultCode == RESULT_OK) {
                // A successful capture whose file is missing returns without invoking the
                // callback, so the page gets no answer.
                if (mTakePicFile != null && mTakePicFile.exists()) {
                    response.setCode("1");
                } else {
                    return;
                }

                // Both base64 variants compress and encode on a new thread, and no callback is
                // made if the encoded string is empty. Any other type returns the stored file path
                // directly.
                if (dataType.equals("base64") || dataType.equals("base64data")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // NO_WRAP keeps the result on one line, so the string handed to the
                            // script contains no newlines.
                            String base64Img = Base64.encodeToString(
                                    ImageCompressor.getInstance().compressImageFile(mTakePicPath), Base64.NO_WRAP);
                            if (!TextUtils.isEmpty(base64Img)) {
                                ArrayList<String> dataList = new ArrayList<>();
                                dataList.add(base64Img);
                                datas.setBase64List(dataList);
                                response.setData(datas);
                                callback.exeJs(response, jScallback);
                            }
                        }
                    }).start();
                } else {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(mTakePicPath);
                    datas.setImageList(imageList);
                    response.setData(datas);
                    callback.exeJs(response, jScallback);
                }
            } else {
                // Cancel or failure answers with code "0" and an empty data bean.
                response.setCode("0");
                response.setData(datas);
                callback.exeJs(response, jScallback);
            }
        }
    }

}
