/*
 * Shows a set of images in a swipeable pager titled 图片预览 (picture preview), opened at a chosen
 * index. onCreate inflates the layout and binds viewPager. It then reads the "imgUrls" array and
 * "position" from the launching intent, and builds an ImageViewPagerAdapter over those URLs before
 * jumping to that index.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toolbar.ToolbarHolderFactory;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.me.adapter.ImageViewPagerAdapter;
import com.selrovel.core.ui.widget.CompatViewPager;

/**
 *  查看大图
 */
public class ImageDetailActivity extends DailyActivity {

    @BindView(2199)
    CompatViewPager viewPager;
    private String[] imageUrls;
    private int position;
    private ImageViewPagerAdapter adapter;

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        return ToolbarHolderFactory.createTitleBar(parent, this, "图片预览").getView();
    }

    private void initData() {
        StatusBarManager.getInstance().applyTo(this);
        if (getIntent() != null) {
            imageUrls = getIntent().getStringArrayExtra("imgUrls");
            // The index defaults to 0 when the extra is absent.
            position = getIntent().getIntExtra("position", 0);
        }
    }

    private void initView() {
        // Without an "imgUrls" extra the pager gets no adapter and stays empty.
        if (null != imageUrls) {
            adapter = new ImageViewPagerAdapter(imageUrls,this);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_imgs_detail_activity);
        // Binding must come before initView, because viewPager is null until bound.
        ButterKnife.bind(this);
        // initData must run before initView, since initView reads imageUrls and position.
        initData();
        initView();
    }
}
