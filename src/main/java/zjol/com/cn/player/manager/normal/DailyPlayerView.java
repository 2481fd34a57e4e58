/*
 * Builds the video surface for the player: a full-size frame that holds a cover image under a
 * centered aspect-ratio container, which wraps a TextureView. The constructor stores the builder
 * and the video-track flag and then lays out the views in initView, so the flag must be known
 * before that call. setplayer or attachPlayer sends the player's video to the texture and
 * registers a listener that resizes the container from each reported video size.
 * onDetachedFromWindow removes that listener again. The cover picture comes from the builder's
 * data.
 */
package zjol.com.cn.player.manager.normal;

import android.content.Context;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

import zjol.com.cn.player.manager.normal.controller2.ScreenModeListener;
import zjol.com.cn.player.ui.widget.AspectRatioFrameLayout;

public class DailyPlayerView extends FrameLayout {


    private AspectRatioFrameLayout aspectRatioLayout;

    private boolean hasVideoTrack = true;
    private SimpleExoPlayer player;
    private TextureView textureView;

    private VideoListener videoListener;

    private DailyPlayerManager.Builder builder;


    /**
     * hasVideoTrack has to be known here, because initView reads it while building the views;
     * false hides the video frame and leaves only the cover (audio-only).
     */
    public DailyPlayerView(DailyPlayerManager.Builder builder, ScreenModeListener listener, boolean hasVideoTrack) {
        super(builder.getContext());
        // Tags this view with "controller", the same tag DailyHintControllerView sets on itself.
        setTag("controller");
        this.builder = builder;
        this.hasVideoTrack = hasVideoTrack;
        initView(builder.getContext());
    }

    public void setplayer(SimpleExoPlayer player) {
        this.player = player;
        // Sends the player's video output to the texture built in initView; the constructor has
        // already created it, so it is never null here.
        player.setVideoTextureView(textureView);
        videoListener = new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (aspectRatioLayout != null) {
                    // Ratio is width times the pixel aspect over height; for example, 1440x1080
                    // with pixel ratio 1.333 gives about 1.78, and a zero height falls back to 1
                    // so the division never runs on zero.
                    float aspectRatio =
                            height == 0
                                    ? 1
                                    : (width * pixelWidthHeightRatio) / height;
                    aspectRatioLayout.setAspectRatio(aspectRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        };
        // The field keeps the last registered listener so onDetachedFromWindow can remove it.
        player.addVideoListener(videoListener);
    }

    private void addCoverImage(FrameLayout parent) {
        LayoutParams childLayoutParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ImageView child = new ImageView(getContext());
        parent.addView(child, childLayoutParams);
        // Prefers cover_url; when it is null or empty, the first entry of list_pics is used, and
        // if that list is null or empty the value stays as it was for Glide.
        String url = builder.getData().getCover_url();
        if (url == null || url.isEmpty()) {
            List<String> listPics = builder.getData().getList_pics();
            if (listPics != null && listPics.size() > 0) {
                url = listPics.get(0);
            }
        }
        // Caches the decoded resource on disk and sizes the load to the parent's measured width
        // and height as they stand when initView calls this.
        GlideApp.with(child.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(parent.getMeasuredWidth(), parent.getMeasuredHeight())
                .into(child);
    }

    private void initView(Context context) {
        // Children draw in the order they are added, so the cover added first lies beneath the
        // video container added after it.
        FrameLayout view = new FrameLayout(context);
        addView(view, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addCoverImage(view);
        aspectRatioLayout = new AspectRatioFrameLayout(context);
        LayoutParams layoutParams =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.addView(aspectRatioLayout, layoutParams);

        textureView = new TextureView(context);
        // The screen stays awake while this texture is shown.
        textureView.setKeepScreenOn(true);
        aspectRatioLayout.addView(textureView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // With no video track only the cover stays visible; this check runs once, at construction.
        if (!hasVideoTrack) {
            aspectRatioLayout.setVisibility(GONE);
        }
    }

    /**
     * Does the same wiring as setplayer: texture output plus a size listener that sets the aspect
     * ratio.
     */
    public void attachPlayer(SimpleExoPlayer player, MediaSource mediaSource) {
        this.player = player;
        player.setVideoTextureView(textureView);
        videoListener = new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (aspectRatioLayout != null) {
                    float aspectRatio =
                            height == 0
                                    ? 1
                                    : (width * pixelWidthHeightRatio) / height;
                    aspectRatioLayout.setAspectRatio(aspectRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        };
        player.addVideoListener(videoListener);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener only when both the player and the listener are set; clearing the
        // field makes a second detach do nothing. The player itself is not released here.
        if (player != null) {

            if (videoListener != null) {
                player.removeVideoListener(videoListener);
                videoListener = null;
            }
        }
    }

    /**
     * Only stores the flag; the container visibility chosen in initView is not changed by this
     * call.
     */
    public void setHasVideoTrack(boolean hasVideoTrack) {
        this.hasVideoTrack = hasVideoTrack;
    }


}
