/*
 * Loads the help list when the screen opens and shows it with an empty page for no entries.
 * Tapping an entry opens the feedback web page, carrying that entry's content and url. The bottom
 * button opens the advice screen. feedbackList holds the last loaded list, and the item click maps
 * a position to an entry through it.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.adapter.FeedbackAdapter;
import com.bravanix.me.bean.FeedbackBean;
import com.bravanix.me.bean.FeedbackContentBean;
import com.bravanix.me.bean.FeedbackContentResponse;
import com.bravanix.me.bean.FeedbackResponse;
import com.bravanix.me.network.api.APIManager;
import com.bravanix.me.network.task.FeedbackContentTask;
import com.bravanix.me.network.task.FeedbackTask;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends DailyActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate before the layout manager and divider are set on
     * it.
     */
    @BindView(R2.id.feedback_recyclerview)
    RecyclerView mRecyler;

    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    private FeedbackAdapter feedbackAdapter;
    /**
     * Starts empty and is replaced by the response list on success. The item click reads positions
     * from it, so it is the same list given to the adapter.
     */
    private List<FeedbackBean> feedbackList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_feedback_activity);
        ButterKnife.bind(this);
        mRecyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyler.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 20, 0, true, false, true));
        getFeedbackData();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.mine_feedback));
        return harvestWhiteTopBarHolder.getView();
    }

    /**
     * Requests a single help entry by id. A server error is handled by the base callback and then
     * shown as a toast.
     */
    private void getFeedbackContent(String id) {
        new FeedbackContentTask(new BaseLoadCallback<FeedbackContentResponse>() {
            @Override
            public void onSuccess(FeedbackContentResponse feedbackContentResponse) {
                if (feedbackContentResponse != null) {
                    FeedbackContentBean feedbackContentBean = feedbackContentResponse.help;
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                ToastUtils.show(getActivity(), msg);
            }
        }).setTag(this).exe(id);
    }

    private void getFeedbackData() {
        new FeedbackTask(new BaseLoadCallback<FeedbackResponse>() {


            @Override
            public void onSuccess(FeedbackResponse feedbackResponse) {
                // A null response or a null help_list leaves the screen with no adapter and no
                // message.
                if (feedbackResponse != null) {
                    List<FeedbackBean> feedbackBeans = feedbackResponse.help_list;
                    if (feedbackBeans != null) {
                        feedbackList = feedbackBeans;
                        initFeedback(feedbackResponse);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                ToastUtils.show(getActivity(), msg);
            }
        }).setTag(this).exe();
    }

    /**
     * Builds the adapter once per successful load with the rows, the paging flag from has_more,
     * the response for saveLastOneTag, and an empty page.
     */
    private void initFeedback(FeedbackResponse feedbackResponse) {
        feedbackAdapter = new FeedbackAdapter(mRecyler);
        feedbackAdapter.setData(feedbackResponse.help_list);
        feedbackAdapter.saveLastOneTag(feedbackResponse);
        feedbackAdapter.setHasMore(feedbackResponse.has_more);
        feedbackAdapter.setEmptyView(new EmptyPageHolder(mRecyler, EmptyPageHolder.EmptyPageBuilder.create().setText(getString(R.string.feedback_none)).setIconRes(R.mipmap.empty_state_help_icon)).getItemView());
        mRecyler.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes feedbackList directly.
                FeedbackBean feedbackBean = feedbackList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("content",feedbackBean.getContent());
                bundle.putString("url", feedbackBean.getUrl());
                // The target is the feedback URL with "?title=" and the screen title appended. The
                // tapped entry's content and url travel as extras.
                Nav.forContext(getActivity()).setExtras(bundle).toUrl(APIManager.getFeedbackUrl() + "?title=" + getString(R.string.mine_feedback));
            }
        });
    }

    @OnClick(R2.id.feedback_btn)
    public void onViewClicked(View view) {
        // Drops rapid repeat taps so the advice screen opens once.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        if(view.getId() == R.id.feedback_btn){
            Nav.forContext(this).toPath("/feedback/advice");
        }

    }
}
