/*
 * A bottom-anchored dialog that lists journal categories in a height-capped list and reports the
 * user's choice to a CategoryListener. The constructor only stores the context, the categories and
 * the listener. The view is built in onCreate: it inflates the layout, binds views with
 * ButterKnife and then fills the recycler. Adapter clicks and the cancel button both go to the
 * same listener, and cancel arrives as a null category at position 0.
 */
package com.bravanix.journal.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.adapter.JournalCategoryAdapter;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.callback.CategoryListener;
import com.bravanix.widget.util.AppUtils;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

public class JournalCategoryDialog extends Dialog {
    protected Context context;
    private List<JournalDetailResponse.CategoryBean> categories;
    private CategoryListener listener;
    private JournalCategoryAdapter adapter;
    @BindView(R2.id.base_journal_category_recyler)
    MaxHeightRecyclerView recycler;

    /**
     * Nothing is inflated here, so the recycler field stays null until onCreate has run.
     */
    public JournalCategoryDialog(@NonNull Context context, List<JournalDetailResponse.CategoryBean> categories, CategoryListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Needs the recycler to be bound already, which is why onCreate calls it last.
     */
    protected void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 0.0F, 0.0F, true, false, true));
        // Caps the list at 250dp, converted to pixels for this screen, so a long list scrolls
        // inside the dialog instead of making the dialog taller.
        recycler.setMaxHeight(AppUtils.dpToPx(getContext(), 250.0F));
        adapter = new JournalCategoryAdapter(categories);
        // The adapter gets the same listener that the cancel button uses.
        adapter.setCategoryListener(listener);
        recycler.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dialog_journal_category);
        // Binding has to follow setContentView, because the views must exist, and come before
        // initRecycler, because the recycler is null until it is injected.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomDialog_Animation);  //添加动画
        initRecycler();
    }


    @OnClick({R2.id.journal_category_cancel_tv})
    public void onViewClicked(View view) {
        // Drops a click that ThrottleGuard reports as a repeat, so a quick double tap cancels only
        // once.
        if (ThrottleGuard.isRepeated()) return;
        if (view.getId() == R.id.journal_category_cancel_tv) {
            // Cancel reaches the listener as a null category with position 0, so listeners must
            // accept null and treat it as a cancel rather than as a choice.
            listener.onCategoryClick(null, 0);
        }
    }
}
