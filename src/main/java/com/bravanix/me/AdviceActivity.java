/*
 * Collects a feedback text of up to 500 characters plus up to three photos, then sends it. Photos
 * live in uploadImgs, whose last entry, when it has an empty path, is the add tile; the adapter
 * reports taps through addPhoto and deletePhoto, and onActivityResult merges the gallery result
 * back in before the adapter is refreshed. The send text in the top bar trims the input and calls
 * submit. submit either uploads every photo and sends the feedback once all uploads succeed, or
 * sends the text alone. A shared loading dialog shows progress and is dismissed in onDestroy.
 */
package com.bravanix.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.media.MediaEntity;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.UploadApi;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.AdviceTopBarHolder;

import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionManager;
import com.bravanix.me.adapter.AdviceAddPhotosAdapter;
import com.bravanix.me.bean.FileUploadBean;
import com.bravanix.me.bean.MediaAlbumBean;
import com.bravanix.me.callback.AbsTextWatcher;
import com.bravanix.me.callback.IPhotoSelectedListener;
import com.bravanix.me.network.task.FeedbackAddTask;
import com.bravanix.me.util.MaxTextLengthFilter;
import com.bravanix.me.util.StringUtils;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

public class AdviceActivity extends DailyActivity implements IPhotoSelectedListener {
    @BindView(R2.id.advice_input_edit)
    EditText adviceEdit;

    @BindView(R2.id.advice_wordscount_tv)
    TextView wordsCountTv;

    @BindView(R2.id.advice_addphotos_recyler)
    RecyclerView addPhotosRecyler;

    private AdviceTopBarHolder adviceWhiteTopBarHolder;
    private AdviceAddPhotosAdapter adviceAddPhotosAdapter;
    /**
     * Request code for the gallery screen; onActivityResult handles only results with this code
     * and RESULT_OK.
     */
    private static final int REQUEST_CODE_LOCAL_IMG = 1001;

    private String mContent;

