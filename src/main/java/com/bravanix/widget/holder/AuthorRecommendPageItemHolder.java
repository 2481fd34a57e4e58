package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravanix.widget.R;

/**
 * One author row of a full-width author list: round avatar, name and identity, bound as the
 * horizontal author card binds them. Taps are handled by the adapter's item click listener.
 */
public class AuthorRecommendPageItemHolder extends AuthorRecommendHorizontalItemHolder {

    public AuthorRecommendPageItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_author_page);
    }
}
