/*
 * Binds the checkbox, cover image, title and subtitle views of a reading-record row to its
 * holder's fields, and unbind clears them again; a second unbind throws because the target is
 * already gone.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class ReadingRecordAdapter$ReadingRecordHolder_ViewBinding implements Unbinder {
    private ReadingRecordAdapter.ReadingRecordHolder target;

    @UiThread
    public ReadingRecordAdapter$ReadingRecordHolder_ViewBinding(ReadingRecordAdapter.ReadingRecordHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup fails if the row layout has no view with this id, and the error names the
        // field that needed it.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.readingrecord_item_checkbox,
                "field 'checkBox'", CheckBox.class);
        target.bookCoverImg = Utils.findRequiredViewAsType(source, R.id.readingrecord_item_bookcover_img,
                "field 'bookCoverImg'", ImageView.class);
        target.bookTitleTv = Utils.findRequiredViewAsType(source, R.id.readingrecord_item_booktitle_tv,
                "field 'bookTitleTv'", TextView.class);
        target.bookauthorTv = Utils.findRequiredViewAsType(source, R.id.readingrecord_item_bookauthor_tv,
                "field 'bookauthorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadingRecordAdapter.ReadingRecordHolder target = this.target;
        // Nulling target before the fields marks the bindings as released, so a repeated call is
        // caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.bookCoverImg = null;
        target.bookTitleTv = null;
        target.bookauthorTv = null;
    }
}
