/*
 * Supplies ExoPlayer with video renderers. The platform decoder renderer is replaced by
 * CustomVideoRenderer, and the VP9 and AV1 extension renderers are added by reflection when their
 * classes are on the classpath. Everything else, including the constructors and the non-video
 * renderers, comes from DefaultRenderersFactory.
 */
package zjol.com.cn.player.utils.media;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/*
 *@描述：视频播放引擎工厂类
 */
public class VideoRendererFactory extends DefaultRenderersFactory {

    public VideoRendererFactory(Context context) {
        super(context);
    }

    public VideoRendererFactory(Context context, int extensionRendererMode) {
        super(context, extensionRendererMode);
    }

    public VideoRendererFactory(Context context, int extensionRendererMode, long allowedVideoJoiningTimeMs) {
        super(context, extensionRendererMode, allowedVideoJoiningTimeMs);
    }

    /**
     * Builds the renderers in the order ExoPlayer should try them. Each gets 50 as the
     * dropped-frame count at which the event listener is notified. enableDecoderFallback reaches
     * only CustomVideoRenderer.
     */
    @Override
    protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
        out.add(new CustomVideoRenderer(context, mediaCodecSelector, allowedVideoJoiningTimeMs,
                enableDecoderFallback, eventHandler, eventListener,
                50));

        // Mode 0 turns extensions off, so only the custom renderer is added.
        if (extensionRendererMode == 0) {
            return;
        }
        // Example with a list that starts empty: the custom renderer sits at 0 and the index is 1.
        // In mode 2 the index drops to 0, so VP9 goes in at 0, the index moves to 1, and AV1 goes
        // in at 1, giving VP9, AV1, custom. Any other non-zero mode gives custom, VP9, AV1.
        int extensionRendererIndex = out.size();
        // mode 2 places the extension renderers before the default one
        if (extensionRendererMode == 2) {
            extensionRendererIndex--;
        }

        // Loaded by name so the app builds without the extension. The constructor must take
        // exactly (long, Handler, VideoRendererEventListener, int); a mismatch throws NoSuchMethodException, which is
        // rethrown as RuntimeException.
        try {
            Class<?> clazz =
                    Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            Long.TYPE,
                            Handler.class,
                            VideoRendererEventListener.class,
                            Integer.TYPE);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(
                                    allowedVideoJoiningTimeMs,
                                    eventHandler,
                                    eventListener,
                                    50);
            // The index is advanced so that AV1 lands after VP9. When VP9 is absent, AV1 takes its
            // place.
            out.add(extensionRendererIndex++, renderer);
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating VP9 extension", e);
        }

        try {
            Class<?> clazz =
                    Class.forName("com.google.android.exoplayer2.ext.av1.Libgav1VideoRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            Long.TYPE,
                            Handler.class,
                            VideoRendererEventListener.class,
                            Integer.TYPE);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(
                                    allowedVideoJoiningTimeMs,
                                    eventHandler,
                                    eventListener,
                                    50);
            out.add(extensionRendererIndex, renderer);
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating AV1 extension", e);
        }
    }
}
