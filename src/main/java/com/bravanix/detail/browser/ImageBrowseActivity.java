/*
 * Shows the images whose URLs come in the intent, one page each in a swipeable pager, with a
 * "current / total" indicator, and can save the page in view to the device's images directory
 * after asking for storage permission. parseIntent fills imageUrls and imageSrcs before initPager
 * builds the adapter and indicator, which both read imageUrls. The adapter's Glide callbacks write
 * into imageSrcs by page position, and finish() hands that same map back as the result.
 */
package com.bravanix.detail.browser;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.compatible.FileDownloadTask;
import cn.com.jalvimex.biz.core.ui.widget.photoview.HackyViewPager;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.SerializableSparseBooleanArray;
import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionCallback;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.utils.Validator;

import java.io.File;
import java.util.List;

/**
 * Pages through the images of an article, starting at "image_index" of "image_urls". The
 * "image_srcs" array comes back as the result, with every image that loaded here marked true.
 */
public class ImageBrowseActivity extends DailyActivity {
    @BindView(R2.id.pager)
    HackyViewPager mPager;
    @BindView(R2.id.indicator)
    TextView indicator;
    @BindView(R2.id.tv_tottle_num)
    TextView tottleNum;

    /**
     * Never null after parseIntent: a missing extra becomes an empty array, so getCount, the
     * indicator and the download guard can rely on its length.
     */
    private String[] imageUrls;
    /**
     * Keyed by pager position; a map passed in is kept and added to, so entries set before this
     * screen opened stay in the result.
     */
    private SerializableSparseBooleanArray imageSrcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_detail_activity_image_browse);
        ButterKnife.bind(this);
        // Light icons over the dark page.
        StatusBarManager.getInstance().setLightStatusBar(this);
        // Must run before initPager, which reads imageUrls for the clamp, the adapter and the
        // indicator.
        parseIntent(getIntent());
        initPager();
    }

    private void parseIntent(Intent intent) {
        imageUrls = intent.getStringArrayExtra("image_urls");
        if (imageUrls == null) {
            imageUrls = new String[0];
        }
        imageSrcs = (SerializableSparseBooleanArray) intent.getSerializableExtra("image_srcs");
        if (imageSrcs == null) {
            imageSrcs = new SerializableSparseBooleanArray();
        }
    }

    private void initPager() {
        // An index outside the list falls back to the nearest end.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("image_index", 0), imageUrls.length - 1));
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        // Clamp example: index 7 with 5 URLs gives min(7, 4) = 4; with no URLs, min(0, -1) = -1
        // and max(0, -1) = 0.
        mPager.setCurrentItem(index, false);
        // Set directly as well, so the text is right for the starting page even when no
        // page-change callback fires for it.
        updateIndicator(index);
    }

    // "2" and "/5" for the second of five images.
    private void updateIndicator(int position) {
        // With no images this shows "0" and "/0" rather than "1".
        indicator.setText(String.valueOf(imageUrls.length == 0 ? 0 : position + 1));
        tottleNum.setText("/" + imageUrls.length);
    }

    @OnClick({R2.id.iv_download, R2.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_download) {
            // Without this guard an empty list would make imageUrls[0] throw.
            if (imageUrls.length == 0) return;
            checkPermissionAndSave(imageUrls[mPager.getCurrentItem()]);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Saves only when both storage permissions are granted; a denial shows a tip and nothing is
     * saved.
     */
    private void checkPermissionAndSave(final String url) {
        PermissionManager.getInstance().request(this, new PermissionCallback() {
            @Override
            public void onGranted(boolean isAlreadyDef) {
                saveImage(url);
            }

            @Override
            public void onDenied(List<String> grantedList, List<String> deniedList) {
                PermissionManager.showDeniedTip(ImageBrowseActivity.this, "保存图片需要开启存储权限");
            }

            // Here neither the tip is shown nor the image saved.
            @Override
            public void onNeverAskAgain(List<String> deniedList, List<String> neverAskList) {
            }
        }, Permission.STORAGE_READE, Permission.STORAGE_WRITE);
    }

    /**
     * 保存图片：去掉图片处理参数后下载到图片目录
     */
    private void saveImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        String downloadUrl = StoragePathUtil.stripUrlQuery(url);
        // The file name comes from the stripped URL, so the request and the saved name both lack
        // the query.
        final String savePath = StoragePathUtil.getImagesPath() + File.separator + getFileName(downloadUrl);
        new FileDownloadTask(downloadUrl, savePath, new EmptyLoadListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                ToastUtils.show(ImageBrowseActivity.this, "保存成功");
                // Runs only after the download succeeded, so only a file that was written is
                // passed on.
                Validator.scanFile(savePath);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(ImageBrowseActivity.this, "保存失败");
            }
        }).setTag(this).exe();
    }

    /**
     * The last path segment without any query; a URL without one gets a time-stamped name.
     */
    private static String getFileName(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf("?"));
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        return fileName;
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Every path that ends in this finish(), including the back icon, returns RESULT_OK with
        // the map, even when nothing new loaded.
        data.putExtra("image_srcs", imageSrcs);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * One plain ImageView per image, loaded by Glide and fitted to the page.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A new view is made each time a page is created, and destroyItem removes it, so a
            // page scrolled away and back is loaded again.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            GlideApp.with(ImageBrowseActivity.this)
                    .load(imageUrls[position])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its usual failure handling;
                            // the position is left as it was in imageSrcs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // position is the final parameter captured for this page, so the mark
                            // goes to the page that loaded even if the user has swiped on.
                            imageSrcs.put(position, true);
                            // Returning false lets Glide still put the drawable into the
                            // ImageView.
                            return false;
                        }
                    })
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView that instantiateItem added and returned for this position.
            container.removeView((View) object);
        }
    }
}
