package cn.com.jalvimex.comment.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.R2;
import cn.com.jalvimex.comment.model.NewsCommentCategoryBean;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Section header of a comment list: the section name followed by its comment count.
 */
public class NewsDetailCommentCategoryHolder extends BaseRecyclerViewHolder<NewsCommentCategoryBean> {
    @BindView(R2.id.tv_related)
    TextView mTvRelated;

    public NewsDetailCommentCategoryHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_comment_item_category);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        // A zero count shows the name alone, e.g. "热门评论"; otherwise "全部评论（12）".
        if (mData.getCount() > 0) {
            mTvRelated.setText(mData.getName() + "（" + mData.getCount() + "）");
        } else {
            mTvRelated.setText(mData.getName());
        }
    }
}
