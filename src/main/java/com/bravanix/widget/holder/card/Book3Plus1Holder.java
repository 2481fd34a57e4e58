/*
 * Shows a recommendation card whose first book gets a large block with cover, title, summary and a
 * byline, while the remaining books scroll in a horizontal row beneath a clickable title. The
 * constructor sets up the list layout, spacing and title click once. bindView splits the element
 * list from mData and fills both parts, using bindBookInfo for the large block. Clicking either
 * the block or a row item opens that book and then records it through AppUtils.
 */
package com.bravanix.widget.holder.card;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.PrivateCustomAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.holder.SuperRecommendHolder;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.List;

/**
 * 3+1类型的电子书
 */
public class Book3Plus1Holder extends SuperRecommendHolder {

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.rl_book_top)
    RelativeLayout rlBookTop;

    public Book3Plus1Holder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_private_custom);

        ButterKnife.bind(this, itemView);
        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(new NewsSpaceDivider(32, R.color.color_translucent, false));
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                ItemClickUtils.openRecommendBook(v, mData.getType(), mData.getRecommend_id(), mData.getRecommend_name());
            }
        });
    }

    /**
     * Loads the cover through Glide with the shared list options and fills the text views. The
     * byline uses the publisher if it is non-empty, else the author, else an empty string, so an
     * item with an author and no publisher shows the author.
     */
    private void bindBookInfo(final RecommendElementBean item) {
        GlideApp.with(itemView.getContext())
                .load(item.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);
        tvTitle.setText(item.getTitle());
        tvDes.setText(item.getSummary());
        String other = "";
        if (!TextUtils.isEmpty(item.getAuthor())) {
            other = item.getAuthor();
        }
        // the publisher takes precedence over the author
        if (!TextUtils.isEmpty(item.getPublisher())) {
            other = item.getPublisher();
        }
        tvOther.setText(other);
        // INVISIBLE rather than GONE keeps the byline's space, so the layout does not shift
        // between items with and without one.
        if (TextUtils.isEmpty(other)) {
            tvOther.setVisibility(View.INVISIBLE);
        } else {
            tvOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView() {
        showRecommendName(tvRecommendTitle);
        // With a null or empty element list, only the title is set, and the top block, its click
        // handler and the row keep whatever an earlier bind left.
        if (mData.getElements() != null && !mData.getElements().isEmpty()) {
            final RecommendElementBean firstElement = mData.getElements().get(0);
            // subList is a view over the same list, starting after the first book. Five elements
            // leave four in the row, and a single element leaves an empty row.
            List<RecommendElementBean> eList = mData.getElements().subList(1, mData.getElements().size());
            bindBookInfo(firstElement);
            rlBookTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the captured firstElement rather than rereading mData, and it
                    // takes its context from itemView.
                    if (mData == null) return;
                    ItemClickUtils.openBookItem(itemView.getContext(), firstElement);
                    AppUtils.saveRecommendBook(firstElement);
                }
            });
            final PrivateCustomAdapter adapter = new PrivateCustomAdapter(eList);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ItemClickUtils.openBookItem(view.getContext(), adapter.getData(position));
                    AppUtils.saveRecommendBook(adapter.getData(position));

                }
            });
        }
    }
}
