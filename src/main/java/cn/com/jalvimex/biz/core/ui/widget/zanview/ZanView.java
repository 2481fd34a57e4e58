/*
 * A like button made of two image views: ivNotPrise for the unliked state and ivPrise for the
 * liked one. setPrisedState records the state and updateState switches which image is visible. It
 * can also play a scale-up animation that adds a ShineView burst over the activity's decor view.
 * Each time the liked image loads through Glide, its bitmap is sampled for a color, which is
 * stored in the shared shineConfig and used by later bursts. Taps on either image go to
 * OnTouchingListener. pageType, set from the page_type attribute or setPageType, decides which
 * images setLikeType loads.
 */
package cn.com.jalvimex.biz.core.ui.widget.zanview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.color.ColorUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 点赞控件
 */

public class ZanView extends RelativeLayout {

    /**
     * Kept so that turning the like off can cancel a scale animation that is still running.
     */
    private AnimatorSet animatorSet;
    /**
     * ButterKnife.bind in initView fills both image views, so they are null until the constructor
     * has finished.
     */
    @BindView(R2.id.iv_prise)
    ImageView ivPrise;
    @BindView(R2.id.iv_not_prise)
    ImageView ivNotPrise;
    public static final int PAGE_TYPE_HOMEPAGE = 1;
    public static final int PAGE_TYPE_PLAYER = 2;
    /**
     * Receives taps on the two images; while it is null, taps are ignored.
     */
    public OnTouchingListener touchingListener;
    private boolean isPrised; //点赞状态
    /**
     * Only written by setLikeType and read by getLikeType.
     */
    private int likeType = 0; //点赞样式
    /**
     * Read only by setLikeType, so changing it does not reload the images until setLikeType is
     * called again.
     */
    private int pageType = 1; //应用页面（首页，播放器）
    /**
     * extractColor writes its color asynchronously, and each ShineView reads it when created. A
     * color extracted after a burst has begun therefore applies only to the next burst.
     */
    ShineView.ShineConfig shineConfig = new ShineView.ShineConfig();

    public ZanView(Context context) {
        this(context, null);
    }

