/*
 * Base dialog fragment that creates its content view once through the abstract onCreateContentView
 * and reuses it when the fragment's view is recreated. The view is bound with ButterKnife each
 * time it is handed out and unbound in onDestroyView.
 */
package cn.com.jalvimex.biz.core.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only the first time; later calls reuse the instance kept in rootView.
        if (rootView == null) {
            rootView = onCreateContentView(inflater, container, savedInstanceState);
        }
        if (rootView != null) {
            // A reused view may still be attached to its old container. Clearing that container's
            // children detaches it so it can be returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } else {
            // If the subclass returns null, the default DialogFragment view is used instead.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        if (rootView != null) {
            // Binding is redone on every view creation because onDestroyView unbinds each time.
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                             Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
