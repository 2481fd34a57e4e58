/*
 * Shows one album's photos in a three-column grid and lets the user tick photos up to a limit. The
 * album, title and limit come from the extras PhotoGalleryActivity sets. The adapter owns the list
 * of chosen entries. setSelected, called back for a checkbox, adds or removes the tapped entry and
 * updates the counter. The finish menu returns the chosen entries inside a new MediaAlbumBean
 * under "photos".
 */
package com.bravanix.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.media.MediaEntity;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.PhotosTopBarHolder;

import com.bravanix.me.adapter.PhotoAdapter;
import com.bravanix.me.bean.MediaAlbumBean;
import com.bravanix.me.callback.ISelectedListener;

import java.util.List;

public class PhotoListActivity extends DailyActivity implements ISelectedListener {
    @BindView(R2.id.mine_base_recyler)
    RecyclerView mRecylerView;
    @BindView(R2.id.photos_count_tv)
    TextView countTv;
    private PhotosTopBarHolder photosWhiteTopBarHolder;
    private PhotoAdapter photoAdapter;
    private List<MediaEntity> mediaEntityList;
    private MediaAlbumBean mediaAlbumBean;
    private String title;
    /**
     * Selection limit from the caller, 1 when the extra is absent.
     */
    private int countmax;

    /**
     * Relies on onCreateTopBar having already set photosWhiteTopBarHolder, since the title is
     * written into it here.
     */
    private void initData() {
        mediaAlbumBean = getIntent().getParcelableExtra("mediaAlbumBean");
        // This list is the adapter's data, so positions passed to setSelected index it directly.
        mediaEntityList = mediaAlbumBean.getMediaEntityList();
        title = getIntent().getStringExtra("displayname");
        countmax = getIntent().getIntExtra("countmax", 1);
        photosWhiteTopBarHolder.getTitleView().setText(title);
    }

    private void initView() {
        mRecylerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(mediaEntityList);
        mRecylerView.setAdapter(photoAdapter);
        // Lets the adapter report each checkbox change back to setSelected.
        photoAdapter.setSelectedListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_photos_activity);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        photosWhiteTopBarHolder = new PhotosTopBarHolder(parent, this, "");
        photosWhiteTopBarHolder.getMenuText().setText(getString(R.string.finish));
        photosWhiteTopBarHolder.getMenuText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing chosen no result is set, so the caller sees a non-OK result and
                // PhotoGalleryActivity stays open.
                if (photoAdapter.getChoosedMediaEntityList().size() > 0) {
                    MediaAlbumBean mediaAlbumBean = new MediaAlbumBean();
                    mediaAlbumBean.setMediaEntityList(photoAdapter.getChoosedMediaEntityList());
                    setResult(RESULT_OK, new Intent().putExtra("photos", mediaAlbumBean));
                }
                finish();
            }
        });
        return photosWhiteTopBarHolder.getView();
    }

    @Override
    public void setSelected(View view, int position) {
        if (photoAdapter.getChoosedMediaEntityList().contains(mediaEntityList.get(position))) {
            ((CheckBox) view).setChecked(false);
        } else {
            if (photoAdapter.getChoosedMediaEntityList().size() == countmax) {
                ((CheckBox) view).setChecked(!((CheckBox) view).isChecked());
                ToastUtils.show(this, String.format(getString(R.string.choose_photo_max), String.valueOf(countmax)));
                return;
            }
        }
        if (((CheckBox) view).isChecked()) {
            photoAdapter.getChoosedMediaEntityList().add(mediaEntityList.get(position));
        } else {
            photoAdapter.getChoosedMediaEntityList().remove(mediaEntityList.get(position));
        }
        // Concatenating with "" turns the size into text for the counter.
        countTv.setText("" + photoAdapter.getChoosedMediaEntityList().size());
    }
}
