/*
 * Book item holder that inflates an edit overlay from a ViewStub on top of the parent holder's
 * layout. The overlay shows only while the hosting context reports that swiping is enabled. The
 * width constructor resizes inherited views in a runnable posted to the parent. bindView first
 * lets the parent bind, then sets the overlay state from the item's clientChecked flag.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravanix.widget.R;
import com.bravanix.widget.listener.SwipeCheckListener;

public class EnableEditBookItemHolder extends MyBookItemHolder {

    private final View bgEdit;
    private final ImageView ivEdit;
    private View shadow;

    public EnableEditBookItemHolder(@NonNull final ViewGroup parent) {
        super(parent);
        // A ViewStub can be inflated only once, so this happens only in the constructors; the
        // overlay views are then looked up inside the inflated view.
        View edit = ((ViewStub) itemView.findViewById(R.id.edit_stub)).inflate();
        bgEdit = edit.findViewById(R.id.bg_edit);
        ivEdit = edit.findViewById(R.id.iv_edit);
        shadow = edit.findViewById(R.id.shadow);
    }

    public EnableEditBookItemHolder(final ViewGroup parent, final int width) {
        super(parent);
        View edit = ((ViewStub) itemView.findViewById(R.id.edit_stub)).inflate();
        bgEdit = edit.findViewById(R.id.bg_edit);
        ivEdit = edit.findViewById(R.id.iv_edit);
        shadow = edit.findViewById(R.id.shadow);
        // The width is applied in a posted runnable, so it takes effect when the parent's queue
        // runs it, after construction has returned.
        parent.post(new Runnable() {
            @Override
            public void run() {
                flRatio.getLayoutParams().width = width;
                tvOther.getLayoutParams().width = width;
                tvName.getLayoutParams().width = width;
                itemView.requestLayout();
            }
        });
    }

    @Override
    public void bindView() {
        super.bindView();
        // If the context does not implement SwipeCheckListener, the overlay is left as it was
        // inflated.
        if (itemView.getContext() instanceof SwipeCheckListener) {
            boolean swipeEnabled = ((SwipeCheckListener) itemView.getContext()).isSwipeEnabled();
            if (swipeEnabled) {
                bgEdit.setVisibility(View.VISIBLE);
                // A checked item shows the shadow and selects the edit icon; an unchecked item
                // hides the shadow and deselects the icon.
                shadow.setVisibility(mData.clientChecked ? View.VISIBLE : View.GONE);
                ivEdit.setSelected(mData.clientChecked);
            } else {
                bgEdit.setVisibility(View.GONE);
            }
        }
    }

}
