/*
 * Shows hot search words as tappable chips in a flexbox, using the same chip layout as the
 * recent-history holder. Each bindView removes the old chips and builds one per word in the bound
 * response. Tapping a chip submits its text to the hosting Context when that Context implements
 * SearchKeywordListener. Unlike the history holder, this holder has no delete action and never
 * collapses.
 */
package com.bravanix.search.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.bravanix.search.R;
import com.bravanix.search.bean.HintWordBean;
import com.bravanix.search.bean.HotSearchResponse;
import com.bravanix.search.callback.SearchKeywordListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：热词
 */
public class SearchHotWordViewHolder extends BaseRecyclerViewHolder<HotSearchResponse> {
    @BindView(R.id.search_hot_word)
    FlexboxLayout mFlexLately;

    public SearchHotWordViewHolder(ViewGroup parent) {
        super(parent, R.layout.search_home_item_hot_word);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mFlexLately.setVisibility(View.VISIBLE);
        // Old chips are removed first, so rebinding does not add duplicates.
        mFlexLately.removeAllViews();
        List<HintWordBean> hot_word_list = mData.getHot_word_list();
        // A null list is treated as empty, which leaves the flexbox visible but empty.
        if (hot_word_list == null){
            hot_word_list = new ArrayList<>();
        }
        for (int i = 0; i < hot_word_list.size(); i++) {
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
            textView.setText(hot_word_list.get(i).getContent());
            mFlexLately.addView(view1);
        }
        mFlexLately.setDividerDrawableVertical(itemView.getResources().getDrawable(R.drawable.module_search_divider_vertical));
        mFlexLately.setDividerDrawableHorizontal(itemView.getResources().getDrawable(R.drawable.module_search_divider_horizontal));
        mFlexLately.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }
}
