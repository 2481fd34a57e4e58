/*
 * Base activity for the recommendation screens. It reads recommend_id, recommend_name and type
 * from the launching intent in onCreate, and supplies a top bar whose holder subclasses keep in
 * topBar to set the title.
 */
package com.bravanix.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

public class RecommendSuperActivity extends DailyActivity {

    /**
     * Stays null when the intent has no extras or no recommend_id.
     */
    protected String recommendId;
    protected String recommendName;
    protected int type;
    protected HarvestTopBarHolder topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    private void readIntentExtras() {
        // Without extras every field keeps its default, so recommendName is null; the empty-string
        // fallback applies only when a bundle exists.
        if (getIntent().getExtras() == null) return;
        Bundle bundle = getIntent().getExtras();
        this.recommendId = bundle.getString("recommend_id");
        this.recommendName = bundle.getString("recommend_name", "");
        this.type = bundle.getInt("type");
    }

    @Override
    protected View onCreateTopBar(ViewGroup container) {
        // The top bar starts with an empty title, which subclasses set after loading.
        topBar = new HarvestTopBarHolder(container, this, "");
        return topBar.getView();
    }

}