    public ZanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // page_type defaults to PAGE_TYPE_HOMEPAGE. The TypedArray is recycled before the layout
        // is inflated.
        @SuppressLint("Recycle") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZanView);
        pageType = a.getInteger(R.styleable.ZanView_page_type, PAGE_TYPE_HOMEPAGE);
        a.recycle();
        initView(context);
    }

    /**
     * flag chooses animated or immediate. When liked with flag true, ivNotPrise stays visible
     * until the scale animation hides it halfway through; with flag false it is hidden at once.
     */
    private void updateState(boolean flag) {
        if (isPrised) {
            if (flag) playPriseAnimation();
            ivPrise.setVisibility(VISIBLE);
            if (!flag) ivNotPrise.setVisibility(INVISIBLE);
        } else {
            // Cancelling can leave ivPrise part-way through its scale, so the scale is reset to 1
            // before the image is hidden.
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
                ivPrise.setScaleX(1f);
                ivPrise.setScaleY(1f);
            }
            ivNotPrise.setVisibility(VISIBLE);
            ivPrise.setVisibility(INVISIBLE);
        }
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this view, so ButterKnife binds against the
        // inflated children inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.module_biz_widget_zan_view, this, true);
        ButterKnife.bind(this, view);
        // Taps only report to the listener and do not change the state; the caller has to call
        // setPrisedState itself.
        ivNotPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchingListener != null) {
                    touchingListener.onUnpriseClick(v);
                }
            }
        });
        ivPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchingListener != null) {
                    touchingListener.onPriseClick(v);
                }
            }
        });
    }

    /**
     * 添加水波纹动画
     */
    private void addShineView() {

        final ShineView shineView = new ShineView(getContext(), ZanView.this, shineConfig);
        // The burst is shown only when the context is an Activity. Otherwise the ShineView is
        // created but never attached, so it never draws.
        if (getContext() instanceof Activity) {
            Window window = ((Activity) getContext()).getWindow();
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // Sized to the whole decor view so that the burst can reach past this button's bounds.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(decorView.getWidth(), decorView.getHeight());
            decorView.addView(shineView, params);
        }
    }

    /**
     * 放大缩小动画
     */
    private void playPriseAnimation() {
        // A new AnimatorSet is made on each call, replacing the reference to any earlier one.
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivPrise, "scaleX", 0, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivPrise, "scaleY", 0, 1f);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        scaleXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                // Uses the animated fraction of time rather than the overshooting value. Until the
                // halfway point, both images are visible.
                if (valueAnimator.getAnimatedFraction() >= 0.5) {
                    if (ivNotPrise.getVisibility() == VISIBLE) {
                        ivNotPrise.setVisibility(INVISIBLE);
                    }
                }
            }
        });
        animatorSet.start();
        // The burst is added right after the scale starts, so the two run together.
        addShineView();
    }

    public void extractColor(Bitmap bitmap) {
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {

                    @Override
                    public void onGenerated(Palette palette) {
                        // DEFAULT_COLOR serves both as the fallback and as the sign that no
                        // vibrant color was found. A bitmap without a vibrant swatch falls through
                        // to the black, white and dominant-color checks.
                        int color = palette.getVibrantColor(ShineView.DEFAULT_COLOR);
                        if (ShineView.DEFAULT_COLOR == color) {
                            if (ColorUtils.isBlack(bitmap)) {
                                color = Color.BLACK;
                            } else if (ColorUtils.isWhite(bitmap)) {
                                color = Color.WHITE;
                            } else {
                                color = ColorUtils.dominantColor(bitmap);
                            }
                        }
                        // This runs in Palette's callback once generate has finished, some time
                        // after extractColor returns.
                        shineConfig.color = color;
                    }
                });
    }

    public boolean isPrised() {
        return isPrised;
    }

    /**
     * 加载点赞图片
     *
     * @param prised   已点赞图片
     * @param unPrised 未点赞图片
     */
    public void loadImages(@DrawableRes int prised, @DrawableRes int unPrised) {
        // The unliked image is loaded plainly. The liked one is loaded as a Bitmap so that
        // GlideRequestListener can sample its color.
        GlideApp.with(getContext())
                .load(unPrised)
                .into(ivNotPrise);
        GlideApp.with(getContext())
                .asBitmap()
                .load(prised)
                .listener(new GlideRequestListener())
                .into(ivPrise);
    }

    /**
     * The state is stored first so that updateState reads the new value.
     */
    public void setPrisedState(boolean prised, boolean flag) {
        isPrised = prised;
        updateState(flag);
    }

    private class GlideRequestListener implements RequestListener<Bitmap> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean
                isFirstResource) {
            // Returning false lets Glide go on and hand the result or the failure to the target
            // itself.
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean
                isFirstResource) {
            extractColor(resource);
            return false;
        }
    }

    public int getLikeType() {
        return likeType;
    }

    /**
     * 设置点赞类型
     *
     * @param type 1 蜡烛 2 祈福 3 红旗 其他 点赞
     */
    public void setLikeType(int type) {
        // Types 1, 2 and 3 select the three themed image pairs, and any other value selects the
        // default pair. The player page uses one set and every other page type uses another.
        int likeNorResId;
        int likeSelResId;
        likeType = type;
        if (pageType == PAGE_TYPE_PLAYER) {
            if (type == 1) {
                likeNorResId = R.mipmap.zjov_player_live_lazhu_btn_normal;
                likeSelResId = R.mipmap.zjov_player_live_lazhu_btn_select;
            } else if (type == 2) {
                likeNorResId = R.mipmap.zjov_player_live_qifu_btn_normal;
                likeSelResId = R.mipmap.zjov_player_live_qifu_btn_select;
            } else if (type == 3) {
                likeNorResId = R.mipmap.zjov_player_live_hongqi_btn_normal;
                likeSelResId = R.mipmap.zjov_player_live_hongqi_btn_select;
            } else {
                likeNorResId = R.mipmap.zjov_homepage_live_fabulous_btn_normal;
                likeSelResId = R.mipmap.zjov_homepage_live_fabulous_btn_select;
            }
        } else {
            if (type == 1) {
                likeNorResId = R.mipmap.zjov_homepage_live_lazhu_btn_normal;
                likeSelResId = R.mipmap.zjov_homepage_live_lazhu_btn_select;
            } else if (type == 2) {
                likeNorResId = R.mipmap.zjov_homepage_live_qifu_btn_normal;
                likeSelResId = R.mipmap.zjov_homepage_live_qifu_btn_select;
            } else if (type == 3) {
                likeNorResId = R.mipmap.zjov_homepage_live_hongqi_btn_normal;
                likeSelResId = R.mipmap.zjov_homepage_live_hongqi_btn_select;
            } else {
                likeNorResId = R.mipmap.module_biz_detail_prise_fabulous_btn_normal;
                likeSelResId = R.mipmap.module_biz_detail_prise_fabulous_btn_select;
            }
        }
        // Uses the same loading path as loadImages, so every type change extracts the liked
        // image's color again.
        GlideApp.with(getContext())
                .load(likeNorResId)
                .into(ivNotPrise);
        GlideApp.with(getContext())
                .asBitmap()
                .load(likeSelResId)
                .listener(new GlideRequestListener())
                .into(ivPrise);
    }

    public void setOnTouchingListener(OnTouchingListener touchingListener) {
        this.touchingListener = touchingListener;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Sets the state without the scale animation or the burst.
     */
    public void setPrised(boolean prised) {
        setPrisedState(prised, false);
    }

    /**
     * Callback for taps on the unliked and liked images.
     */
    public interface OnTouchingListener {

        void onUnpriseClick(View v);

        void onPriseClick(View v);
    }
}
