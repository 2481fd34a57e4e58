/*
 * Connects SignItem's view fields to its inflated children. The constructor looks up each required
 * child by id in the source view and assigns it to the matching field. unbind clears those fields
 * and the target, so each binding can be released once.
 */
package zjol.com.cn.launcher.widget.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;

public class SignItem_ViewBinding implements Unbinder {
    private SignItem target;

    @UiThread
    public SignItem_ViewBinding(SignItem target) {
        this(target, target);
    }

    @UiThread
    public SignItem_ViewBinding(SignItem target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field name if the id is missing or the view has
        // the wrong type, rather than leaving the field null.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.dividerStart = Utils.findRequiredView(source, R.id.divider_start, "field 'dividerStart'");
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.ivCurrent = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'ivCurrent'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignItem target = this.target;
        // A second unbind call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.dividerStart = null;
        target.tvSign = null;
        target.ivCurrent = null;
        target.tvDate = null;
    }
}
