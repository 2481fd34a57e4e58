package zjol.com.cn.player.utils.media;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * All constructors pass their arguments straight to MediaCodecVideoRenderer, and
 * codecNeedsSetOutputSurfaceWorkaround is the only changed behaviour.
 */
public class CustomVideoRenderer extends MediaCodecVideoRenderer {

    public CustomVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector) {
        super(context, mediaCodecSelector);
    }

    public CustomVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs);
    }

    public CustomVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    public CustomVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    // always true on HWART-H devices, otherwise the parent's decision
    @Override
    protected boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        // An exact, case-sensitive match on Util.DEVICE. The name argument plays no part for that
        // value, so every codec gets true there. Other values fall through to the parent's answer, and
        // more values can be added as extra case labels.
        switch (Util.DEVICE) {
            case "HWART-H":
                return true;
        }
        return super.codecNeedsSetOutputSurfaceWorkaround(name);
    }
}
