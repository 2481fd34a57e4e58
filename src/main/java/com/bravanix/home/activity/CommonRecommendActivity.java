/*
 * Shows one recommendation as a plain list. start() puts the title, id and type into the extras,
 * and onCreate reads them before it builds the layout and top bar. Then a single sort request
 * fills the list. There is no loading view and no refresh.
 */
package com.bravanix.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.network.RecommendSortRequest;
import com.bravanix.widget.adapter.RecommendCommonAdapter;

/**
 * Plain list of one recommendation, configured by the title, id and type passed in through start().
 */
public class CommonRecommendActivity extends DailyActivity {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Held as a String because start() stores the int id as its decimal text.
     */
    private String recommendId;
    private int    type;
    private String title;



    private void showElements(RecommendListData data) {
        recycler.setAdapter(new RecommendCommonAdapter(data.getElements(), type));
    }

    /**
     * With no extras at all, the fields keep their defaults: the title and id stay null and the
     * type stays 0.
     */
    private void readArguments() {
        if (getIntent().getExtras() == null) return;
        Bundle extras = getIntent().getExtras();
        recommendId = extras.getString("recommend_id");
        type = extras.getInt("type");
        title = extras.getString("key_title");
    }

    private void loadData() {
        // Each success replaces the adapter with a new one built from the elements and the type.
        // Errors go to the base handling unchanged.
        final RecommendSortRequest apiRequest = new RecommendSortRequest(new BaseLoadCallback<RecommendListData>() {
            @Override
            public void onSuccess(RecommendListData data) {
                showElements(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }
        });
        apiRequest.exe(type, recommendId);
    }


    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        return new HarvestTopBarHolder(parent, this, title).getView();
    }

    /**
     * The keys here must match the ones in readArguments. For example, recommendId 15 is stored as
     * "15" under "recommend_id".
     */
    public static void start(Context context, String title, int recommendId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        bundle.putString("recommend_id", String.valueOf(recommendId));
        bundle.putInt("type", type);
        Nav.forContext(context)
                .setExtras(bundle)
                .toPath("/harvest/recommend/common");
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar is built in setContentView and takes the title read here.
        readArguments();
        setContentView(R.layout.module_home_activity_good_book_recommend);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().init(this);
        initView();
        loadData();
    }

}
