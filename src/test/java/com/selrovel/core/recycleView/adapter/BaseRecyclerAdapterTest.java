package com.selrovel.core.recycleView.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.R;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    /**
     * Text rows paged by the app's load-more footer, as the app's list adapters do: the loader
     * answers each page 300 ms later on the main thread, like a request, and the adapter marks the
     * end once the last page is in.
     */
    static class PagedAdapter extends BaseRecyclerAdapter<String> implements LoadMoreListener<List<String>> {
        final FooterLoadMore<List<String>> footer;
        final List<List<String>> pages;
        int loads;

        PagedAdapter(RecyclerView list, List<String> firstPage, List<List<String>> laterPages) {
            super(new ArrayList<>(firstPage));
            pages = new ArrayList<>(laterPages);
            footer = new FooterLoadMore<>(list, this);
            setFooterLoadMore(footer.footerView);
        }

        @Override
        public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder<String>(new TextView(parent.getContext())) {
                @Override
                public void bindView() {
                    ((TextView) itemView).setText(mData);
                }
            };
        }

        @Override
        public void onLoadMore(PagedLoadMoreListener<List<String>> listener) {
            loads++;
            List<String> page = pages.remove(0);
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSuccess(page), 300);
        }

        @Override
        public void onLoadMoreSuccess(List<String> page, LoadMoreInfo info) {
            if (pages.isEmpty()) {
                info.setState(2);
            }
            addData(page, true);
        }
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static int visibility(PagedAdapter adapter, int id) {
        return adapter.footer.findView(id).getVisibility();
    }

    @Test
    public void footerPagesThroughTheLoaderThenShowsTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        PagedAdapter adapter = new PagedAdapter(list, Arrays.asList("a", "b", "c"),
                Arrays.asList(Arrays.asList("d", "e", "f"), Arrays.asList("g", "h")));
        list.setAdapter(adapter);

        // The first layout shows the footer below the rows; attached, it asks for the next page.
        idle(100);
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.loads);
        assertEquals(View.VISIBLE, visibility(adapter, R.id.layout_more_loading));
        assertEquals(View.GONE, visibility(adapter, R.id.layout_no_more));

        // The page lands below the first three rows; the footer, still on screen, asks again.
        idle(300);
        assertEquals(6, adapter.getDataSize());
        idle(500);
        assertEquals(2, adapter.loads);

        // The last page sets "no more": it is shown, and nothing more is asked for.
        idle(1000);
        assertEquals(2, adapter.loads);
        assertEquals(8, adapter.getDataSize());
        assertEquals(9, adapter.getItemCount());
        assertEquals(View.VISIBLE, visibility(adapter, R.id.layout_no_more));
        assertEquals(View.GONE, visibility(adapter, R.id.layout_more_loading));
        assertEquals(View.GONE, visibility(adapter, R.id.layout_more_error));

        // The footer is the last row, after the rows in data order.
        assertSame(list, adapter.footer.itemView.getParent());
        assertEquals(8, list.getChildAdapterPosition(adapter.footer.itemView));
        assertTrue(adapter.isInnerPosition(8));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h"), shown);
    }
}
