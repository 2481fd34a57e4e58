/*
 * Base activity for the launcher screens, adding edge-swipe-to-close through SwipeBackHelper,
 * short-edge cutout layout and a permission bridge. The helper is installed in onCreate and
 * attached in onPostCreate, both only while swipeBackDisabled is false. A subclass must therefore
 * call setNeverSwipeBack before super.onCreate to keep the helper from being created. Permission
 * results go to PermissionManager with this activity as the callback, and its three callbacks do
 * nothing here unless overridden.
 */
package zjol.com.cn.launcher;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selrovel.core.permission.PermissionCallback;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.permission.PermissionRequester;
import com.selrovel.core.swipeback.SwipeBackLayout;
import com.selrovel.core.swipeback.SwipeBackUtils;
import com.selrovel.core.swipeback.app.SwipeBackCapable;
import com.selrovel.core.swipeback.app.SwipeBackHelper;

import java.util.List;

public class LauncherActivity extends FragmentActivity implements SwipeBackCapable, PermissionRequester, PermissionCallback {
    private SwipeBackHelper swipeBackHelper;
    private boolean swipeBackDisabled = false;

    /**
     * On Android P (API 28) and later, sets the cutout mode on the window's current attributes to
     * short edges; older versions are left unchanged.
     */
    private void applyCutoutMode(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
    }

    public void setNeverSwipeBack() {
        swipeBackDisabled = true;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Once swipe-back is disabled, gesture changes are ignored, since the helper may not exist
        // then.
        if (!swipeBackDisabled) {
            getSwipeBackLayout().setEnableGesture(enable);
        }
    }

    @Override
    public void setSupportScaleAnimation(boolean supportScaleAnimation) {
    }

    @Override
    public void scrollToFinishActivity() {
        // Without swipe-back the activity just finishes; otherwise it is made translucent first so
        // the layer beneath shows as the content slides away.
        if (swipeBackDisabled) {
            finish();
            return;
        }
        SwipeBackUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        getSwipeBackLayout().setEdgeTrackingEnabled(edgeFlags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!swipeBackDisabled) {
            swipeBackHelper = new SwipeBackHelper(this);
            swipeBackHelper.install();
        }
        applyCutoutMode();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        ((ViewGroup)getWindow().getDecorView()).getChildAt(0).setFitsSystemWindows(false);
        // Both the decor's first child and action_bar_root, if present, stop applying
        // system-window insets as padding. This runs before super.onPostCreate and before the
        // helper is attached.
        View rootView = findViewById(R.id.action_bar_root);
        if(rootView!=null) {
            rootView.setFitsSystemWindows(false);
        }
        super.onPostCreate(savedInstanceState);
        if (!swipeBackDisabled) {
            swipeBackHelper.attachToActivity();
        }
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // Views not found in the normal hierarchy are looked up through the swipe-back helper's
        // content, but only when the helper exists.
        if (view == null && swipeBackHelper != null) {
            return swipeBackHelper.findContentViewById(id);
        }
        return view;
    }

    @Override
    @TargetApi(23)
    public void exeRequestPermissions(@NonNull String[] permissions, int requestCode) {
        // Forwards to the API 23 platform method; the result arrives in
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode);
    }

    @Override
    @TargetApi(23)
    public boolean exeShouldShowRequestPermissionRationale(@NonNull String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to PermissionManager, passing this activity as the PermissionCallback.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onGranted(boolean isAllGranted) {

    }

    @Override
    public void onDenied(List<String> grantedList, List<String> deniedList) {

    }

    @Override
    public void onNeverAskAgain(List<String> deniedList, List<String> deniedForeverList) {

    }
}
