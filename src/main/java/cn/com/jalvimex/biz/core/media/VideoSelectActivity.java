/*
 * Shows the device's videos in a three-column grid, lets the user pick one, uploads it and returns
 * the server id to the caller. Control runs from onCreate through a storage-read permission
 * request to LoadMediaTask, which queries LocalMediaQuery off the main thread and installs the
 * adapter. Item clicks then keep at most one entry selected, recorded in selectedMedia. The
 * complete button uploads that entry and, on success, finishes with an Intent holding the id, a
 * thumbnail or file path, a mm:ss time and the raw duration. With no selection it just closes.
 * Videos over MAX_VIDEO_SIZE cannot be selected and open a warning dialog instead.
 */
package cn.com.jalvimex.biz.core.media;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activity.setup.ActivitySetup;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.http.ResponseMarker;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.UploadApi;
import cn.com.jalvimex.biz.core.ui.dialog.TMOkDialog;

import com.bumptech.glide.Glide;
import com.selrovel.core.dialog.DialogFragmentImpl;
import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.AbsPermissionCallback;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.permission.PermissionRequester;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 视频选择
 */
public class VideoSelectActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, DialogFragmentImpl.DialogCreator, PermissionRequester {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, computed in int without overflow and compared against
     * MediaEntity.getSize in onItemClick.
     */
    private static final long MAX_VIDEO_SIZE = 100 * 1024 * 1024; // 视频大小100M
    public static final String KEY_DATA = "key_data";
    public static final String KEY_VIDEO_THUMBNAIL = "video_thumbnail";
    public static final String KEY_VIDEO_TIME = "video_time";
    public static final String KEY_VIDEO_DURATION = "video_duration";

    /**
     * Formats a millisecond duration as minutes and seconds, e.g. 125,000 ms gives 02:05. Hours
     * are not shown, so 3,725,000 ms also gives 02:05.
     */
    private static final SimpleDateFormat DURATION_FORMAT = new SimpleDateFormat("mm:ss");

    static {
        // UTC keeps the local zone offset from shifting the minutes of a duration-as-date.
        DURATION_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    TextView completeText;
    RecyclerView recyclerView;
    FrameLayout previewFrame;

    LocalVideoMediaAdapter adapter;
    private MediaEntity selectedMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivitySetup.apply(this, 1, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_biz_activity_media_video_select);
        initView();

        // 授权检查
        requestPermissionAndLoad();
    }

    /**
     * Uploads only when an entry is both remembered and still marked selected. An oversized tap or
     * a second tap that deselects leaves isSelected false, so this path closes the screen instead.
     */
    private void confirmSelection() {
        if (selectedMedia != null && selectedMedia.isSelected()) {
            uploadVideo(selectedMedia);
        } else {
            onBackPressed();
        }
    }