    /**
     * Photos picked so far, in display order. The adapter is given this same list, so changes made
     * here show after notifyDataSetChanged.
     */
    private List<MediaEntity> uploadImgs;
    /**
     * Server URLs of the photos uploaded in the current submit, joined with commas when the
     * feedback is sent; empty when there are no photos.
     */
    private List<String> mSuccessImageList = new ArrayList<>();
    /**
     * Number of uploads the current round waits for; submitFeedback runs once mSuccessImageList
     * reaches this size.
     */
    private int index;
    /**
     * Set by the first failed upload of a round so that later callbacks neither show the error
     * again nor send the feedback.
     */
    private boolean mUploadFail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_advice_activity);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected View onCreateTopBar(ViewGroup container) {
        adviceWhiteTopBarHolder = new AdviceTopBarHolder(container, this, getString(R.string.mine_advice), getString(R.string.advice_send));
        adviceWhiteTopBarHolder.setDividerVisible(false);
        adviceWhiteTopBarHolder.getMenuText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = adviceEdit.getText().toString().trim();
                // Blank or whitespace-only input is ignored: the tap does nothing and no dialog
                // appears.
                if (!TextUtils.isEmpty(mContent)) {
                    submit();
                }
            }
        });
        return adviceWhiteTopBarHolder.getView();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog if it is still showing when the activity goes away.
        LoadingDialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    private void initView() {
        // Caps the text at 500, which matches the "/500" counter that the watcher writes.
        adviceEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(500)});
        adviceEdit.addTextChangedListener(mTextWatcher);
        uploadImgs = new ArrayList<>();
        // Starts with one path-less entry, so the row shows only the add tile.
        uploadImgs.add(new MediaEntity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        addPhotosRecyler.setLayoutManager(layoutManager);
        adviceAddPhotosAdapter = new AdviceAddPhotosAdapter(uploadImgs);
        addPhotosRecyler.setAdapter(adviceAddPhotosAdapter);
        adviceAddPhotosAdapter.setPhotoSelectedListener(this);

    }

    /**
     * Runs on each edit: greys the send text when the box is empty and refreshes the counter, so
     * 12 characters show "12/500".
     */
    private AbsTextWatcher mTextWatcher = new AbsTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(adviceEdit.getText())) {
                adviceWhiteTopBarHolder.setMenuColorInactive();
            } else {
                adviceWhiteTopBarHolder.setMenuColorActive();
            }
            wordsCountTv.setText(adviceEdit.getText().length() + "/500");
        }
    };

    /**
     * 打开图库
     */
    private void openGallery() {
        // Both storage read and write are requested; on denial only a toast appears and the
        // gallery is not opened.
        PermissionManager.get().request(this, new com.selrovel.core.permission.AbsPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtils.show(AdviceActivity.this.getActivity(), "需要开启权限才能使用此功能");
            }

            @Override
            public void onGranted(boolean allGranted) {
                // Example: one photo plus the add tile gives a size of 2, so countmax is 3 - 1 =
                // 2.
                Bundle bundle = new Bundle();
                // The gallery is asked for at most as many picks as the three-photo limit leaves,
                // not counting the trailing "add" tile.
                bundle.putInt("countmax", 3 - (uploadImgs.size() - 1));
                // The picked photos come back through onActivityResult under
                // REQUEST_CODE_LOCAL_IMG.
                Nav.forContext(AdviceActivity.this).setExtras(bundle).toPathForResult("/gallery", REQUEST_CODE_LOCAL_IMG);
            }
        }, Permission.STORAGE_READ, Permission.STORAGE_WRITE);
    }

    private void submit() {
        AppEnvironment.hideSoftInput(adviceEdit);
        mUploadFail = false;
        LoadingDialogManager.getInstance().showWithMessage(getString(R.string.me_feedback_submitting));
        // With no photos the first entry is the path-less add tile, so only the text is sent.
        if (uploadImgs.size() > 0 && !TextUtils.isEmpty(uploadImgs.get(0).getPath())) {
            uploadImages();
        } else {
            submitFeedback();
        }
    }

    /**
     * Sends type 2, the trimmed text and the comma-joined uploaded URLs. On error the dialog shows
     * the server message and cannot be cancelled; on success it shows the success text and the
     * activity closes.
     */
    private void submitFeedback() {
        new FeedbackAddTask(new BaseLoadCallback<BaseData>() {
            @Override
            public void onError(String errMsg, int errCode) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(false, errMsg);
            }

            @Override
            public void onSuccess(BaseData baseData) {
                LoadingDialogManager.getInstance().setCancelableWithMessage(true, getString(R.string.me_feedback_submit_success));
                finish();
            }
        }).setTag(AdviceActivity.this).exe(2, mContent, StringUtils.mergeString(",", mSuccessImageList));
    }

    private void uploadImages() {
        // A fresh list for each round, so URLs from an earlier failed attempt are not sent again.
        mSuccessImageList = new ArrayList<>();
        // Example: two photos plus the add tile give a size of 3, which drops to 2 below; three
        // photos with no tile keep 3.
        index = uploadImgs.size();
        // the trailing "add" placeholder has no path and is not uploaded
        if (TextUtils.isEmpty(uploadImgs.get(uploadImgs.size() - 1).getPath())) {
            index--;
        }
        // Every upload starts in this loop, so the callbacks may finish in any order and
        // mSuccessImageList holds URLs in arrival order.
        for (int i = 0; i < index; i++) {
            MediaEntity mediaEntity = uploadImgs.get(i);
            new UploadApi<FileUploadBean>(new SimpleLoadCallback<FileUploadBean>() {
                @Override
                public void onError(String errMsg, int errCode) {
                    if (!mUploadFail) {
                        mUploadFail = true;
                        LoadingDialogManager.getInstance().setCancelableWithMessage(false, getString(R.string.me_feedback_submit_fail));
                    }
                }

                @Override
                public void onSuccess(FileUploadBean fileBean) {
                    if (!mUploadFail) {
                        mSuccessImageList.add(fileBean.url);
                        // Only the success that brings the count up to index sends the feedback,
                        // so it goes out once per round.
                        if (mSuccessImageList.size() == index) {
                            submitFeedback();
                        }
                    }
                }
            }) {
                @Override
                public String getApi() {
                    return "/api/file/upload";
                }

                @Override
                public void onSetupParams(Object... args) {
                    // Each request sends one file under the form field "file", using the entry
                    // captured in this loop pass.
                    putFile("file", mediaEntity.getPath());
                }
            }.exe();
        }
    }

    @Override
    public void addPhoto(int index) {
        // Taps on a real photo are ignored; only the path-less add tile opens the gallery.
        if (TextUtils.isEmpty(uploadImgs.get(index).getPath())) {
            openGallery();
        }
    }

    @Override
    public void deletePhoto(int index) {
        // Example: deleting b from the full list [a, b, c] leaves [a, c]; both have paths, so an
        // add tile is appended, giving [a, c, +].
        uploadImgs.remove(index);
        // only restore the "add" placeholder when the list had been full
        if (uploadImgs.size() == 2 && !TextUtils.isEmpty(uploadImgs.get(1).getPath())) {
            uploadImgs.add(new MediaEntity());
        }
        adviceAddPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOCAL_IMG) {
            MediaAlbumBean bean = data.getParcelableExtra("photos");
            if (bean != null) {
                List<MediaEntity> list = bean.getMediaEntityList();
                MediaEntity mediaEntity = uploadImgs.get(uploadImgs.size() - 1);
                // The picked items take the place of the add tile at the end; if the last entry is
                // a real photo, the picks are not added.
                if (TextUtils.isEmpty(mediaEntity.getPath())) {
                    uploadImgs.remove(mediaEntity);
                    uploadImgs.addAll(list);
                }
                // The add tile comes back while fewer than three entries remain: one photo plus
                // one pick gives a size of 2, so the tile returns, while reaching three leaves
                // none.
                if (uploadImgs.size() < 3) {
                    uploadImgs.add(new MediaEntity());
                }
                adviceAddPhotosAdapter.notifyDataSetChanged();
            }
        }
    }
}
