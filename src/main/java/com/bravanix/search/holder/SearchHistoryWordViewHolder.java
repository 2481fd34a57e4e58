/*
 * Shows recent search words as tappable chips in a flexbox. Tapping a chip submits its text to the
 * hosting Context when that Context implements SearchKeywordListener. The delete icon removes the
 * chips, clears RecentSearchHistory and collapses the row to zero height. Each bindView restores
 * full height and rebuilds the chips from the bound response.
 */
package com.bravanix.search.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.bravanix.search.R;
import com.bravanix.search.RecentSearchHistory;
import com.bravanix.search.bean.HintWordBean;
import com.bravanix.search.bean.RecentSearchResponse;
import com.bravanix.search.callback.SearchKeywordListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：最近搜索记录
 */
public class SearchHistoryWordViewHolder extends BaseRecyclerViewHolder<RecentSearchResponse> {

    @BindView(R.id.flex_lately)
    FlexboxLayout mFlexLately;

    public SearchHistoryWordViewHolder(ViewGroup parent) {
        super(parent, R.layout.search_home_item_history_word);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        // Restores full height on every bind, undoing a collapse made earlier by onClick.
        setExpanded(true);
        mFlexLately.setVisibility(View.VISIBLE);
        // Old chips are removed first, so rebinding does not add duplicates.
        mFlexLately.removeAllViews();
        List<HintWordBean> recent_word_list = mData.getRecent_word_list();
        // A null list is treated as empty: no chips are added, but the row stays expanded.
        if (recent_word_list == null){
            recent_word_list = new ArrayList<>();
        }
        for (int i = 0; i < recent_word_list.size(); i++) {
            // Inflated without attaching, then added by addView below, so the chip gets the
            // flexbox's layout params.
            final View view1 = LayoutInflater.from(itemView.getContext()).inflate(R.layout.module_search_item_history, mFlexLately, false);
            view1.setSelected(false);
            TextView textView = view1.findViewById(R.id.tv_content);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the Context does not implement SearchKeywordListener, the tap does
                    // nothing.
                    if (v.getContext() instanceof SearchKeywordListener && v instanceof TextView){
                        SearchKeywordListener listener = (SearchKeywordListener) v.getContext();
                        listener.onKeywordSubmit(((TextView) v).getText().toString());
                        // The chip is marked selected only after the keyword is submitted; the
                        // next bindView recreates the chips unselected.
                        view1.setSelected(true);
                    }
                }
            });
            textView.setText(recent_word_list.get(i).getContent());
            mFlexLately.addView(view1);
        }
        mFlexLately.setDividerDrawableVertical(itemView.getResources().getDrawable(R.drawable.module_search_divider_vertical));
        mFlexLately.setDividerDrawableHorizontal(itemView.getResources().getDrawable(R.drawable.module_search_divider_horizontal));
        mFlexLately.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Collapsing sets the height to 0 rather than removing the item; requestLayout applies the new
     * height.
     */
    public void setExpanded(boolean isExpanded){
        if (isExpanded){
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            itemView.getLayoutParams().height = 0;
        }

        itemView.requestLayout();
    }

    @OnClick(R.id.iv_delete)
    public void onClick(View v) {
        // The chips are removed and the saved history is cleared before the row is hidden, so a
        // rebind of the same data is the only way they reappear.
        mFlexLately.removeAllViews();//移除视图
        RecentSearchHistory.clearHistory();//移除保存记录
        setExpanded(false);
    }
}
