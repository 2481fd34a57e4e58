/*
 * Debug panel at the bottom of the screen that shows the device id, push client id and user id,
 * with buttons to close it or upload the crash log. The upload is a static RxJava chain run on an
 * io thread. It trims crash.txt in the external cache directory to its last entries, uploads the
 * file to get a URL, and posts that URL with the push client id to the error-log endpoint. Results
 * go, on the main thread, to a loading dialog and an optional callback. FileUploader and
 * CrashLogSubmitter turn the callback-style network APIs into single-value Observables.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.color.io.stream.StreamUtils;
import cn.com.jalvimex.biz.core.model.UploadFileBean;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.UploadApi;
import cn.torvavel.news.analytics.Analytics;

import com.selrovel.core.utils.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class DebugDialogFragment extends DialogFragment {
    /**
     * Number of separator-delimited entries kept when the crash log is trimmed.
     */
    private static final int KEEP_LINE_COUNT = 10;

    @BindView(R2.id.biz_core_debug_device_id)
    TextView mDeviceId;

    @BindView(R2.id.biz_core_debug_push_id)
    TextView mPushId;

    @BindView(R2.id.biz_core_user_id)
    TextView mUserId;

    /**
     * Overwrites the file with the last KEEP_LINE_COUNT pieces each followed by the separator. The caller
     * ensures leaves.length > KEEP_LINE_COUNT, so the start index is positive: 13 pieces keep
     * indices 3 to 12.
     */
    private static void trimLogFile(File file, String[] leaves) throws IOException {
        StringBuffer result = new StringBuffer();
        List<String> leafList = Arrays.asList(leaves);
        leafList = leafList.subList(leafList.size() - KEEP_LINE_COUNT, leafList.size());
        for (String leaf : leafList) {
            // Each kept entry gets a trailing separator; String.split drops the trailing empty
            // piece, so reading the file back yields exactly KEEP_LINE_COUNT entries.
            result.append(leaf).append("数据分割线");
        }
        // A FileWriter without the append flag replaces the whole contents of the file.
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.write(result.toString());
        fileWriter.close();
    }

    public static void uploadCrashLog(final Consumer callback) {
        // The loading dialog opens before the chain starts and stays open until the success or
        // error handler changes its message.
        LoadingDialogManager.getInstance().showWithMessage("日志上传中...");
        // 获取日志文件
        Observable.just(new File(AppEnvironment.getContext().getExternalCacheDir(), "crash.txt"))
                .flatMap(new Function<File, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(File file) throws Exception {
                        // A missing or zero-length file yields an empty path, which skips the
                        // upload but still reaches the submit step.
                        if (file.exists() && file.length() > 0) {
                            // 读取流
                            String result = StreamUtils.readString(new FileInputStream(file));
                            if (!TextUtils.isEmpty(result)) {
                                String[] split = result.split("数据分割线");
                                // Example: a file holding 15 entries is rewritten with its last 10
                                // before upload, so the server receives only those 10; 10 or fewer
                                // entries are uploaded unchanged.
                                if (split.length > KEEP_LINE_COUNT) {
                                    // 截取文件，裁剪多余数据
                                    trimLogFile(file, split);
                                }
                                return Observable.just(file.getAbsolutePath());
                            }
                        }
                        // An empty string travels on as the "no file" marker.
                        return Observable.just("");
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String filePath) throws Exception {
                        // 上传文件
                        if (!TextUtils.isEmpty(filePath)) {
                            // Emits the uploaded file's URL; an upload error ends the whole chain
                            // in the error handler.
                            return Observable.create(new FileUploader(filePath));
                        }
                        // With no file, the submit step receives an empty crash URL.
                        return Observable.just("");
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // Runs for every value, including an empty URL, so an error-log record is
                        // created even when nothing was uploaded.
                        return Observable.create(new CrashLogSubmitter(s));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 全部完成，更新UI
                        File file = new File(AppEnvironment.getContext().getExternalCacheDir(), "crash.txt");
                        // deleteOnExit only marks the file for deletion when the JVM exits; the
                        // file stays on disk for now.
                        file.deleteOnExit();
                        // The loading dialog becomes cancelable and shows the success message.
                        LoadingDialogManager.getInstance().setCancelableWithMessage(true, "上传成功");
                        if (callback != null) {
                            // The callback receives the response string from the submit endpoint.
                            callback.accept(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the error message but leaves the dialog not cancelable; the
                        // callback is skipped, so a caller that dismisses on success keeps its own
                        // dialog open.
                        LoadingDialogManager.getInstance().setCancelableWithMessage(false, throwable.getMessage());
                    }
                });
    }

    @OnClick(R2.id.biz_core_debug_cancel)
    public void onCancel() {
        // Allowing state loss stops a click that comes after the state is saved from throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame, so the layout and the BottomDialog theme set the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_core_layout_debug_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Set in onStart, once the dialog window exists, to pin the panel to the bottom at full
        // width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick(R2.id.biz_core_upload_log)
    public void onUploadLog() {
        uploadCrashLog(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The panel is dismissed only when the whole upload chain succeeds.
                dismissAllowingStateLoss();
            }
        });
        // The analytics event is sent as soon as the upload starts, not when it finishes or
        // succeeds.
        Analytics.create(getContext(), "200014", "用户中心", false).build().send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mDeviceId.setText(String.format("设备ID\n%s", UserManager.getInstance().getUniqueUuid()));
        mPushId.setText(String.format("推送ClientID\n%s", UserManager.getInstance().getClientId()));
        // Shows an empty user id when no account is signed in.
        mUserId.setText(String.format("用户ID\n%s", UserManager.getInstance().getAccount() != null ? UserManager.getInstance().getAccount().getId() : ""));
    }

    /**
     * Posts the crash URL and push client id as a form to the error-log endpoint, emits the
     * server's response string once, then completes.
     */
    private static class CrashLogSubmitter implements ObservableOnSubscribe<String> {

        private String crashUrl;

        public CrashLogSubmitter(String crashUrl) {
            this.crashUrl = crashUrl;
        }

        @Override
        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
            new PostFormApi<String>(new EmptyLoadCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    // Emits nothing if the downstream has already been disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(final String message, final int code) {
                    super.onError(message, code);
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable(message));
                    }
                }
            }) {
                @Override
                public void onSetupParams(Object... obj) {
                    // Parameter order matches the exe call: crash URL first, client id second.
                    put("crash_url", obj[0]);
                    put("gt_client_id", obj[1]);
                }

                @Override
                public String getApi() {
                    return "/api/app_error_log/create";
                }
            }.exe(crashUrl, UserManager.getInstance().getClientId());
        }
    }

    /**
     * Uploads the file at filePath as the form part "file" and emits the returned URL once.
     */
    private static class FileUploader implements ObservableOnSubscribe<String> {

        private String filePath;

        public FileUploader(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
            new UploadApi<UploadFileBean>(new SimpleLoadCallback<UploadFileBean>() {
                @Override
                public void onSuccess(final UploadFileBean bean) {
                    if (!emitter.isDisposed()) {
                        // Success emits the URL and completes, so the next flatMap receives
                        // exactly one value.
                        emitter.onNext(bean.getUrl());
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(final String message, final int code) {
                    if (!emitter.isDisposed()) {
                        // The message is wrapped in a Throwable so the subscriber's error handler
                        // can show it.
                        emitter.onError(new Throwable(message));
                    }
                }
            }) {
                @Override
                public void onSetupParams(Object... params) {
                    putFile("file", (String) params[0]);
                }

                @Override
                public String getApi() {
                    return "/api/file/upload";
                }
            }.exe(filePath);
        }
    }
}
