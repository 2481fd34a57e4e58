/*
 * Video surface for the ad: a full-size frame holds a centred aspect-ratio frame that contains a
 * TextureView. setplayer connects a player to the texture and starts playback. On each video size
 * change, it sets the aspect ratio from the video and picks a resize mode by comparing that ratio
 * with the play container's measured shape.
 */
package zjol.com.cn.player.manager.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

import zjol.com.cn.player.R;
import zjol.com.cn.player.ui.widget.AspectRatioFrameLayout;

public class AdPlayerView extends FrameLayout {

    private AspectRatioFrameLayout aspectRatioLayout;
    private FrameLayout containerLayout;
    private TextureView textureView;
    private ViewGroup playContainer;

    public AdPlayerView(AdPlayerManager.Builder builder) {
        super(builder.getContext());
        setTag("controller");

        this.playContainer = builder.getPlayContainer();

        initViews(builder.getContext());
    }

    private void initViews(Context context) {
        containerLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so this frame fills the view.
        LayoutParams params1 = new LayoutParams(-1, -1);
        addView(containerLayout, params1);

        aspectRatioLayout = new AspectRatioFrameLayout(context);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        containerLayout.addView(aspectRatioLayout, params2);

        textureView = new TextureView(context);
        // Keeps the screen on while this view is visible.
        textureView.setKeepScreenOn(true);
        aspectRatioLayout.addView(textureView, -1, -1);
    }

    /**
     * The player is not stored here, and each call adds another VideoListener to it.
     */
    public void setplayer(SimpleExoPlayer player) {
        player.setVideoTextureView(textureView);
        player.setPlayWhenReady(true);
        player.addVideoListener(new VideoListener() {
            /**
             * 按视频尺寸设置宽高比
             */
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (aspectRatioLayout != null) {
                    // Display ratio includes the pixel aspect: for example, 1280x720 with pixel
                    // ratio 1 gives about 1.78. A height of 0 falls back to 1.
                    float aspectRatio = height == 0 ? 1f : (width * pixelWidthHeightRatio) / height;
                    aspectRatioLayout.setAspectRatio(aspectRatio);

                    // For example, a 1080x1920 container gives 0.5625. A 1.78 video then takes
                    // mode 2 and a 0.5 video takes mode 1, while equal ratios leave the mode
                    // unchanged.
                    float screenRatio = (1f * playContainer.getMeasuredWidth()) / playContainer.getMeasuredHeight();
                    if (aspectRatio > screenRatio) {
                        aspectRatioLayout.setResizeMode(2);
                    } else if (aspectRatio < screenRatio) {
                        aspectRatioLayout.setResizeMode(1);
                    }

                    // The background colour is applied only once a video size has been reported.
                    containerLayout.setBackgroundColor(getResources().getColor(R.color._000000_7a7b7d));
                }
            }

            @Override
            public void onRenderedFirstFrame() {

            }
        });
    }
}
