/*
 * Shows a list of report tags that the user can tick, then posts the chosen tags for the article
 * passed in the intent. onCreate starts a GET for the tag list. Its callback builds a TagAdapter
 * from the server response, or from the bundled report.json if the request fails. Each row writes
 * its check state back into its TagListBean and reports the full set of checked ids to
 * SubmitEnabler, which enables or disables the submit view. onSubmit collects the same checked ids
 * and posts them with the article uuid. On success the activity closes.
 */
package cn.com.jalvimex.biz.core.share;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.ReportResponse;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.LoginTopBarHolder;
import cn.torvavel.android.statusbar.StatusBarManager;
import cn.torvavel.news.analytics.Analytics;

import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.utils.JsonUtils;
import com.selrovel.core.utils.Validator;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends DailyActivity {
    @BindView(R2.id.report_recycle_view)
    RecyclerView mContentView;
    @BindView(R2.id.report_submit)
    TextView mSubmitView;
    @BindView(R2.id.progressbar)
    View mProgressBar;
    private TagAdapter tagAdapter;
    private ArticleBean article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied only on API 23 and above; older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarManager.getInstance().setStatusBar(this);
        }
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        // The article is used by onSubmit for both the complaint request and the analytics event.
        article = (ArticleBean) getIntent().getSerializableExtra("article");

        this.mContentView.setLayoutManager(new LinearLayoutManager(this));

        // The progress view stays visible until one of the TagListCallback branches hides it.
        this.mProgressBar.setVisibility(View.VISIBLE);
        new TagListRequest().exe();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        return new LoginTopBarHolder(parent, this, "举报内容").getView();
    }

    /**
     * GET request for the tag list; it sends no parameters, so onSetupParams is empty.
     */
    private class TagListRequest extends GetLoadApi<ReportResponse> {

        public TagListRequest() {
            super(new TagListCallback());
        }

        @Override
        public String getApi() {
            return "/api/complaint/tag_list";
        }

        @Override
        public void onSetupParams(Object... args) {
        }
    }

    /**
     * Both branches hide the progress view and, when data is available, install a fresh TagAdapter
     * wired to SubmitEnabler.
     */
    private class TagListCallback extends EmptyLoadCallback<ReportResponse> {
        @Override
        public void onSuccess(ReportResponse response) {
            mProgressBar.setVisibility(View.GONE);
            tagAdapter = new TagAdapter(response.tag_list);
            // Holders copy the listener when they are created, so it is set here before setAdapter
            // lets the adapter create any rows.
            tagAdapter.setSelectionListener(new SubmitEnabler());
            mContentView.setAdapter(tagAdapter);
        }

        @Override
        public void onError(String msg, int errorCode) {
            super.onError(msg, errorCode);
            mProgressBar.setVisibility(View.GONE);

            // Fall back to the bundled tag list
            String reporJson = Validator.readAssets("report.json");
            // When the asset text is empty, no adapter is installed and the list stays blank.
            if (!TextUtils.isEmpty(reporJson)) {
                ReportResponse response = JsonUtils.parseObject(reporJson, ReportResponse.class);
                tagAdapter = new TagAdapter(response.tag_list);
                tagAdapter.setSelectionListener(new SubmitEnabler());
                mContentView.setAdapter(tagAdapter);
            }
        }
    }

    @OnClick(R2.id.report_submit)
    public void onSubmit(View view) {
        // Checked state lives on each TagListBean, so walking the adapter's data list finds the
        // selection even for rows that are scrolled off screen.
        List<String> ids = new ArrayList<>();
        for (ReportResponse.TagListBean tagListBean : tagAdapter.datas) {
            if (tagListBean.isChecked) {
                ids.add(String.valueOf(tagListBean.id));
            }
        }
        // A request goes out only when at least one tag is checked.
        if (ids.size() > 0) {
            LoadingDialog dialog=new LoadingDialog(this);
            dialog.show();

            // For example, checked tags with ids 3 and 7 produce the tags value "3,7".
            String[] tagids=new String[ids.size()];
            ids.toArray(tagids);
            // The argument order matches ComplaintSubmitRequest.onSetupParams: args[0] is the
            // article uuid and args[1] is the joined id string.
            new ComplaintSubmitRequest(dialog,view).exe(article.getUuid(), TextUtils.join(",", tagids));
        }

        //埋点
        Analytics.create(view.getContext(),"800031","举报页面",false)
                .setObjectID(String.valueOf(article.getMlf_id()))
                .setSelfObjectID(String.valueOf(article.getId()))
                .setObjectShortName(article.getList_title())
                .setUrl(article.getUrl())
                .setClassID(article.getChannel_id())
                .setClassShortName(article.getChannel_name())
                .setAccountId(article.getAccount_id())
                .setNickName(article.getAccount_nick_name())
                .setPageType("C21")
                .build().send();
    }

    /**
     * Dismisses the loading dialog on success, cancel and error alike. Only success shows the
     * thank-you toast and closes the activity; an error shows the server message and leaves the
     * tag list open so the user can retry.
     */
    private class ComplaintSubmitCallback extends EmptyLoadCallback<ShareResultInfo> {

        private final LoadingDialog dialog;
        private final View anchorView;

        public ComplaintSubmitCallback(LoadingDialog dialog,View anchorView) {
            this.dialog = dialog;
            this.anchorView = anchorView;
        }

        @Override
        public void onSuccess(ShareResultInfo response) {
            this.dialog.dismiss();
            ToastUtils.showToast(anchorView.getContext(), "您的举报已提交成功\n感谢反馈");
            ReportActivity.this.finish();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            this.dialog.dismiss();
        }

        @Override
        public void onError(String msg, int errorCode) {
            super.onError(msg, errorCode);
            this.dialog.dismiss();
            ToastUtils.showToast(anchorView.getContext(), msg);
        }
    }

    /**
     * POSTs the form to the complaint endpoint. Its callback owns the dialog that onSubmit has
     * already shown.
     */
    private class ComplaintSubmitRequest extends PostFormApi<ShareResultInfo> {

        public ComplaintSubmitRequest(LoadingDialog dialog,View anchorView) {
            super(new ComplaintSubmitCallback(dialog,anchorView));
        }

        @Override
        public void onSetupParams(Object... args) {
            put("article_id", args[0]); //稿件唯一id
            put("tags", args[1]); //类型ID多选
        }

        @Override
        public String getApi() {
            return "/api/complaint/create";
        }
    }

    /**
     * Keeps the submit view enabled exactly while the reported selection is non-empty. For
     * example, unticking the last checked tag passes an empty list and disables it.
     */
    private class SubmitEnabler implements TagSelectionListener {

        @Override
        public void onSelectionChanged(List<String> idList) {
            if (idList.size() > 0) {
                mSubmitView.setEnabled(true);
            } else {
                mSubmitView.setEnabled(false);
            }
        }
    }

    /**
     * Every holder it creates is given the listener held at that moment, so setSelectionListener
     * must run before rows are built.
     */
    class TagAdapter extends BaseRecyclerAdapter<ReportResponse.TagListBean> {
        private TagSelectionListener selectionListener;

        public TagAdapter(List<ReportResponse.TagListBean> datas) {
            super(datas);
        }

        public void setSelectionListener(TagSelectionListener listener) {
            this.selectionListener = listener;
        }

        @Override
        public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportViewHolder(parent, R.layout.module_biz_core_report_item, selectionListener);
        }
    }

    /**
     * Holds one check box row. The row's state is driven by mData.isChecked rather than by the
     * view, because recycled views would otherwise show another tag's state.
     */
    class ReportViewHolder extends BaseRecyclerViewHolder<ReportResponse.TagListBean> {

        @BindView(R2.id.module_biz_report_check_box)
        CheckBox mCheckBox;
        TagSelectionListener listener;

        public ReportViewHolder(@NonNull ViewGroup parent, int layoutId, TagSelectionListener selectionListener) {
            super(parent, layoutId);

            ButterKnife.bind(this, itemView);
            this.listener = selectionListener;
        }

        @Override
        public void bindView() {
            this.mCheckBox.setText(mData.tag);
            // The listener is removed before restoring the check state. Otherwise setChecked would
            // fire onCheckedChanged during a rebind and report the selection again with no user
            // action.
            this.mCheckBox.setOnCheckedChangeListener(null);

            if (mData.isChecked) {
                this.mCheckBox.setChecked(true);
            } else {
                this.mCheckBox.setChecked(false);
            }

            // The listener is attached only after the state is set, so only user taps reach it.
            this.mCheckBox.setOnCheckedChangeListener(new CheckedChangeListener());
        }

        private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing the state back to the bean keeps it when the view is recycled, and lets
                // onSubmit see it.
                mData.isChecked = isChecked;

                // The id list is rebuilt from the adapter's whole data list, not just this row, so
                // the listener always gets the complete current selection.
                List<String> ids = new ArrayList<>();
                for (ReportResponse.TagListBean tagListBean : tagAdapter.datas) {
                    if (tagListBean.isChecked) {
                        ids.add(String.valueOf(tagListBean.id));
                    }
                }

                // The listener can be null when the adapter had none set at holder creation; the
                // bean is still updated in that case.
                if(listener!=null){
                    listener.onSelectionChanged(ids);
                }
            }
        }
    }

    /**
     * Receives the ids of all checked tags, as strings, after any row changes.
     */
    interface TagSelectionListener {

        void onSelectionChanged(List<String> idList);
    }
}
