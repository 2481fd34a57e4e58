/*
 * RecyclerView adapter for a list of appreciation entries whose first row can be a static title.
 * setHasTitle changes getAbsItemViewType, isEmptyData and onAbsCreateViewHolder together, so
 * position 0 becomes the title and does not count as data. Every other row shows a title, a
 * combined instructor and source line, the video duration, and a cover image sized from the screen
 * width.
 */
package com.bravanix.appreciate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.bean.AppreciateDataBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

public class AppreciateAdapter extends BaseRecyclerAdapter<AppreciateDataBean> {
    /**
     * When true, datas must hold a bean at index 0 for the title row, because positions are not
     * shifted. A list with only that bean counts as empty.
     */
    private boolean hasTitle;

    /**
     * The layout ids are also the view type values, and each holder receives its type as the
     * layout to use.
     */
    public static final int TYPE_TITLE = R.layout.module_appreciate_list_item_title;
    public static final int TYPE_ITEM = R.layout.module_appreciate_list_item;

    public AppreciateAdapter(List<AppreciateDataBean> data) {
        super(data);
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    @Override
    public int getAbsItemViewType(int position) {
        if(hasTitle){
            return position == 0? TYPE_TITLE: TYPE_ITEM;
        }
        return TYPE_ITEM;
    }

    @Override
    protected boolean isEmptyData() {
        if(hasTitle) {
            return datas == null || datas.size() == 1;
        }
        return datas == null || datas.size() == 0;
    }

    @Override
    public BaseRecyclerViewHolder<AppreciateDataBean> onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_TITLE) {
            return new StaticViewHolder(parent, viewType);
        }
        return new AppreciateAdapterViewHolder(parent, viewType);
    }

    public static class AppreciateAdapterViewHolder extends BaseRecyclerViewHolder<AppreciateDataBean> {

        TextView titleView = itemView.findViewById(R.id.tv_title);
        TextView durationView = itemView.findViewById(R.id.tv_videoTime);
        TextView sourceView = itemView.findViewById(R.id.tv_msg);
        ImageView coverView = itemView.findViewById(R.id.img_cover);

        public AppreciateAdapterViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            // Example: a screen width of 1080 and padding of 30 give coverWidth 1020 and
            // coverHeight 1020 * 188 / 335 = 572 after integer division.
            float padding = parent.getResources().getDimension(R.dimen.appreciate_list_padding);
            int coverWidth = AppEnvironment.getScreenWidth() - (int) (2 * padding);
            int coverHeight = coverWidth * 188 / 335;
            ViewGroup.LayoutParams params = coverView.getLayoutParams();
            params.height = coverHeight;
            coverView.setLayoutParams(params);
        }

        @Override
        public void bindView() {
            if (mData == null) {
                return;
            }
            titleView.setText(mData.getList_title());
            String source = "";
            // Instructor and source are joined with " / " only when both are non-empty. Otherwise
            // whichever one exists is used, and when neither exists the line is hidden.
            if (!TextUtils.isEmpty(mData.instructor) && !TextUtils.isEmpty(mData.source)) {
                source = mData.instructor + " / " + mData.source;
            } else if (!TextUtils.isEmpty(mData.instructor) && TextUtils.isEmpty(mData.source)) {
                source = mData.instructor;
            } else if (TextUtils.isEmpty(mData.instructor) && !TextUtils.isEmpty(mData.source)) {
                source = mData.source;
            }

            if (TextUtils.isEmpty(source)) {
                sourceView.setVisibility(View.GONE);
            } else {
                sourceView.setText(source);
                sourceView.setVisibility(View.VISIBLE);
            }
            // video_duration is multiplied by 1000 in long arithmetic, so large values do not
            // overflow int. For example, 90 becomes 90000.
            durationView.setText(com.bravanix.widget.util.AppUtils.formatDuration(mData.video_duration * 1000L));
            // A null or empty list_pics loads null instead of indexing into the list.
            GlideApp.with(coverView).load(AppUtils.isCollectionEmpty(mData.list_pics) ? null : mData.list_pics.get(0))
                    .apply(RequestOptionsCache.getFocusOptions()).centerCrop().into(coverView);

        }
    }
}
