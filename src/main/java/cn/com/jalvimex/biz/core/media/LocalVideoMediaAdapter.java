/*
 * Displays local videos, each cell showing a thumbnail, a mm:ss duration and a mask whose selected
 * state mirrors the entity's flag. The adapter only creates VideoViewHolder instances. Binding
 * happens in bindView, and no click or selection handling is set up here.
 */
package cn.com.jalvimex.biz.core.media;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

import com.bumptech.glide.Glide;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LocalVideoMediaAdapter extends BaseRecyclerAdapter<MediaEntity> {

    public LocalVideoMediaAdapter(List<MediaEntity> list) {
        super(list);
    }

    @Override
    public VideoViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(parent);
    }

    /**
     * 本地相机的条目布局viewholder
     */
    static class VideoViewHolder extends BaseRecyclerViewHolder<MediaEntity> {
        ImageView thumbnailView;
        TextView durationView;
        View maskView;

        VideoViewHolder(@NonNull ViewGroup parent) {
            super(BaseRecyclerViewHolder.inflate(R.layout.module_biz_local_video_select, parent, false));
            thumbnailView = itemView.findViewById(R.id.biz_core_video_thumbnail);
            durationView = itemView.findViewById(R.id.biz_core_video_duration);
            maskView = itemView.findViewById(R.id.biz_core_video_mask);
        }

        /**
         * Shared by every holder. The value is treated as milliseconds since the epoch, so 125000
         * gives "02:05". Only minutes and seconds are shown, so 3725000 also gives "02:05".
         */
        private static final SimpleDateFormat DURATION_FORMAT=new SimpleDateFormat("mm:ss");

        static {
            // Without UTC the device's offset would be added to the Date, shifting the minutes in
            // zones with half-hour offsets.
            DURATION_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void bindView() {
            // Uses the media path when the thumbnail is null or empty.
            if (TextUtils.isEmpty(mData.getThumbnail())) {
                Glide.with(thumbnailView).load(mData.getPath()).into(thumbnailView);
            } else {
                Glide.with(thumbnailView).load(mData.getThumbnail()).into(thumbnailView);
            }
            durationView.setText(DURATION_FORMAT.format(new Date(mData.getDuration())));
            // Mirrors the entity's flag, so the mask's look depends on selection set elsewhere.
            maskView.setSelected(mData.isSelected());
        }
    }

}
