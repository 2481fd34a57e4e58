package com.selrovel.core.base.toolbar;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovel.core.R;

/**
 * Top bar with a title: the layout of every subclass holds a TextView tv_top_bar_title, which
 * gets the title given to the constructor. No back button is bound here.
 */
public abstract class TopBarTitleViewHolder extends TopBarViewHolder {

    private TextView titleView;

    public TopBarTitleViewHolder(ViewGroup parent, Activity activity, String title) {
        super(parent, activity);
        titleView = findViewById(R.id.tv_top_bar_title);
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }
}
