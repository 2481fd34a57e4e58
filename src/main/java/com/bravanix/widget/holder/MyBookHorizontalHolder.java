/*
 * Shows a RecommendBean's elements as a horizontally scrolling row of books, followed by one extra
 * "go_select" entry. The constructor inflates the layout and binds the views through ButterKnife.
 * It also makes the title row navigate to the "/harvest/mybook" path and sets up the horizontal
 * layout manager with a 12-unit spacing divider. bindView then rebuilds the adapter from mData on
 * every bind.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.MyBookAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.ArrayList;

/**
 * 订阅的书籍列表 水平的holder
 */
public class MyBookHorizontalHolder extends BaseRecyclerViewHolder<RecommendBean> {

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;

    public MyBookHorizontalHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_my_book);

        // Must run before the listener and layout manager below, because it fills llTitle and
        // recycler; without it both fields are null.
        ButterKnife.bind(this, itemView);

        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Nav.forContext(view.getContext())
                        .toPath("/harvest/mybook");
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The decoration is added here rather than in bindView, so it is not added again on each
        // rebind.
        recycler.addItemDecoration(new NewsSpaceDivider(12, R.color.color_translucent, false));
    }

    @Override
    public void bindView() {

        // An Object list lets book elements and the trailing string marker share one adapter.
        // Because a new adapter is created on each bind, nothing carries over from a previously
        // bound item.
        ArrayList<Object> list = new ArrayList<>();
        list.addAll(mData.getElements());

        list.add("go_select");

        MyBookAdapter adapter = new MyBookAdapter(list);

        recycler.setAdapter(adapter);
    }

}
