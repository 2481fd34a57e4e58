/*
 * Reuses the tabbed pager module but lays each page out as a two-column grid of video items. It
 * overrides the sizing hooks so the pager height counts grid rows, adds spacing around the pager,
 * and replaces the per-page list setup with a grid and a video adapter.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.adapter.RecommendVideoAdapter;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

public class RecommendVideoGridViewPagerHolder extends RecommendNewsViewPagerHolder {

    public RecommendVideoGridViewPagerHolder(@NonNull ViewGroup parent) {
        super(parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public int getItemSpacing() {
        return AppEnvironment.dpToPx(11f);
    }

    @Override
    public int getRowCount(int itemCount) {
        // Rounds up to whole rows of two. Example: 5 items give 5 / 2 + 1 = 3 rows, so the parent
        // computes 3 × 187dp + 2 × 11dp for the pager.
        int remainder = itemCount % 2;
        return remainder == 0 ? itemCount / 2 : itemCount / 2 + 1;
    }

    @Override
    public int getItemHeight() {
        // Called from the parent constructor, so it returns a fixed conversion and reads no field
        // of this class.
        return AppEnvironment.dpToPx(187f);
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // The cast requires the pager's parent layout to supply margin-capable params. The 20dp
        // padding insets every page horizontally.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        params.topMargin = AppEnvironment.dpToPx(15f);
        int paddingHorizontal = AppEnvironment.dpToPx(20f);
        viewPager.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setupRecycler(View parent, RecyclerView recycler, List<RecommendElementBean> beans) {
        recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        final RecommendVideoAdapter adapter = new RecommendVideoAdapter(beans);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new GridSpaceDivider(11f, 0, false, false));
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                ItemClickUtils.openBookItem(v.getContext(), adapter.getData(pos));

            }
        });

    }
}
