/*
 * Shows one university's page. It reads the university id from the launching intent, asks
 * ClassListPresenter to load that university's classes and article groups, and on success fills
 * the header with logo, name and expandable description. It then builds one CollegeClassFragment
 * tab per class in a ViewPager. initView must run before initData and before any callback, because
 * both touch the views it binds. The response, class list and share data stay in fields that
 * setupClassTabs and the share button read later.
 */
package com.bravanix.appreciate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.share.CUSTOM_SHARE_MEDIA;
import cn.com.jalvimex.biz.core.share.ShareItemClickListener;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;

import com.obribex.view.fitsys.FitWindowsFrameLayout;
import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.FragmentAdapter;
import com.bravanix.appreciate.bean.ClassListBean;
import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.bravanix.appreciate.bean.UniversityBean;
import com.bravanix.appreciate.college.classes.contract.ClassListContract;
import com.bravanix.appreciate.college.classes.presenter.ClassListPresenter;
import com.bravanix.appreciate.fragment.CollegeClassFragment;
import com.bravanix.appreciate.myviews.ExpandableTextView;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.ui.widget.CircleImageView;
import com.selrovel.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class CollegeActivity extends DailyActivity implements ClassListContract.ClassListCallback, View.OnClickListener {

    /**
     * Extras key under which callers pass the university id as a long.
     */
    public static final String UNIVERSITY_ID_KEY = "university_id";

    public static final int DEFAULT_PAGE = 0;

    private FitWindowsFrameLayout titleBar;
    private ImageView backButton;
    private ImageView shareButton;
    private CircleImageView collegeLogo;
    private TextView nameText;
    private ExpandableTextView descText;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private Group contentGroup;
    private LinearLayout emptyContainer;
    private View loadingView;
    /**
     * -1 means no usable id was found, and initData then starts no request.
     */
    private long universityId;
    private String universityName;
    private String logoUrl;
    private String targetUrl = "";

    private FragmentAdapter pagerAdapter;

    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    /**
     * Tab source. setupClassTabs replaces a null or empty list with a single placeholder, so each
     * fragment has a title at the same position.
     */
    private List<ClassListBean> classList;

    private CollegeClassResponse response;

    private ClassListContract.ClassListView presenter;

    private LoadViewHolder loadHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        // When any extras are present, only this long extra is read and the URI query is ignored.
        // getLong returns -1 when the key is missing.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                universityId = extras.getLong(UNIVERSITY_ID_KEY, -1);
            } else {
                // Without extras, the id comes from the URI query parameter id. For example, a
                // query of id=42 gives 42.
                String idStr = AppUtils.getParam("id", intent);
                // Long.parseLong throws NumberFormatException when "id" is absent or not numeric,
                // and the id then falls back to -1.
                try {
                    universityId = Long.parseLong(idStr);
                } catch (NumberFormatException e) {
                    universityId = -1;
                }
            }
        }
        initView();
        initData();
    }

    private void showEmptyView() {
        contentGroup.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.GONE);
    }

    private void setupClassTabs() {
        if (classList == null) {
            classList = new ArrayList<>();
        }
        // An empty list gets one entry named 无 with classId 0, so the pager still has a page. The
        // check after the adapter is set hides the tab strip in exactly that case.
        if (classList.size() == 0) {
            ClassListBean noneBean = new ClassListBean();
            noneBean.name = "无";
            noneBean.classId = 0;
            classList.add(noneBean);
        }
        for (int i = 0; i < classList.size(); i++) {
            ClassListBean classBean = classList.get(i);
            CollegeClassFragment fragment;
            // Only the first page receives the article groups already loaded in response. The
            // other pages get only their class id and the university id.
            if (i == 0) {
                fragment = CollegeClassFragment.newInstanceWithGroups(classBean.classId, universityId, (ArrayList<CollegeClassResponse.ArticleGroupsBean>) response.articleGroups);
            } else {
                fragment = CollegeClassFragment.newInstance(classBean.classId, universityId);
            }
            fragments.add(fragment);
        }
        // Titles come from classList by position. They match fragments because both lists were
        // filled in the same loop order.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return classList.get(position).name;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        if (classList.size() == 1 && classList.get(0).classId == 0) {
            tabLayout.setVisibility(View.GONE);
        }
    }


    private void initData() {
        shareButton.setVisibility(View.GONE);
        presenter = new ClassListPresenter(this);
        // With id -1 no request is made, so neither onClassesLoaded nor onClassesError follows.
        if (universityId != -1) {
            loadHolder = replaceLoad(loadingView);
            presenter.loadClassArticlesWithLoad(loadHolder, universityId);
        }
    }

    private void initView() {
        titleBar = findViewById(R.id.layout_title_bar);
        backButton = findViewById(R.id.iv_top_bar_back);
        backButton.setOnClickListener(this);
        shareButton = findViewById(R.id.iv_top_bar_share);
        shareButton.setOnClickListener(this);
        collegeLogo = findViewById(R.id.iv_college_detail);
        nameText = findViewById(R.id.tv_college_name_detail);
        descText = findViewById(R.id.tv_des);
        viewPager = findViewById(R.id.vp_detail);
        tabLayout = findViewById(R.id.tab_category);
        contentGroup = findViewById(R.id.group);
        emptyContainer = findViewById(R.id.empty_container);
        loadingView = findViewById(R.id.loading_view);
    }

    @Override
    public void onClassesLoaded(CollegeClassResponse response) {
        // The share button was hidden in initData. It is shown again on success even when response
        // is null.
        shareButton.setVisibility(View.VISIBLE);
        if (response != null) {
            if (!AppUtils.isCollectionEmpty(response.articleGroups)) {
                // Walking backwards lets remove(i) drop groups with empty article lists without
                // shifting the indices still to visit. For example, groups [A, empty, C] become
                // [A, C].
                for (int i = response.articleGroups.size() - 1; i >= 0; i--) {
                    CollegeClassResponse.ArticleGroupsBean collegeClassBean = response.articleGroups.get(i);
                    if (AppUtils.isCollectionEmpty(collegeClassBean.articleList)) {
                        response.articleGroups.remove(i);
                    }
                }
            }
            // Stored before setupClassTabs runs, because that method passes response.articleGroups
            // to the first fragment.
            this.response = response;
            UniversityBean universityBean = response.universityInfo;
            if (universityBean != null) {
                descText.setOriginalText(universityBean.remark);
                targetUrl = universityBean.url;
                logoUrl = universityBean.logoUrl;
                universityName = universityBean.name;
                nameText.setText(universityName);
                GlideApp.with(this).load(logoUrl).apply(RequestOptionsCache.getFocusOptions()).into(collegeLogo);
            }
            this.classList = response.classList;
            setupClassTabs();
        }
    }

    @Override
    public void onClassesError(int status, String errorText) {
        // status 10010 shows the empty view
        if (status == 10010) {
            loadHolder.finishLoading();
            showEmptyView();
        } else {
            // Other errors keep the current content and show the server's error text as a toast.
            shareButton.setVisibility(View.VISIBLE);
            ToastUtils.show(this, errorText);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_top_bar_back) {
            super.finish();
        } else if (v.getId() == R.id.iv_top_bar_share) {
            UmengShareBean shareBean = UmengShareBean.getInstance();
            // Shares the description text, with a fixed line when it is empty. Title, link and
            // image come from fields set in onClassesLoaded, so before a successful load they are
            // null, or the empty string for targetUrl.
            String content = descText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = "来自收获客户端";
            }
            shareBean.setTitle(universityName).setTargetUrl(targetUrl).setImgUri(logoUrl).setTextContent(content);

            ShareManager.create().shareWithCallback(shareBean, new ShareItemClickListener() {
                @Override
                public void onShareItemClick(View view, CUSTOM_SHARE_MEDIA PLATFORM) {
                    LogUtils.log("-----onItemClick------------>" + PLATFORM);
                }
            });
        }
    }

}
