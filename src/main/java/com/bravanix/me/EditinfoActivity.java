/*
 * Lets a logged-in user change their nickname and avatar. The avatar flow starts from a bottom
 * dialog. The camera writes into tempFile, which is turned upright by its stored degree and then
 * cropped. The gallery returns a MediaAlbumBean whose first entry is cropped. The crop writes a
 * 280x280 PNG to mCropUrl, and that file is uploaded. A successful nickname or avatar change
 * updates the AccountBean, saves it through UserManager and sends a local broadcast. The tempFile
 * path is kept in the saved state, so a camera result arriving after the activity is recreated
 * still finds the file.
 */
package com.bravanix.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.model.AccountBean;
import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.ui.dialog.EditDialog;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.permission.AbsPermissionCallback;
import com.bravanix.me.bean.MediaAlbumBean;
import com.bravanix.me.bean.UploadPortraitResponse;
import com.bravanix.me.network.task.UpdateNickNameTask;
import com.bravanix.me.network.task.UploadPortraitTask;
import com.bravanix.me.util.ImageUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.ui.widget.CircleImageView;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 修改头像和昵称
 */
public class EditinfoActivity extends DailyActivity {
    /**
     * These codes route onActivityResult. Camera and gallery results both go to performCrop, and
     * the crop result goes to uploadAvatar.
     */
    private final static int REQUEST_CODE_CAMERA_IMG = 1001;
    private final static int REQUEST_CODE_LOCAL_IMG = 1002;
    private final static int REQUEST_CODE_CROP_IMG = 1003;

    /**
     * Kept as a field so the confirm listener and updateNickname's success callback read and
     * dismiss the same dialog.
     */
    private EditDialog dialog;
    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    @BindView(R2.id.editinfo_nickname_tv)
    TextView nickTv;
    @BindView(R2.id.editinfo_headimg_img)
    CircleImageView headImg;

    /**
     * Read once in initView. While it is null neither dialog opens, and it is changed and saved
     * after each successful update.
     */
    private AccountBean mAccountBean;

    /**
     * File the camera writes into. It is restored from "temp_file_path" in onCreate when the
     * activity is recreated.
     */
    private File tempFile;
    private boolean isAndroidQ = Build.VERSION.SDK_INT > 28;

