/*
 * RecyclerView holder for one interest item: it inflates the hobby item layout, binds its views
 * with ButterKnife, and on each bind shows the item's name, loads its picture cropped to a circle
 * through Glide, and copies the item's selected flag onto both the container and the status icon
 * so their selected-state styling follows the data.
 */
package zjol.com.cn.launcher.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.obribex.view.ratio.RatioRelativeLayout;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.bean.HobbyItemBean;

/**
 * 选择兴趣Item
 */
public class HobbyHolder extends BaseRecyclerViewHolder<HobbyItemBean> {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.container)
    RatioRelativeLayout container;

    public HobbyHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.launcher_holder_hobby_item);
        // Runs after super so itemView exists; the annotated fields stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        tvName.setText(mData.getContent());
        GlideApp.with(ivContent)
                .load(mData.getPic_url())
                .apply(RequestOptionsCache.getFocusOptions())
                .circleCrop()
                .into(ivContent);
        // Both views are set on every bind because holders are recycled and would otherwise keep
        // the previous item's selection.
        container.setSelected(mData.isSelected());
        ivStatus.setSelected(mData.isSelected());
    }
}
