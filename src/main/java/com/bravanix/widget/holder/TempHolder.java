/*
 * Placeholder holder that inflates module_widget_holder_text and binds nothing, so every item
 * shows the layout exactly as inflated.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class TempHolder extends BaseRecyclerViewHolder {

    public TempHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_text);
    }

    @Override
    public void bindView() {

    }
}
