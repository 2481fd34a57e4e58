/*
 * Builds a full-screen video surface: a blurred cover image fills the frame, and a centered
 * aspect-ratio container holding a TextureView sits on top of it. The constructor builds the views
 * at once, so the builder must already supply a context and an image URL. setplayer then sends an
 * ExoPlayer's video output to the texture view. It also registers an inner listener that re-sizes
 * the container whenever the player reports new video dimensions.
 */
package zjol.com.cn.player.manager.fullscreen.land;

import android.content.Context;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.selrovel.core.common.glide.GlideApp;

import zjol.com.cn.player.ui.widget.AspectRatioFrameLayout;
import zjol.com.cn.player.utils.BlurTransformation;

public class LandFullScreenPlayerView extends FrameLayout {

    /**
     * Centered wrapper around the texture view; VideoSizeListener sets its ratio from each
     * reported video size.
     */
    private AspectRatioFrameLayout aspectRatioLayout;
    private TextureView textureView;
    private LandFullScreenPlayerManager.Builder builder;
    /**
     * Stays null until the first setplayer call, so getVideoListener returns null before then.
     */
    private VideoSizeListener videoSizeListener;

    public LandFullScreenPlayerView(LandFullScreenPlayerManager.Builder builder) {
        super(builder.getContext());
        setTag("controller");
        this.builder = builder;
        initViews(builder.getContext());
    }

    /**
     * The cover ImageView is added before the video container, so it is drawn beneath the video.
     * The image is requested blurred and sized to the container's measured width and height at the
     * moment of the call.
     */
    private void loadCover(FrameLayout currentFull) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        currentFull.addView(imageView, params);
        GlideApp.with(imageView.getContext())
                .load(builder.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new BlurTransformation(15))
                .override(currentFull.getMeasuredWidth(), currentFull.getMeasuredHeight())
                .into(imageView);
    }

    /**
     * Builds this view, then a full-size frame, then the cover image, then the centered
     * aspect-ratio frame holding the texture view. The order of the addView calls fixes the
     * drawing order.
     */
    private void initViews(Context context) {
        FrameLayout currentFull = new FrameLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(currentFull, params);

        loadCover(currentFull);

        aspectRatioLayout = new AspectRatioFrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        currentFull.addView(aspectRatioLayout, layoutParams);

        textureView = new TextureView(context);
        // Keeps the display awake while the texture view is visible in a window.
        textureView.setKeepScreenOn(true);
        aspectRatioLayout.addView(textureView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public VideoListener getVideoListener() {
        return videoSizeListener;
    }

    /**
     * The listener is created and added only on the first call; later calls only point the given
     * player at the same texture view.
     */
    public void setplayer(SimpleExoPlayer player) {
        player.setVideoTextureView(textureView);
        if (videoSizeListener == null) {
            videoSizeListener = new VideoSizeListener();
            player.addVideoListener(videoSizeListener);
        }
    }

    private class VideoSizeListener implements VideoListener {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (aspectRatioLayout != null) {
                // Display ratio is width times pixel aspect over height. For example, 1920x1080
                // with pixel ratio 1.0 gives about 1.78, and 1440x1080 with 1.333 also gives about
                // 1.78. A zero height falls back to 1 instead of dividing by zero.
                float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
                aspectRatioLayout.setAspectRatio(aspectRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame() {

        }
    }

}
