/*
 * Shows an author's profile page: the author id is read from the launching intent and fetched with
 * AuthorDetailRequest, and the response fills the avatar, name, identity and introduction views
 * plus a list of the author's works. The first successful response builds the works adapter,
 * refresh helper and header views; later responses, from pull-to-refresh, reuse them and only
 * rebind data. The friend-writer strip appears only when the author has friends, and tapping it
 * opens MyWriterFriendDialog. Layout tweaks that depend on line counts run after the text views
 * are laid out.
 */
package com.bravanix.detail.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.AuthorBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.FriendBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.core.network.api.ApiRequest;
import com.bravanix.detail.R;
import com.bravanix.detail.adapter.AuthorWorksAdapter;
import com.bravanix.detail.adapter.MyWriterFriendHeaderAdapter;
import com.bravanix.detail.request.AuthorDetailRequest;
import com.bravanix.detail.bean.AuthorDetailResponse;
import com.bravanix.detail.dailog.MyWriterFriendDialog;
import com.bravanix.detail.holder.AuthorDetailHeader;
import com.bravanix.detail.holder.WriterFriendsHeaderHolder;
import com.bravanix.detail.holder.WriterFriendsListHolder;
import com.bravanix.detail.widget.BookEmptyPageHolder;
import com.bravanix.widget.util.AppUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.adapter.DecorAdapter;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * @description: 作家详情页面
 */
public class AuthorDetailActivity extends AuthorDetailSuperActivity implements OnRefreshListener, ItemClickListener {

    /**
     * Loading-state holder used only for the first load; released before each new request and
     * cleared once data arrives.
     */
    private LoadViewHolder loadHolder;
    /**
     * Author id from the extras or the data URI; loading is skipped while it is empty.
     */
    private String authorId;
    private AuthorWorksAdapter worksAdapter;
    private AuthorDetailHeader authorHeader;
    private WriterFriendsListHolder friendListHolder;
    private ApiRequest request;

