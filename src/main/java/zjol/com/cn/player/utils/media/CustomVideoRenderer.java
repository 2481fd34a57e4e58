package zjol.com.cn.player.utils.media;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.drm.p;
import com.google.android.exoplayer2.drm.u;
import com.google.android.exoplayer2.mediacodec.f;
import com.google.android.exoplayer2.util.p0;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.t;

/**
 * All constructors pass their arguments straight to MediaCodecVideoRenderer, and h1 is the only
 * changed behaviour.
 */
public class CustomVideoRenderer extends MediaCodecVideoRenderer {

    public CustomVideoRenderer(Context context, f mediaCodecSelector) {
        super(context, mediaCodecSelector);
    }

    public CustomVideoRenderer(Context context, f mediaCodecSelector, long allowedJoiningTimeMs) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs);
    }

    public CustomVideoRenderer(Context context, f mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, t eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    public CustomVideoRenderer(Context context, f mediaCodecSelector, long allowedJoiningTimeMs, p<u> drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, t eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    public CustomVideoRenderer(Context context, f mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, t eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    public CustomVideoRenderer(Context context, f mediaCodecSelector, long allowedJoiningTimeMs, p<u> drmSessionManager, boolean playClearSamplesWithoutKeys, boolean enableDecoderFallback, Handler eventHandler, t eventListener, int maxDroppedFrameCountToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, drmSessionManager, playClearSamplesWithoutKeys, enableDecoderFallback, eventHandler, eventListener, maxDroppedFrameCountToNotify);
    }

    // always true on HWART-H devices, otherwise the parent's decision
    @Override
    protected boolean h1(String name) {
        // An exact, case-sensitive match on p0.b. The name argument plays no part for that value,
        // so every codec gets true there. Other values fall through to the parent's answer, and
        // more values can be added as extra case labels.
        switch (p0.b) {
            case "HWART-H":
                return true;
        }
        return super.h1(name);
    }
}
