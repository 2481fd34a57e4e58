/*
 * Lists the device's image albums as the first step of picking photos. onCreate binds the views,
 * reads the selection limit and starts a background query for albums. When the query finishes on
 * the main thread, the albums fill the list. Tapping an album opens the "/gallery/photos" route
 * for it, and an album named "Camera" is opened at once without a tap. That route is started for a
 * result. On RESULT_OK this screen hands the returned Intent unchanged to its own caller and
 * closes.
 */
package com.bravanix.me;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.adapter.PhotoGalleryAdapter;
import com.bravanix.me.bean.MediaAlbumBean;
import com.bravanix.me.util.LocalMediaDaoHelper;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

import java.util.List;

public class PhotoGalleryActivity extends DailyActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R2.id.mine_base_recyler)
    RecyclerView baseRecyclerView;
    private PhotoGalleryAdapter photoGalleryAdapter;
    /**
     * Used both to start the photo grid and to match its answer in onActivityResult, so both uses
     * must keep the same value.
     */
    private static final int REQUEST_CODE_LOCAL_IMG = 1002;
    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    /**
     * Maximum number of photos the caller allows. It is passed unchanged to the photo grid.
     */
    private int countmax;

    private void initData() {
        // Falls back to 1 when the caller sent no "countmax" extra.
        countmax = getIntent().getIntExtra("countmax", 1);
    }

    private void initView() {
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.addItemDecoration(new ListSpaceDivider(0.5, R.color._efefef, 10.0F, 0.0F,
                true, false, true));
    }

    /**
     * Loads the album list off the main thread; onPostExecute then runs on the main thread, where
     * touching views is allowed.
     */
    private class MediaQueryTask extends AsyncTask<Integer, Integer, List<MediaAlbumBean>> {

        @Override
        protected List<MediaAlbumBean> doInBackground(Integer... integers) {

            return new LocalMediaDaoHelper().queryImageMedia();
        }

        @Override
        protected void onPostExecute(final List<MediaAlbumBean> results) {
            // The adapter exists only once results arrive, so the list stays blank while the query
            // runs.
            photoGalleryAdapter = new PhotoGalleryAdapter(results);
            baseRecyclerView.setAdapter(photoGalleryAdapter);
            photoGalleryAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Indexes the same list the adapter shows, so a position maps straight to its
                    // album.
                    turnPhotoList(results.get(position));
                }
            });
            // Open the camera album directly when it exists
            if (results != null && results.size() > 0) {
                // The name match is exact and case-sensitive. Only the first "Camera" album opens,
                // because the return ends the loop.
                for (MediaAlbumBean bean : results) {
                    if (bean.getName().equals("Camera")) {
                        turnPhotoList(bean);
                        return;
                    }
                }

            }
        }
    }

    private void turnPhotoList(MediaAlbumBean bean) {
        Bundle bundle = new Bundle();
        // PhotoListActivity reads these same three keys, so renaming one here breaks that screen.
        bundle.putString("displayname", bean.getName());
        bundle.putParcelable("mediaAlbumBean", bean);
        bundle.putInt("countmax", countmax);
        Nav.forContext(this)
                .setExtras(bundle)
                .toPathForResult("/gallery/photos", REQUEST_CODE_LOCAL_IMG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code is forwarded. A cancelled grid leaves the album
        // list open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCAL_IMG) {
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_baserecyler_activity);
        // Binding must come before initView, which uses baseRecyclerView. initData must run before
        // the task, because turnPhotoList reads countmax.
        ButterKnife.bind(this);
        initData();
        initView();
        new MediaQueryTask().execute();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.all_photos));
        return harvestWhiteTopBarHolder.getView();
    }
}
