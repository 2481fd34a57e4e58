package cn.com.jalvimex.comment.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.R2;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Text row shown in place of comments, e.g. "暂无评论"; the row's data is the text.
 */
public class NewsNoCommentTextHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R2.id.tv_related)
    TextView mTvRelated;

    public NewsNoCommentTextHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_comment_item_no_comment);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mTvRelated.setText(mData);
    }
}
