/*
 * Shows a label from the bound string, plus a number line that prefers custom text over a stored
 * count. Count and text live in fields set by the constructors or setters and take effect only on
 * the next bindView, while showText writes the number view directly.
 */
package cn.com.jalvimex.comment.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.color.TextSpanUtils;
import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.R2;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;

public class VideoDetailTextHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R2.id.tv_hot)
    TextView mTvHot;

    @BindView(R2.id.tv_comment_num)
    public TextView mTvNum;

    private int count;

    private String text;

    public VideoDetailTextHolder(@NonNull ViewGroup parent, int count) {
        // Passes null text, so bindView shows the count.
        this(parent, count, null);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setContent(String text) {
        this.text = text;
    }

    public TextView getNumView() {
        return mTvNum;
    }

    public VideoDetailTextHolder(@NonNull ViewGroup parent, int count, String text) {
        super(AppEnvironment.inflate(R.layout.module_detail_video_comment, parent, false));
        ButterKnife.bind(this, itemView);
        this.count = count;
        this.text = text;
    }

    @Override
    public void bindView() {
        mTvHot.setText(mData);
        // A non-empty text wins; otherwise the count is printed as a number, so a count of 0 shows
        // "0".
        if (!TextUtils.isEmpty(text)) {
            mTvNum.setText(text);

        } else {
            mTvNum.setText(String.valueOf(count));
        }
        TextSpanUtils.highlightDigits(mTvNum);
    }

    public void showText(String s) {
        // Unlike bindView, this skips highlightDigits, and the next bind overwrites it.
        mTvNum.setText(s);
    }

}
