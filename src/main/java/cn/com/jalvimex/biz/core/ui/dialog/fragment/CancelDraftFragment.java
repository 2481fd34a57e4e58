/*
 * Shows a fragment screen with a back icon: onCreateView inflates this fragment's own layout and
 * binds ButterKnife to it, then onViewCreated wires the top-bar back icon to the host activity.
 */
package cn.com.jalvimex.biz.core.ui.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.R;

/**
 * 功能描述: 草稿取消
 */

public class CancelDraftFragment extends DailyFragment {

    public static CancelDraftFragment newInstance() {
        return new CancelDraftFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is discarded, so only the layout inflated below
        // becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.module_biz_fragment_cancel_draft, container, false);
        // Binding runs after inflation so any ButterKnife-annotated members resolve against this
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Done in onViewCreated, after the view returned above exists; the click calls the
        // activity's back handling, so it behaves like the system back key.
        findViewById(R.id.iv_top_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

    }
}
