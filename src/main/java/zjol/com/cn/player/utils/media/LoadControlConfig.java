package zjol.com.cn.player.utils.media;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;

/**
 * Load controls for the players CacheFactory builds.
 */
public class LoadControlConfig {

    private LoadControlConfig() {
    }

    /**
     * Builds a {@link DefaultLoadControl} from the buffer settings given.
     */
    public static class LoadControlBuilder {

        private final DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();

        /**
         * With true, loading stops once the buffer holds enough time even if the byte target is
         * not reached.
         */
        public LoadControlBuilder setPrioritizeTimeOverSizeThresholds(boolean prioritizeTime) {
            builder.setPrioritizeTimeOverSizeThresholds(prioritizeTime);
            return this;
        }

        /**
         * Minimum and maximum buffered time, and the buffer needed to start playing and to go on
         * after a rebuffer, in milliseconds.
         */
        public LoadControlBuilder setBufferDurationsMs(int minBufferMs, int maxBufferMs,
                                                       int bufferForPlaybackMs,
                                                       int bufferForPlaybackAfterRebufferMs) {
            builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs,
                    bufferForPlaybackAfterRebufferMs);
            return this;
        }

        public LoadControl build() {
            return builder.build();
        }
    }
}
