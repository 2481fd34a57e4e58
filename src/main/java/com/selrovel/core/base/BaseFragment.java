package com.selrovel.core.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment: keeps the view group its view was added to and finds views in its own view.
 */
public class BaseFragment extends Fragment {

    /**
     * The parent of this fragment's view, set in onViewCreated; null for a fragment shown without
     * a container (a dialog).
     */
    protected ViewGroup container;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment manager has added the view to its container before this call.
        container = (ViewGroup) view.getParent();
    }

    /**
     * Looks the id up in this fragment's view; valid between onCreateView and onDestroyView.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) getView().findViewById(id);
    }

    public Fragment getFragment() {
        return this;
    }

    /**
     * The innermost fragment whose view is view or one of its ancestors, or null when view is not
     * inside any fragment of its FragmentActivity.
     */
    @Nullable
    public static Fragment findAttachFragmentByView(View view) {
        Context context = view.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        List<Fragment> fragments = new ArrayList<>();
        collectFragments(((FragmentActivity) context).getSupportFragmentManager(), fragments);
        // Walking up from the view, the first fragment root met is the innermost fragment.
        View current = view;
        while (current != null) {
            for (Fragment fragment : fragments) {
                if (fragment.getView() == current) {
                    return fragment;
                }
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Adds every fragment of manager and, recursively, of their child managers.
     */
    private static void collectFragments(FragmentManager manager, List<Fragment> out) {
        for (Fragment fragment : manager.getFragments()) {
            out.add(fragment);
            if (fragment.isAdded()) {
                collectFragments(fragment.getChildFragmentManager(), out);
            }
        }
    }
}
