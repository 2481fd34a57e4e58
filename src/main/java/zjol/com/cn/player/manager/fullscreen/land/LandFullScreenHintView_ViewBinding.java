/*
 * Assigns LandFullScreenHintView's bound fields from views found in its layout and clears them
 * again. The two-argument constructor looks up each id under source, checks its type and stores it
 * in the matching field; unbind nulls the same twelve fields and drops the stored target.
 */
package zjol.com.cn.player.manager.fullscreen.land;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class LandFullScreenHintView_ViewBinding implements Unbinder {
    private LandFullScreenHintView target;

    /**
     * Uses the target as its own search root, which matches the hint view binding against the
     * hierarchy it inflated into itself.
     */
    @UiThread
    public LandFullScreenHintView_ViewBinding(LandFullScreenHintView target) {
        this(target, target);
    }

    @UiThread
    public LandFullScreenHintView_ViewBinding(LandFullScreenHintView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all twelve ids with these types.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.llNetWifi = Utils.findRequiredViewAsType(source, R.id.ll_net_wifi, "field 'llNetWifi'", RelativeLayout.class);
        target.rlNetMobile = Utils.findRequiredViewAsType(source, R.id.rl_net_mobile, "field 'rlNetMobile'", RelativeLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        target.tvNetMobile = Utils.findRequiredViewAsType(source, R.id.tv_net_mobile, "field 'tvNetMobile'", TextView.class);
        // No type check here, since the field accepts any View.
        target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding works once; a second call finds target null and throws. Afterwards the hint
        // view's methods would dereference null fields.
        LandFullScreenHintView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPlay = null;
        target.ivCover = null;
        target.llNetWifi = null;
        target.rlNetMobile = null;
        target.tvHint = null;
        target.llReplay = null;
        target.llShare = null;
        target.llEnd = null;
        target.tvLiveStatus = null;
        target.llError = null;
        target.tvNetMobile = null;
        target.viewShadow = null;
    }
}
