/*
 * Inflates the empty-shelf page and makes its "go select" text open the e-book store through
 * ItemClickUtils. It binds no data; callers use its rootView elsewhere, as MyBookShelfHeader does
 * when it sets the adapter's empty view.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.LayoutViewHolder;

/**
 * 我的书柜 如果为空的显示的页面
 */
public class MyBookShelfEmptyPageHolder extends LayoutViewHolder {

    @BindView(R2.id.tv_go_select)
    TextView tvGoSelect;

    public MyBookShelfEmptyPageHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and the
        // caller decides where rootView ends up.
        super(LayoutViewHolder.inflate(R.layout.module_widget_my_book_shelf_empty_page, parent, false));

        ButterKnife.bind(this, rootView);

        initListeners();
    }

    private void initListeners() {
        tvGoSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemClickUtils.openEBookStore(view.getContext());
            }
        });
    }

}