    /**
     * mCropUrl is set by performCrop just before the crop starts and checked when its result
     * returns.
     */
    private String mCropUrl, mCameraImagePath;
    private Uri mCameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_editinfo_activity);
        ButterKnife.bind(this);
        // Restores tempFile before anything else so a pending camera result can still locate the
        // capture.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("temp_file_path");
            if (tempPath != null) {
                tempFile = new File(tempPath);
            }
        }
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("temp_file_path", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.mine_editinfo));
        return harvestWhiteTopBarHolder.getView();
    }

    private void initView() {
        mAccountBean = UserManager.getInstance().getAccount();
        // Only a non-anonymous logged-in account shows its stored nickname and avatar. Otherwise
        // the layout's defaults stay.
        if (mAccountBean != null && UserManager.getInstance().isLoggedInNonAnonymous()) {
            nickTv.setText(mAccountBean.getNick_name());
            GlideApp.with(this).load(mAccountBean.getImage_url()).placeholder(R.mipmap.mine_not_login_default_avatar).into(headImg);
        }
    }

    @OnClick({R2.id.editinfo_nickname_layout, R2.id.editinfo_headimg_layout})
    public void onViewClicked(View view) {
        // ThrottleGuard drops rapid repeat taps, so one tap opens one dialog.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.editinfo_nickname_layout) {
            editNicknameDialog();

        } else if (i == R.id.editinfo_headimg_layout) {
            showChoosePhotoDialog();

        }
    }

    /**
     * The title shows the current nickname. Confirming with empty input does nothing and keeps the
     * dialog open. Non-empty input is sent, and the dialog closes only when the update succeeds.
     */
    private void editNicknameDialog() {
        if (mAccountBean == null) {
            return;
        }
        dialog = new EditDialog(this);
        EditDialog.EditDialogBuilder dialogBuilder = new EditDialog.EditDialogBuilder().setTitle(mAccountBean.getNick_name()).setMessage(getString(R.string.edit_nickname)).setRightText(getString(R.string.dialog_confirm)).setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dialog.getInputText())) {
                    updateNickname(dialog.getInputText());
                }
            }
        });
        dialog.applyOptions(dialogBuilder);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_IMG:
                    // getPictureDegree reads the capture's rotation. If it is above 0, the bitmap
                    // is decoded, turned by that many degrees and saved over the same path, so the
                    // crop sees an upright image. If decoding returns null, the unrotated file is
                    // cropped.
                    if (tempFile != null && tempFile.exists()) {
                        String src = tempFile.getAbsolutePath();
                        int digree = ImageUtils.getPictureDegree(src);
                        if (digree > 0) {
                            Bitmap bitmap = BitmapFactory.decodeFile(src);
                            if (bitmap != null) {
                                Bitmap newbmp = ImageUtils.turnDegree(bitmap, digree);
                                ImageUtils.saveBitmap(newbmp, src);
                            }
                        }
                        // From API 24 a file Uri cannot be handed to another app, so a content Uri
                        // from ImageUtils is used there. Older versions use the plain file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上使用content Uri
                            performCrop(ImageUtils.getImageContentUri(tempFile));
                        } else {
                            performCrop(Uri.fromFile(tempFile));
                        }
                    }
                    break;
                case REQUEST_CODE_LOCAL_IMG:
                    // Only the first media entry is used, which matches the gallery being opened
                    // with countmax 1.
                    MediaAlbumBean mMediaAlbumBean = data.getParcelableExtra("photos");
                    if (mMediaAlbumBean != null) {
                        Uri uri = mMediaAlbumBean.getMediaEntityList().get(0).getUri();
                        performCrop(uri);
                    }
                    break;

                case REQUEST_CODE_CROP_IMG:
                    // The crop result is checked by looking for the file at mCropUrl rather than
                    // reading the returned intent. A missing file shows a toast and no upload
                    // happens.
                    if (!TextUtils.isEmpty(mCropUrl) && new File(mCropUrl).exists()) {
                        uploadAvatar(mCropUrl);
                    } else {
                        ToastUtils.show(getActivity(), getString(R.string.avator_notexist));
                    }
                    break;
            }
        }
    }

    /**
     * Asks for camera and storage read and write. On grant it creates a uniquely named
     * avatar_<uuid>.png in the images path and starts capture into it. If createNewFile fails, the
     * error is printed and capture still starts.
     */
    private void openCamera() {
        PermissionManager.get().request(this, new AbsPermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
                tempFile = new File(StoragePathUtil.getImagesPath() + "/avatar_" + UUID.randomUUID() + ".png");
                if (!tempFile.exists()) {
                    try {
                        tempFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Uses the same API 24 Uri rule as the crop step so the camera app can write into
                // tempFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //获取content Uri
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtils.getImageContentUri(tempFile));
                    startActivityForResult(intent, REQUEST_CODE_CAMERA_IMG);
                } else {
                    //传统方式创建 Uri
                    Uri tempUri = Uri.fromFile(tempFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA_IMG);
                }
            }

            @Override
            public void onDenied(java.util.List<String> deniedList) {
                ToastUtils.show(getActivity(), "需要开启权限才能使用此功能");
            }

        }, Permission.CAMERA, Permission.STORAGE_READ, Permission.STORAGE_WRITE);
    }

    /**
     * Asks for storage read and write, then opens the gallery route limited to one item. The pick
     * returns under REQUEST_CODE_LOCAL_IMG.
     */
    private void openGallery() {
        PermissionManager.get().request(this, new AbsPermissionCallback() {

            @Override
            public void onGranted(boolean allGranted) {
                Bundle bundle = new Bundle();
                bundle.putInt("countmax", 1);
                Nav.forContext(EditinfoActivity.this).setExtras(bundle).toPathForResult("/gallery", REQUEST_CODE_LOCAL_IMG);
            }

            @Override
            public void onDenied(java.util.List<String> deniedList) {
                ToastUtils.show(getActivity(), "需要开启权限才能使用此功能");
            }

        }, Permission.STORAGE_READ, Permission.STORAGE_WRITE);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri 待裁剪图片的Uri
     */
    private void performCrop(Uri uri) {
        // Starts the system crop action at a 1:1 aspect with 280x280 output written as PNG. The
        // read and write grants let the crop app open the input Uri. If no crop app exists or the
        // launch fails, the exception is printed and no crop result arrives.
        try {
            //调用系统的裁图接口
            Intent intent = new Intent("com.android.camera.action.CROP");
            //将要剪裁的图片做成一个Uri传递到裁图Activity
            intent.setDataAndType(uri, "image/*");
            //这里要增加对Uri的读和写的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 设置裁剪
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX,outputY 是剪裁图片的宽高
            intent.putExtra("outputX", 280);
            intent.putExtra("outputY", 280);
            intent.putExtra("noFaceDetection", true);
            // A new name for every crop keeps an earlier crop file from being reused, and the path
            // is kept for the result check.
            mCropUrl = StoragePathUtil.getAvatarPath() + "/avatar_" + UUID.randomUUID() + ".png";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCropUrl)));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            //开启一个带有返回值的Activity，请求码为REQUEST_CODE_CROP_IMG
            startActivityForResult(intent, REQUEST_CODE_CROP_IMG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showChoosePhotoDialog() {
        if (mAccountBean == null) {
            return;
        }
        // Full-width, content-height dialog pinned to the bottom of the window with its own enter
        // and exit animation.
        final Dialog choosePhotoDialog = new Dialog(this, R.style.DialogTheme);//风格
        View view = View.inflate(this, R.layout.module_widget_dialog_choosephoto, null);
        choosePhotoDialog.setContentView(view);//布局
        Window window = choosePhotoDialog.getWindow();//得到窗口并设置窗口动画
        /**设置窗口的重心*/
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        choosePhotoDialog.show();

        View choosePhoteCamera = choosePhotoDialog.findViewById(R.id.choosephoto_camera_tv);
        View choosePhoteGallery = choosePhotoDialog.findViewById(R.id.choosephoto_gallery_tv);
        View choosePhoteCancel = choosePhotoDialog.findViewById(R.id.choosephoto_cancel_tv);
        //添加选择窗口关闭事件
        choosePhoteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhotoDialog.dismiss();
            }
        });

        // Dismissing at once is fine because openCamera continues through the permission callback
        // by itself.
        choosePhoteCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                choosePhotoDialog.dismiss();
            }
        });

        //添加选择相册事件
        choosePhoteGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
                choosePhotoDialog.dismiss();
            }
        });
    }

    /**
     * Sends the new nickname. On success it closes the dialog, updates the label and the stored
     * account, broadcasts the change and shows a toast. On error it runs the base handling and
     * toasts the server message.
     */
    private void updateNickname(String nickname) {
        new UpdateNickNameTask(new BaseLoadCallback<BaseData>() {

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                ToastUtils.show(getActivity(), msg);
            }

            @Override
            public void onSuccess(BaseData data) {
                dialog.dismiss();
                nickTv.setText(nickname);
                mAccountBean.setNick_name(nickname);
                UserManager.getInstance().saveAccount(mAccountBean);
                // Tells other screens listening for this action to reload the account info.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("cn.torvavel.login.action.UPDATE_ACCOUNT_INFO"));
                ToastUtils.show(getActivity(), getString(R.string.modify_password_success));
            }

        }).exe(nickname);
    }

    /**
     * Uploads the cropped file. A non-null response updates image_url, saves the account, loads
     * the new url into headImg and broadcasts. A null response changes nothing. Errors only toast
     * the message.
     */
    private void uploadAvatar(String path){
        new UploadPortraitTask(new SimpleLoadCallback<UploadPortraitResponse>(){
            @Override
            public void onSuccess(UploadPortraitResponse data) {
                if(data != null){
                    mAccountBean.setImage_url(data.url);
                    UserManager.getInstance().saveAccount(mAccountBean);
                    GlideApp.with(getActivity()).load(data.url).fitCenter().into(headImg);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("cn.torvavel.login.action.UPDATE_ACCOUNT_INFO"));
                    ToastUtils.show(getActivity(), getString(R.string.modify_password_success));
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(getActivity(), msg);
            }
        }).setTag(this).exe(path);
    }
}
