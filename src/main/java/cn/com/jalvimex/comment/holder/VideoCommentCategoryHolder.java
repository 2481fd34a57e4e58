/*
 * Shows a comment category row with its name and a capped, digit-highlighted count from a
 * NewsCommentCategoryBean.
 */
package cn.com.jalvimex.comment.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.color.TextSpanUtils;
import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.R2;
import cn.com.jalvimex.comment.model.NewsCommentCategoryBean;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;

public class VideoCommentCategoryHolder extends BaseRecyclerViewHolder<NewsCommentCategoryBean> {
    @BindView(R2.id.tv_hot)
    TextView mTvHot;

    @BindView(R2.id.tv_comment_num)
    TextView mTvNum;

    public VideoCommentCategoryHolder(@NonNull ViewGroup parent) {
        super(AppEnvironment.inflate(R.layout.module_comment_video, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mTvHot.setText(mData.getName());
        mTvNum.setText(formatCount(mData.getCount()));
        TextSpanUtils.highlightDigits(mTvNum);

    }

    /**
     * Counts above 99999 become "99999+", positive counts print as they are, and zero or negative
     * counts give an empty string: 100000 gives "99999+", 42 gives "42", 0 gives "".
     */
    private String formatCount(int num) {
        if (num > 99999) return "99999+";
        // The ternary mixes int and String, so the value is boxed and String.valueOf(Object)
        // renders it.
        return String.valueOf(num > 0 ? num : "");
    }
}