    /**
     * RESULT_OK and the extras are set only when both id and thumbnail are non-empty; otherwise
     * the screen closes with no result set.
     */
    private void finishWithResult(String id, String thumbnail, String time, long duration) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(thumbnail)) {
            Intent intent = new Intent();
            intent.putExtra(KEY_DATA, id);
            intent.putExtra(KEY_VIDEO_THUMBNAIL, thumbnail);
            intent.putExtra(KEY_VIDEO_TIME, time);
            intent.putExtra(KEY_VIDEO_DURATION, duration);
            setResult(RESULT_OK, intent);
        }
        onBackPressed();
    }

    /**
     * Loading starts only after storage-read access is granted. A denial shows a toast and closes
     * the screen.
     */
    private void requestPermissionAndLoad() {
        PermissionManager.get().request(this, new AbsPermissionCallback() {
            @Override
            public void onGranted(boolean b) {
                new LoadMediaTask().execute();
            }

            @Override
            public void onDenied(List<String> listDenied) {
                Toast.makeText(getApplicationContext(), "选择视频需要访问权限", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }, Permission.STORAGE_READE);
    }

    static class UploadBean implements ResponseMarker {
        public String id;
        public String url;
    }

    /**
     * Sends the file under the form field "file" to /api/file/upload with returnId set. Success
     * finishes with the returned id. Failure only updates the loading dialog, so the user stays on
     * the grid and can retry.
     */
    private void uploadVideo(MediaEntity media) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        new UploadApi<UploadBean>(new SimpleLoadCallback<UploadBean>() {


            @Override
            public void onSuccess(UploadBean bean) {
                loadingDialog.showResult(true);
                String time = DURATION_FORMAT.format(new Date(media.getDuration()));

                // When the entry has no thumbnail, its file path is returned in the thumbnail
                // slot, which keeps finishWithResult's non-empty check passing.
                finishWithResult(bean.id,
                        TextUtils.isEmpty(media.getThumbnail()) ? media.getPath() : media.getThumbnail(),
                        time,
                        media.getDuration());
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                loadingDialog.showResultWithText(false, "视频上传失败");
            }
        }) {
            @Override
            public void onSetupParams(Object... params) {
                put("returnId", true);

            }

            @Override
            public String getApi() {
                return "/api/file/upload";
            }
        }.putFile("file", media.getPath()).exe();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler);
        previewFrame = findViewById(R.id.frame);
        completeText = findViewById(R.id.tv_complete);
        findViewById(R.id.iv_back).setOnClickListener(this);
        completeText.setOnClickListener(this);
        // Three columns; the divider adds the spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpaceDivider(4.0F));
    }

    /**
     * PermissionRequester hooks delegate to the platform Activity calls, which exist from API 23
     * (M).
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void exeRequestPermissions(@NonNull String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean exeShouldShowRequestPermissionRationale(@NonNull String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so the slide-down exit animation applies
        // to this close.
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom_down); // 往下滑出
    }

    @Override
    public void onClick(View v) {
        // When ThrottleGuard.isRepeated() reports true the click is ignored, so a quick double tap
        // cannot start two uploads.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int i = v.getId();
        if (R.id.iv_back == i) {
            onBackPressed();
        } else if (R.id.tv_complete == i) {
            confirmSelection();
        }
    }

    /**
     * The query runs in doInBackground. onPostExecute runs on the main thread, so the adapter is
     * created and attached there. adapter stays null until then.
     */
    private class LoadMediaTask extends AsyncTask<Integer, Integer, List<MediaEntity>> {
        @Override
        protected List<MediaEntity> doInBackground(Integer... params) {
            LocalMediaQuery mediaQuery = new LocalMediaQuery();
            return mediaQuery.getVideos();
        }

        @Override
        protected void onPostExecute(List<MediaEntity> mediaEntities) {
            adapter = new LocalVideoMediaAdapter(mediaEntities);
            adapter.setOnItemClickListener(VideoSelectActivity.this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // 单选：所有项都设置未选择，只有当前项反选
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i != position) {
                adapter.getData(i).setSelected(false);
            }
        }
        selectedMedia = adapter.getData(position);
        // An oversized, unselected entry is not selected. The list is still refreshed so the
        // cleared items redraw, then the warning dialog opens.
        if (selectedMedia.getSize() > MAX_VIDEO_SIZE && !selectedMedia.isSelected()) {
            adapter.notifyDataSetChanged();
            new DialogFragmentImpl().show(getSupportFragmentManager(), "提示");
            return;
        }
        selectedMedia.setSelected(!selectedMedia.isSelected());
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides the preview frame when it is visible; only a second back reaches the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && previewFrame.getVisibility() == View.VISIBLE) {
            previewFrame.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's in-memory image cache used by the grid thumbnails before the activity is
        // destroyed.
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionManager can invoke the onGranted or onDenied callback
        // registered in requestPermissionAndLoad.
        PermissionManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        Window window = getWindow();
        // Fully transparent window background, with the window stretched to match the parent and
        // given the ActivityAnimation style below.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // LAYOUT_STABLE is OR-ed into the existing flags so earlier system UI flags are kept.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
        }

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.windowAnimations = R.style.ActivityAnimation;
        window.setAttributes(attributes);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState, int dialogId) {
        // Dialog built for DialogCreator; its message states the 100M limit that onItemClick
        // enforces.
        return new TMOkDialog(this).setMessage("视频大小超过100M，请重新编辑后再上传")
                .setOkText("确定");
    }
}
