/*
 * Base for the top bars. The constructor inflates the subclass's layout with the activity's
 * inflater; subclasses then look up views in it through findViewById and wire back clicks through
 * bindBackButton. The caller must add getView() or build() to a parent, since inflation does not
 * attach it. On a back click, the activity first gets a chance to consume it, then onBackPressed
 * runs, with any exception caught.
 */
package com.selrovel.core.base.toolbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * 说    明: 顶部栏
 */
public abstract class TopBarViewHolder {

    View rootView;
    Activity activity;

    public TopBarViewHolder(ViewGroup parent, Activity activity) {
        this.activity = activity;
        // getLayoutId runs here, before subclass fields are initialised, so overrides must return
        // a constant without using instance state. attachToRoot false means parent only supplies
        // layout params.
        rootView = activity.getLayoutInflater().inflate(getLayoutId(), parent, false);
    }

    /**
     * Get layout id
     *
     * @return id
     */
    protected abstract int getLayoutId();

    /**
     * Find view.
     *
     * @param <T> T
     * @param id  id
     * @return T
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * Get root view.
     *
     * @return root
     */
    public View getView() {
        return rootView;
    }

    /**
     * Same as getView.
     */
    public View build() {
        return getView();
    }

    /**
     * 通过 id 绑定返回按钮.
     *
     * @param id id
     */
    protected void bindBackButton(@IdRes int id) {
        // The id must exist in the inflated layout; otherwise findViewById yields null and
        // bindBackClick throws on it.
        bindBackClick(findViewById(id));
    }

    protected void bindBackClick(@NonNull View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean consume = false;
                if (activity instanceof TopBarClickInterceptor) {
                    consume = ((TopBarClickInterceptor) activity).interceptClick(v);
                }

                if (!consume && activity != null) {
                    try {
                        activity.onBackPressed();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }
}
