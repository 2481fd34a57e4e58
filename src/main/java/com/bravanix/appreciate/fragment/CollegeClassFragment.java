/*
 * Shows a university class's article groups, each tied to a semester id, and loads more articles
 * into one group on demand. Groups come either from the arguments of newInstanceWithGroups or, on
 * the first onResume, from ClassListPresenter through onClassesLoaded. The adapter's load-more
 * callback records the semester id and footer holder, then asks ArticleListPresenter for articles.
 * onArticlesLoaded appends them to the group with that semester id and updates the same holder.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.CollegeClassAdapter;
import com.bravanix.appreciate.adapter.viewholder.LoadMoreViewHolder;
import com.bravanix.appreciate.bean.AppreciateDataResponse;
import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.bravanix.appreciate.bean.CollegeGroupArticleResponse;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract;
import com.bravanix.appreciate.college.articles.presenter.ArticleListPresenter;
import com.bravanix.appreciate.college.classes.contract.ClassListContract;
import com.bravanix.appreciate.college.classes.presenter.ClassListPresenter;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大学课堂-课程（文章）列表页
 */
public class CollegeClassFragment extends AppreciateBaseFragment implements
        ArticleListContract.ArticleListCallback,
        ClassListContract.ClassListCallback {

    private static final String ARG_CLASS_ID = "CLASS_ID";
    private static final String ARG_UNIVERSITY_ID = "UNIVERSITY_ID";
    private static final String ARG_ARTICLE_GROUPS = "articleGroupsBean"; //课程（文章组）列表数据
    private RecyclerView recyclerView;
    private CollegeClassAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArticleListContract.ArticleListView articlePresenter;
    private ClassListContract.ClassListView classPresenter;
    /**
     * Replaced by the argument list in onCreate or by each class response; the adapter is built
     * over the current list in initViews and receives a new list through setData.
     */
    private List<CollegeClassResponse.ArticleGroupsBean> articleGroups = new ArrayList<>();
    private int classId;
    /**
     * Holds the holder of the latest load-more, so the article callbacks always update the footer
     * that started the most recent request.
     */
    private LoadMoreViewHolder loadMoreHolder;
    /**
     * Matched against each group's semesterId in onArticlesLoaded to find where the new page
     * belongs.
     */
    private int currentSemesterId; // 正在加载更多的学期id
    private FooterLoadMoreV2<AppreciateDataResponse> footerLoadMore;
    private long universityId;
    private View loadingView;
    private boolean hasCachedArticles;
    /**
     * Set after a class response or error, so later resumes skip the request and only hide the
     * loading view.
     */
    private boolean dataLoaded;
    private boolean hasNavigated;

    public static CollegeClassFragment newInstance(int classId, long universityId) {
        return newInstanceWithGroups(classId, universityId, null);
    }

    /**
     * Groups go into the arguments as Serializable only when non-null; onCreate treats their
     * presence as the cached case and never requests classes.
     */
    public static CollegeClassFragment newInstanceWithGroups(int classId, long universityId,
                                                             @Nullable ArrayList<CollegeClassResponse.ArticleGroupsBean> articleGroups) {
        CollegeClassFragment fragment = new CollegeClassFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CLASS_ID, classId);
        args.putLong(ARG_UNIVERSITY_ID, universityId);
        if (articleGroups != null) {
            args.putSerializable(ARG_ARTICLE_GROUPS, articleGroups);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onArticlesError(String message) {
        ToastUtils.show(getContext(), message, Toast.LENGTH_LONG);
        // loadMoreHolder is assigned only in onLoadMore, so this relies on a load-more having
        // started first.
        loadMoreHolder.setError();
    }

    @Override
    public void onClassesLoaded(CollegeClassResponse response) {
        loadingView.setVisibility(View.GONE);
        if (response != null
                && response.articleGroups != null) {
            // Walks backwards so removing an index does not shift the entries still to be checked;
            // groups with list sizes [3, 0, 0] lose index 2, then index 1, and only the first
            // remains.
            for (int i = response.articleGroups.size() - 1; i >= 0; i--) {
                if (AppUtils.isCollectionEmpty(response.articleGroups.get(i).articleList)) {
                    response.articleGroups.remove(i);
                }
            }
            // Empties the previous groups' article lists before the reference is swapped,
            // including lists that came in through the arguments.
            for (CollegeClassResponse.ArticleGroupsBean bean : articleGroups) {
                bean.articleList.clear();
            }
            articleGroups.clear();
            articleGroups = response.articleGroups;
            adapter.setData(articleGroups);
            adapter.notifyDataSetChanged();
        }
        // Set even when the response or its groups are null, so onResume does not repeat the
        // request.
        dataLoaded = true;
    }

    @Override
    public void onArticlesLoaded(CollegeGroupArticleResponse response) {
        // An empty or missing page ends paging for this holder and leaves the groups untouched.
        if (response == null || null == response.articleList || response.articleList.size() == 0) {
            loadMoreHolder.setNoMore();
            return;
        }

        List<RecommendElementBean> newArticles = response.articleList;
        // Only the first group whose semesterId equals currentSemesterId gets the articles, both
        // in its model list and in the adapter at that group index. If no group matches, nothing
        // is appended but the holder state is still updated from has_more.
        for (int i = 0; i < articleGroups.size(); i++) {
            CollegeClassResponse.ArticleGroupsBean articleGroupsBean = articleGroups.get(i);
            int semesterId = articleGroupsBean.semesterId;
            if (currentSemesterId == semesterId) {
                articleGroupsBean.articleList.addAll(newArticles);
                adapter.appendItems(newArticles, i);
                break;
            }
        }

        if (!response.has_more) {
            loadMoreHolder.setNoMore();
        } else {
            loadMoreHolder.setHasMore();
        }
    }

    @Override
    public void onClassesError(int code, String message) {
        loadingView.setVisibility(View.GONE);
        ToastUtils.show(getContext(), message, Toast.LENGTH_LONG);
        dataLoaded = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt(ARG_CLASS_ID);
            universityId = getArguments().getLong(ARG_UNIVERSITY_ID);
            Serializable articleGroupsSerializable = getArguments().getSerializable(ARG_ARTICLE_GROUPS);
            if (articleGroupsSerializable != null) {
                // Unchecked cast, matching the ArrayList of groups stored by
                // newInstanceWithGroups.
                articleGroups = (List<CollegeClassResponse.ArticleGroupsBean>) articleGroupsSerializable;
                hasCachedArticles = true;
            }
        }
        articlePresenter = new ArticleListPresenter(this);
        classPresenter = new ClassListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_college_class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If groups came from the arguments or a class load already finished, only the loading
        // view is hidden. Otherwise classes are requested, and the loading view stays until
        // onClassesLoaded or onClassesError hides it.
        if (!hasCachedArticles) {
            if (!dataLoaded) {
                classPresenter.loadClassArticles(universityId, classId);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews(View rootView) {
        loadingView = rootView.findViewById(R.id.loading_view);
        recyclerView = rootView.findViewById(R.id.rv_college_class);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CollegeClassAdapter(articleGroups);
        adapter.setEmptyView(new EmptyPageHolder(recyclerView,
                EmptyPageHolder.EmptyPageBuilder.create().setIconRes(R.mipmap.empty_state_empty_icon)
                        .setText("这里空空如也")).itemView);
        adapter.setUrlClickListener(new CollegeClassAdapter.UrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                hasNavigated = true;
                Nav.forContext(CollegeClassFragment.this.getContext()).open(url);
            }
        });
        adapter.setLoadMoreListener(new CollegeClassAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore(int semesterId, String articleGroupId, LoadMoreViewHolder holder) {
                loadMoreHolder = holder;
                loadMoreHolder.setLoading();
                currentSemesterId = semesterId;
                // The group id arrives as text and is parsed here; a non-numeric id throws
                // NumberFormatException.
                articlePresenter.loadGroupArticles(universityId, classId, semesterId, Long.parseLong(articleGroupId));
            }
        });
        recyclerView.setItemViewCacheSize(5);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onRefresh2() {

    }
}
