/*
 * Inflates an empty-page layout into a view holder and wires its tv_go button to navigate to the
 * /eBook/EBookStoreActivity path through Nav.
 */
package com.bravanix.home.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.home.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

/**
 * <p>
 * 我的书籍空页面
 *
 */
public class MyBookEmptyPageHolder extends LayoutViewHolder {
    public MyBookEmptyPageHolder(ViewGroup parent) {
        super(LayoutViewHolder.inflateLayout(R.layout.module_home_book_empty_pag_holder, parent, false));
        ButterKnife.bind(this, rootView);
        setupGoButton();
    }

    private void setupGoButton(){
        // The button is looked up on rootView directly rather than through a bound field.
        TextView tv_go = rootView.findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is taken from rootView at click time.
                Nav.forContext(rootView.getContext()).toPath("/eBook/EBookStoreActivity");
            }
        });
    }
}
