/*
 * Single callback passing the View involved and its int position to implementers.
 */
package com.bravanix.me.callback;

import android.view.View;

public interface ISelectedListener {
    void setSelected(View view, int position);
}
