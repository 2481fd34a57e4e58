/*
 * Binds CardShareActivity's annotated views and click handler, following ButterKnife's Unbinder
 * contract. The constructor finds each required view by id, casts it into the matching activity
 * field and installs a debouncing click listener that forwards to the activity's single onClick.
 * The view references are kept so unbind can remove those listeners and clear both the activity
 * fields and its own references.
 */
package cn.com.jalvimex.biz.core.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.ui.widget.ShadowLayout;

public class CardShareActivity_ViewBinding implements Unbinder {
    private CardShareActivity target;

    private View btnSaveView;
    private View btnShareView;
    private View cvShareView;
    private View ivShareView;

    @UiThread
    public CardShareActivity_ViewBinding(CardShareActivity target) {
        // The window's decor view is the search root, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardShareActivity_ViewBinding(final CardShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, rather than
        // returning null.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        // The view is kept only so unbind can later remove its listener.
        btnSaveView = view;
        // All four views route to the same onClick, which tells them apart by view id. The
        // debouncing listener filters rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", Button.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_share, "field 'mCvShare' and method 'onClick'");
        target.mCvShare = Utils.castView(view, R.id.cv_share, "field 'mCvShare'", ShadowLayout.class);
        cvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardShareActivity target = this.target;
        // A second unbind is rejected because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so later calls fail even if clearing the fields below throws.
        this.target = null;

        target.mBtnSave = null;
        target.mBtnShare = null;
        target.mCvShare = null;
        target.mIvShare = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        cvShareView.setOnClickListener(null);
        cvShareView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
