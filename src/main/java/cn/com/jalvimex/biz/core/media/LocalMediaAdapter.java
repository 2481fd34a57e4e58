/*
 * Shows local media in a grid whose checkboxes let the user pick up to a limit, keeping each
 * MediaEntity's selected flag and the adapter's selectedItems list in step. Each view holder
 * reports checkbox changes to the adapter, which accepts, rejects or swaps the choice and then
 * tells the SelectionListener. Rows are tied to entities through the checkbox tag, so bindView has
 * to clear the tag before restoring the checked state.
 */
package cn.com.jalvimex.biz.core.media;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selrovel.core.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaAdapter extends BaseRecyclerAdapter<MediaEntity> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Maximum number of selected items. A limit of 1 means single choice, where a new check
     * replaces the old one. With 0, every check is undone.
     */
    private int selectionLimit;
    /**
     * Kept in selection order. Entities already flagged as selected are added in the constructor.
     */
    private ArrayList<MediaEntity> selectedItems = new ArrayList<>();
    private SelectionListener selectionListener;

    public LocalMediaAdapter(List<MediaEntity> list, int limit, SelectionListener selectionListener) {
        super(list);
        for (MediaEntity item : list) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        selectionLimit = limit;
        this.selectionListener = selectionListener;
    }

    /**
     * Unflags each chosen entity and calls notifyItemChanged on its row so the checkbox rebinds
     * unchecked. Entities no longer in datas are skipped.
     */
    private void clearSelection() {
        if (selectedItems != null) {
            for (MediaEntity temp : selectedItems) {
                temp.setSelected(false);
                int index = datas.indexOf(temp);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }
            selectedItems.clear();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it also changes
     * the selection state.
     */
    public ArrayList<MediaEntity> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public LocalMediaViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself is passed as the checkbox listener, so every row's changes come back
        // to onCheckedChanged.
        return new LocalMediaViewHolder(parent, this);
    }

    @Override
    public void onCheckedChanged(CompoundButton chekBox, boolean isChecked) {
        // A null tag, which bindView sets while restoring the checked state, makes the event
        // ignored.
        Object tag = chekBox.getTag();
        if (tag instanceof MediaEntity) {
            MediaEntity item = (MediaEntity) tag;
            item.setSelected(isChecked);
            if (isChecked) {
                //检查选择项是否已达上线
                if (selectedItems.size() == selectionLimit && 1 != selectionLimit) {
                    // Detaching the listener during the revert stops setChecked(false) from coming
                    // back here as an uncheck and reporting a change to selectionListener.
                    chekBox.setOnCheckedChangeListener(null);
                    chekBox.setChecked(false);
                    chekBox.setOnCheckedChangeListener(this);
                    // The flag was set true above, so it is reset. E.g. with limit 9 and nine
                    // items chosen, a tenth check is undone and onSelectionLimitReached(9) fires.
                    item.setSelected(false);
                    if (selectionListener != null) {
                        selectionListener.onSelectionLimitReached(selectionLimit);
                    }
                    return;
                }
                //单选特殊处理
                if (selectedItems.size() == selectionLimit && 1 == selectionLimit) {
                    // With limit 1 and one item chosen, the old choice is cleared first, so
                    // checking another item swaps the selection instead of being rejected.
                    clearSelection();
                }
                //选项添加到数据集
                selectedItems.add(item);
            } else {
                // Removal uses equality with the tag. Unchecking an entity that is not in the list
                // changes nothing.
                selectedItems.remove(tag);
            }
            // Reached only for accepted changes. A rejected check returned early.
            if (selectionListener != null) {
                selectionListener.onCheckedChanged(chekBox, isChecked);
            }
        }
    }

    public interface SelectionListener {
        void onCheckedChanged(CompoundButton chekBox, boolean isChecked);

        void onSelectionLimitReached(int limit);
    }

    /**
     * 本地相机的条目布局viewholder
     */
    static class LocalMediaViewHolder extends BaseRecyclerViewHolder<MediaEntity> implements View.OnClickListener {
        ImageView thumbnailView;
        CheckBox checkBox;

        LocalMediaViewHolder(@NonNull ViewGroup parent, CompoundButton.OnCheckedChangeListener listener) {
            super(BaseRecyclerViewHolder.inflate(cn.com.jalvimex.biz.core.R.layout.module_biz_local_media_select, parent, false));
            thumbnailView = itemView.findViewById(R.id.iv_picture);
            checkBox = itemView.findViewById(R.id.check_box);
            checkBox.setOnCheckedChangeListener(listener);
        }

        @Override
        public void bindView() {
            // When the row is tapped, onClick toggles the checkbox, which runs the same path as a
            // direct tap.
            itemView.setOnClickListener(this);
            // Loads the media path when there is no thumbnail. TextUtils.isEmpty treats both null
            // and empty as missing.
            if (TextUtils.isEmpty(mData.getThumbnail())) {
                Glide.with(thumbnailView).load(mData.getPath()).into(thumbnailView);
            } else {
                Glide.with(thumbnailView).load(mData.getThumbnail()).into(thumbnailView);
            }
            checkBox.setTag(null);
            checkBox.setChecked(mData.isSelected());
            // The tag is set only after setChecked, so the restored state is never reported as a
            // user change.
            checkBox.setTag(mData);// 关联checkBox与数据源
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }

}
