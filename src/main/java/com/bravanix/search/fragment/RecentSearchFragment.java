/*
 * Shows the search home list in one RecyclerView, made of up to two sections: recent search words
 * and hot words. onViewCreated sets up the list and calls loadData. loadData runs the hot-word
 * request and then the stored-history read on an IO thread, and hands both results to updateList
 * on the main thread. updateList rebuilds items with the history first and creates a fresh
 * RecentSearchAdapter. refreshRecent re-reads the history and swaps it into the shared items list.
 * onDestroyView disposes the pending load so that no result reaches a destroyed view.
 */
package com.bravanix.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.search.R;
import com.bravanix.search.R2;
import com.bravanix.search.RecentSearchHistory;
import com.bravanix.search.adapter.RecentSearchAdapter;
import com.bravanix.search.bean.HotSearchResponse;
import com.bravanix.search.bean.RecentSearchResponse;
import com.bravanix.search.mock.MockSearchData;
import com.bravanix.search.request.HotWordRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 搜索主页的，搜索词列表
 */
public class RecentSearchFragment extends DailyFragment {
    /**
     * Holds RecentSearchResponse and HotSearchResponse objects rather than words; it is created in
     * initView, so refreshRecent needs onViewCreated to have run first.
     */
    private ArrayList items;
    private RecentSearchAdapter adapter;
    /**
     * Kept so that onDestroyView can stop the load, and updateList cannot then run against a view
     * that has gone.
     */
    private Disposable loadDisposable;

    @BindView(R2.id.search_home_recycler)
    RecyclerView recycler;

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        items = new ArrayList();
    }


    // 热搜词请求失败时使用本地的模拟数据
    Observable<HotSearchResponse> hotWordObservable = Observable.create(new ObservableOnSubscribe<HotSearchResponse>() {
        @Override
        public void subscribe(final ObservableEmitter<HotSearchResponse> emitter) throws Exception {
            // Runs when loadData subscribes, and each subscription sends a new HotWordRequest;
            // both callbacks emit one value and then complete, so concat can move on to the
            // history read.
            new HotWordRequest(new BaseLoadCallback<HotSearchResponse>() {

                @Override
                public void onError(String errMsg, int errCode) {
                    super.onError(errMsg, errCode);
                    // Emitting a value here instead of signalling onError keeps concat going, so
                    // the history is still read and the list is still built.
                    emitter.onNext(MockSearchData.loadHotWords());
                    emitter.onComplete();
                }

                @Override
                public void onSuccess(HotSearchResponse response) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }
            }).exe();
        }
    });

    Observable<RecentSearchResponse> recentWordObservable = Observable.create(new ObservableOnSubscribe<RecentSearchResponse>() {
        @Override
        public void subscribe(ObservableEmitter<RecentSearchResponse> emitter) throws Exception {
            RecentSearchResponse response = RecentSearchHistory.loadHistory();
            // When there is no saved history nothing is emitted, recentResponse in loadData stays
            // null, and updateList shows only the hot words.
            if (null != response) {
                emitter.onNext(response);
            }
            emitter.onComplete();
        }
    }).subscribeOn(Schedulers.io());

    /**
     * Rebuilds items from scratch: the history goes first when its list is non-empty, then the hot
     * words when theirs is non-empty, so either section can be missing and items can end up empty.
     * Example: null history and five hot words give items = [hot].
     */
    private void updateList(HotSearchResponse hotSearchResponse, RecentSearchResponse recentWord) {
        items.clear();
        if (null != recentWord) {
            if (null != recentWord.getRecent_word_list()) {
                if (!recentWord.getRecent_word_list().isEmpty()) { //历史搜索词列表
                    items.add(0, recentWord);
                }
            }
        }

        if (null != hotSearchResponse) {
            if (null != hotSearchResponse.getHot_word_list()) {
                if (!hotSearchResponse.getHot_word_list().isEmpty()) { //热搜词列表
                    items.add(hotSearchResponse);
                }
            }
        }
        // A new adapter is made on every call and kept in adapter; refreshRecent uses that field
        // to redraw after it edits items.
        recycler.setAdapter(adapter = new RecentSearchAdapter(items));
    }

    private void loadData() {
        // concat subscribes to recentWordObservable only after hotWordObservable completes, so
        // results arrive hot words first; the observer stores each result by its type and builds
        // the list once, in onComplete.
        Observable.concat(hotWordObservable, recentWordObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            private HotSearchResponse hotResponse;
            private RecentSearchResponse recentResponse;

            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                if (o instanceof HotSearchResponse) {
                    hotResponse = (HotSearchResponse) o;
                } else if (o instanceof RecentSearchResponse) {
                    recentResponse = (RecentSearchResponse) o;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs once, after both sources complete; either response may still be null here,
                // and updateList skips any null one.
                updateList(hotResponse, recentResponse);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_recent, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run before loadData, because updateList writes into items and recycler.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops delivery of onNext and onComplete, so updateList is not called after the
        // view is destroyed.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Reloads the history and puts it where the old history entry was, or at the end of items when
     * there was none.
     */
    public void refreshRecent() {
        RecentSearchResponse recentSearchResponse = RecentSearchHistory.loadHistory();
        int position = 0;
        // position counts the items passed; break skips the position++ step, so position stays at
        // the removed entry's index. Example: items [recent, hot] gives position 0, while items
        // [hot] runs to the end and gives 1, so the history goes after the hot words.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); position++) {
            Object item = iterator.next();
            if (item instanceof RecentSearchResponse) {
                iterator.remove();
                break;
            }
        }
        items.add(position, recentSearchResponse);

        // Before the hot words arrive there is no adapter yet; loadData reads the history after
        // them and shows it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
