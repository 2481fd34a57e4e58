/*
 * Shows a recommendation module as a titled two-column grid of video items. The title row opens
 * the module's URL, or falls back to navigation by type, ids and category. Each bind takes the
 * grouped category elements through RecommendNewsHolder.flattenElements, or uses the plain element
 * list when there are no groups. It then puts the result in a fresh adapter and collapses the
 * module to zero height when that adapter holds nothing.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.RecommendVideoAdapter;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;

import java.util.List;

public class RecommendVideoGridHolder extends SuperRecommendHolder {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.ll_parent)
    View ll_parent;

    public RecommendVideoGridHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_literature_appreciation_grid);
        ButterKnife.bind(this, itemView);

        // Guards against clicks that arrive before the first bind; a non-empty URL wins over
        // type-based navigation.
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) return;

                if (!TextUtils.isEmpty(mData.getUrl())) {
                    Nav.forContext(v.getContext()).open(mData.getUrl());
                } else {
                    ItemClickUtils.openRecommendByType(v,
                            mData.getType(),
                            mData.getRecommend_id(),
                            mData.getRecommend_name(),
                            mData.getCategory_id()
                    );
                }
            }
        });

        // The layout manager and spacing decoration are set once here rather than in bindView, so
        // repeated binds do not stack decorations.
        recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        recycler.addItemDecoration(new GridSpaceDivider(11f, 0, false,false));
    }

    @Override
    public void bindView() {
        showRecommendName(tvRecommendTitle);

        List<RecommendNewsElementBean> elementBeans = mData.getCategory_elements();
        // Only a null category list selects the flat elements. A non-null list, even an empty one,
        // goes through flattenElements instead.
        List<RecommendElementBean> list = elementBeans == null ? mData.getElements() : RecommendNewsHolder.flattenElements(elementBeans);
        // A new adapter is created on every bind, and the click listener captures that adapter so
        // positions resolve against the list currently shown.
        final RecommendVideoAdapter adapter = new RecommendVideoAdapter(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ItemClickUtils.openBookItem(v.getContext(), adapter.getData(pos));
            }
        });

        ViewGroup.LayoutParams params = ll_parent.getLayoutParams();
        // Height 0 hides the whole module when the adapter's list is null or empty; WRAP_CONTENT
        // restores it on a later bind with data.
        if (adapter.datas == null || adapter.datas.size() == 0) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll_parent.setLayoutParams(params);
    }
}