    /**
     * Binds one response. An absent detail is replaced by an empty AuthorBean so the getters below
     * have an object to read. The first call creates the adapter, refresh helper, friend header,
     * author header, empty view and click listener; later calls update only the friend section,
     * the works list and the book count.
     */
    private void showDetail(AuthorDetailResponse response) {
        if (response.getDetail() == null) {
            response.setDetail(new AuthorBean());
        }
        author = response.getDetail();
        if (worksAdapter == null) {
            worksAdapter = new AuthorWorksAdapter(response, recycler);
            recycler.setAdapter(worksAdapter);
            // RefreshHelper receives this activity as its listener, so pull-to-refresh arrives in
            // onRefresh.
            foldListener = new RefreshHelper(recycler, this);
            // 刷新
            worksAdapter.setHeaderRefresh(foldListener.getHeaderRefresh());
            // Runs before the author header is added, so on the first response a friend strip is
            // added as a header ahead of it.
            updateFriendSection(response);
            authorHeader = new AuthorDetailHeader(recycler);
            worksAdapter.addHeaderView(authorHeader.getRootView());
            authorHeader.setBookCount(response.getDetail().getWritings_num());
            worksAdapter.setEmptyView(new BookEmptyPageHolder(recycler).itemView);
            worksAdapter.setOnItemClickListener(this);
        } else {
            updateFriendSection(response);
            worksAdapter.refreshWorks(response);
            authorHeader.setBookCount(response.getDetail().getWritings_num());
        }
        bindAuthorInfo(response);
        notifyFoldChanged(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentArgs();
        loadAuthor(true);
    }

    /**
     * The bundle is read before the URI, so a non-empty id query parameter wins over an id extra.
     */
    private void readIntentArgs() {
        Intent intent = getIntent();
        Uri uri_new = intent.getData();
        readIdFromBundle(intent.getExtras());
        readIdFromUri(uri_new);
    }

    /**
     * Requests the author detail. isFirst true swaps the container for a loading view and passes 0
     * to setShortestTime; refreshes pass no loading holder, since the previous one has been
     * released and cleared, and 1000 instead.
     */
    private void loadAuthor(boolean isFirst) {
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        if (loadHolder != null) {
            loadHolder.release();
            loadHolder = null;
        }
        LoadableApi<AuthorDetailResponse> api = new AuthorDetailRequest(new BaseLoadCallback<AuthorDetailResponse>() {
            @Override
            public void onSuccess(AuthorDetailResponse data) {
                showDetail(data);
                loadHolder = null;
            }

            // Stops the refresh indicator once the request finishes; foldListener is null-checked
            // because it is only created in showDetail's first branch.
            @Override
            public void onAfter() {
                super.onAfter();
                if (foldListener != null) foldListener.setRefreshing(false);
            }
        });

        if (isFirst) {
            loadHolder = replaceLoad(container);
        }
        request = api.bindLoadViewHolder(loadHolder).setShortestTime(isFirst ? 0 : 1000).exe(authorId);
    }

    /**
     * Fills the header text and avatar, then defers the line-count-based layout to tvDes.post,
     * because TextView line counts are only known after layout.
     */
    private void bindAuthorInfo(AuthorDetailResponse response) {
        tvDes.setText(response.getDetail().getIntroduction());
        tvAuthor.setText(response.getDetail().getWriter_name());
        tvIdentity.setText(response.getDetail().getIdentity());
        tvTopBarTitle.setText(response.getDetail().getWriter_name());
        loadAvatar(response.getDetail());
        tvDes.post(new Runnable() {
            @Override
            public void run() {
                updateArrow(tvDes);
                adjustDescriptionMargin();
                adjustIdentityLayout();
            }
        });
    }

    /**
     * A name that wraps to more than one line pushes the identity label below it with a 5 dp gap;
     * a single line keeps it aligned to the avatar's bottom. Each branch removes the other's rule
     * first, so BELOW and ALIGN_BOTTOM never apply together.
     */
    private void adjustIdentityLayout() {
        int lines = tvAuthor.getLineCount();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvIdentity.getLayoutParams();
        if (lines > 1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_author);
            layoutParams.topMargin = AppEnvironment.dpToPx(5.0F);
        } else {
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_avatar);
            layoutParams.topMargin = 0;
        }
        tvIdentity.setLayoutParams(layoutParams);
    }

    /**
     * Pads a short introduction up to three lines' height: with 1 line and a 40 px line height the
     * gap is (3 - 1) * 40 = 80 px on top of the 110 dp base; three or more lines use the base
     * alone.
     */
    private void adjustDescriptionMargin() {
        int lines = tvDes.getLineCount();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llAuthorDes.getLayoutParams();
        if (lines < 3) {
            int gap = (3 - lines) * tvDes.getLineHeight();
            layoutParams.topMargin = AppEnvironment.dpToPx(110.0F) + gap;
        } else {
            layoutParams.topMargin = AppEnvironment.dpToPx(110.0F);
        }
        llAuthorDes.setLayoutParams(layoutParams);
    }

    /**
     * Shows the cover image circle-cropped, or the last character of the writer's name when there
     * is no URL or the load fails. The image view goes INVISIBLE rather than GONE so its space
     * stays in the layout. Both listener methods return false so Glide still handles the target
     * itself.
     */
    private void loadAvatar(AuthorBean authorBean) {
        ivAvatar.setVisibility(View.VISIBLE);
        tvAvatar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(authorBean.getCover_url())) {
            tvAvatar.setText(lastChar(authorBean.getWriter_name()));
            tvAvatar.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.INVISIBLE);
        } else {
            GlideApp.with(AppEnvironment.getContext())
                    .load(authorBean.getCover_url())
                    .circleCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tvAvatar.setText(lastChar(authorBean.getWriter_name()));
                            tvAvatar.setVisibility(View.VISIBLE);
                            ivAvatar.setVisibility(View.INVISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tvAvatar.setVisibility(View.GONE);
                            ivAvatar.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(ivAvatar);
        }
    }

    /**
     * Builds a new horizontal friend adapter on each call; the writer count view is attached as
     * the adapter's footer, and tapping either a friend or that view opens the same dialog for
     * this author.
     */
    private void bindFriends(AuthorDetailResponse response) {
        RecyclerView recyclerView = friendListHolder.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        AuthorBean authorBean = response.getDetail();
        int writers_num = authorBean.getWriters_num();
        List<FriendBean> friend_list = authorBean.getFriend_list();
        DecorAdapter friendsAdapter = new MyWriterFriendHeaderAdapter(friend_list);
        String str = "" + writers_num;
        WriterFriendsHeaderHolder headerViewHolder = new WriterFriendsHeaderHolder(recyclerView);
        headerViewHolder.tvWriterSum.setText(str);
        friendsAdapter.addFooterView(headerViewHolder.itemView);
        recyclerView.setAdapter(friendsAdapter);
        friendsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showFriendDialog(authorBean);
            }
        });
        headerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFriendDialog(authorBean);
            }
        });
    }

    /**
     * Returns the final character after trimming, e.g. " Ann " gives "n"; null or blank names give
     * an empty string.
     */
    private static String lastChar(String name) {
        name = name == null ? "" : name.trim();
        return name.isEmpty() ? "" : name.substring(name.length() - 1);
    }

    private void showFriendDialog(AuthorBean authorBean) {
        MyWriterFriendDialog.newInstance(authorBean.getId()).show(getSupportFragmentManager(), "MyWriterFriendDialog");
    }

    private void updateFriendSection(AuthorDetailResponse response) {
        List<FriendBean> friend_list = response.getDetail().getFriend_list();
        // Shown only when the count is non-zero and the list is non-empty. The holder is created
        // and added as a header only once; after that it is only shown or hidden.
        if (response.getDetail().getWriters_num() != 0 && friend_list != null && !friend_list.isEmpty()) {
            if (friendListHolder == null) {
                friendListHolder = new WriterFriendsListHolder(recycler);
                worksAdapter.addHeaderView(friendListHolder.itemView);
            }
            friendListHolder.itemView.setVisibility(View.VISIBLE);
            bindFriends(response);
        } else {
            if (friendListHolder != null) {
                friendListHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a non-empty id query parameter replaces the current id.
     */
    private void readIdFromUri(Uri uri_new) {
        if (uri_new != null) {
            String id = uri_new.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) authorId = id;
        }
    }

    private void readIdFromBundle(Bundle extras) {
        if (extras != null) {
            String id = extras.getString("id");
            if (!TextUtils.isEmpty(id)) authorId = id;
        }
    }

    /**
     * Opens the tapped work through its URL and records it with AppUtils.saveBook.
     */
    @Override
    public void onItemClick(View view, int position) {
        BookBean item = worksAdapter.getData(position);
        Nav.forContext(view.getContext()).open(item.getUrl());
        AppUtils.saveBook(item);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // 刷新
        loadAuthor(false);
    }
}
