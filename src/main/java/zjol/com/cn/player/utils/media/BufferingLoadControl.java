package zjol.com.cn.player.utils.media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.PriorityTaskManager;

/**
 * Load control that keeps the buffered duration between a minimum and a maximum watermark and
 * only continues loading while it is enabled.
 */
public final class BufferingLoadControl implements LoadControl {

  /**
   * The default minimum duration of media that the player will attempt to ensure is buffered at all
   * times, in milliseconds.
   */
  public static final int DEFAULT_MIN_BUFFER_MS = 15000;
  /**
   * The default maximum duration of media that the player will attempt to buffer, in milliseconds.
   */
  public static final int DEFAULT_MAX_BUFFER_MS = 30000;
  /**
   * The default duration of media that must be buffered for playback to start or resume following a
   * user action such as a seek, in milliseconds.
   */
  public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
  /**
   * The default duration of media that must be buffered for playback to resume after a rebuffer, in
   * milliseconds.
   */
  public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;

  private static final int ABOVE_HIGH_WATERMARK = 0;
  private static final int BETWEEN_WATERMARKS = 1;
  private static final int BELOW_LOW_WATERMARK = 2;

  private final DefaultAllocator allocator;

  private final long minBufferUs;
  private final long maxBufferUs;
  private final long bufferForPlaybackUs;
  private final long bufferForPlaybackAfterRebufferUs;
  private final PriorityTaskManager priorityTaskManager;

  private boolean enabled;
  private int targetBufferSize;
  private boolean isBuffering;

  /**
   * Constructs a new buffer control with a new allocator and the default durations.
   *
   * @param enabled Whether loading may continue at all.
   */
  public BufferingLoadControl(boolean enabled) {
    // Only this constructor sets enabled. With the others it stays false, and
    // shouldContinueLoading() always returns false.
    this(new DefaultAllocator(true, 128));
    this.enabled = enabled;
  }

  /**
   * Constructs a new buffer control with the given allocator and the default durations.
   *
   * @param allocator The {@link DefaultAllocator} to use.
   */
  public BufferingLoadControl(DefaultAllocator allocator) {
    this(allocator, DEFAULT_MIN_BUFFER_MS, DEFAULT_MAX_BUFFER_MS, DEFAULT_BUFFER_FOR_PLAYBACK_MS,
            DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
  }

  /**
   * Constructs a new buffer control with the given allocator and minimum duration configurations.
   *
   * @param allocator               The {@link DefaultAllocator} to use.
   * @param minBufferMs             The minimum duration of media that the player will attempt to
   *                                ensure is buffered at all times, in milliseconds.
   * @param maxBufferMs             The maximum duration of media that the player will attempt to
   *                                buffer, in milliseconds.
   * @param bufferForPlaybackMs     The duration of media that must be buffered for playback to start
   *                                or resume following a user action such as a seek, in milliseconds.
   * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered for
   *                                         playback to resume after a rebuffer, in milliseconds.
   */
  public BufferingLoadControl(
      DefaultAllocator allocator, int minBufferMs, int maxBufferMs, long bufferForPlaybackMs, long bufferForPlaybackAfterRebufferMs) {
    this(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
            null);
  }

  /**
   * Constructs a new buffer control with the given allocator and size and timing configurations.
   *
   * @param allocator               The {@link DefaultAllocator} to use.
   * @param minBufferMs             The minimum duration of media that the player will attempt to
   *                                ensure is buffered at all times, in milliseconds.
   * @param maxBufferMs             The maximum duration of media that the player will attempt to
   *                                buffer, in milliseconds.
   * @param bufferForPlaybackMs     The duration of media that must be buffered for playback to start
   *                                or resume following a user action such as a seek, in milliseconds.
   * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered for
   *                                         playback to resume after a rebuffer, in milliseconds.
   * @param priorityTaskManager     If not null, registers itself as a task with priority 0 during
   *                                loading periods, and unregisters itself during draining periods.
   */
  public BufferingLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
                                    long bufferForPlaybackMs, long bufferForPlaybackAfterRebufferMs,
                                    PriorityTaskManager priorityTaskManager) {
    this.allocator = allocator;
    // Converts milliseconds to microseconds with a long multiply, so large int values don't
    // overflow. For example, 15000 ms becomes 15,000,000 µs.
    this.minBufferUs = minBufferMs * 1000L;
    this.maxBufferUs = maxBufferMs * 1000L;
    this.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
    this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
    this.priorityTaskManager = priorityTaskManager;
  }

  /**
   * Both bounds count as BETWEEN_WATERMARKS: a value of exactly maxBufferUs or exactly minBufferUs
   * is between.
   */
  private int getBufferState(long bufferedDurationUs) {
    return bufferedDurationUs > maxBufferUs ? ABOVE_HIGH_WATERMARK
            : (bufferedDurationUs < minBufferUs ? BELOW_LOW_WATERMARK : BETWEEN_WATERMARKS);
  }

  // Target buffer size in bytes for a renderer's track type.
  private static int getTargetBufferBytes(int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_DEFAULT:
        return 36438016;
      case C.TRACK_TYPE_AUDIO:
        return 3538944;
      case C.TRACK_TYPE_VIDEO:
        return 32768000;
      case C.TRACK_TYPE_TEXT:
      case C.TRACK_TYPE_METADATA:
      case C.TRACK_TYPE_CAMERA_MOTION:
        return 131072;
      case C.TRACK_TYPE_NONE:
        return 0;
      default:
        // Any other track type throws, which aborts onTracksSelected().
        throw new IllegalArgumentException();
    }
  }

  /**
   * The priority task is released only if it was taken, keeping the PriorityTaskManager add/remove
   * calls paired. onPrepared() passes false and keeps the allocator; onStopped() and onReleased()
   * reset it too.
   */
  private void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    if (priorityTaskManager != null && isBuffering) {
      priorityTaskManager.remove(0);
    }
    isBuffering = false;
    if (resetAllocator) {
      allocator.reset();
    }
  }

  @Override
  public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
                            ExoTrackSelection[] trackSelections) {
    targetBufferSize = 0;
    // Sums the table over renderers that have a selection at the same index. For example, selected
    // renderers of type 1 and 2 give 3538944 + 32768000 = 36306944 bytes.
    for (int i = 0; i < renderers.length; i++) {
      if (trackSelections[i] != null) {
        targetBufferSize += getTargetBufferBytes(renderers[i].getTrackType());
      }
    }
    allocator.setTargetBufferSize(targetBufferSize);
  }

  @Override
  public void onStopped() {
    reset(true);
  }

  @Override
  public void onReleased() {
    reset(true);
  }

  @Override
  public Allocator getAllocator() {
    return allocator;
  }

  @Override
  public long getBackBufferDurationUs() {
    return 0L;
  }

  @Override
  public boolean retainBackBufferFromKeyframe() {
    return false;
  }

  @Override
  public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs,
                                       float playbackSpeed) {
    // A disabled control never asks to load and never touches the priority task.
    if (!enabled) return false;
    int bufferTimeState = getBufferState(bufferedDurationUs);
    boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
    boolean wasBuffering = isBuffering;
    // Below the low watermark it always loads, and above the high one it stops. In between it
    // keeps loading only if already loading and getTotalBytesAllocated() is still under
    // targetBufferSize.
    // With the defaults, 20 s buffered keeps loading only when it was loading already.
    isBuffering =
            bufferTimeState == BELOW_LOW_WATERMARK
                    || (bufferTimeState == BETWEEN_WATERMARKS && isBuffering && !targetBufferSizeReached);
    // Registered and unregistered only on a change of state, so each add(0) is matched by one
    // remove(0).
    if (priorityTaskManager != null && isBuffering != wasBuffering) {
      if (isBuffering) {
        priorityTaskManager.add(0);
      } else {
        priorityTaskManager.remove(0);
      }
    }
    return isBuffering;
  }

  @Override
  public void onPrepared() {
    reset(false);
  }

  @Override
  public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed,
                                        boolean rebuffering, long targetLiveOffsetUs) {
    // With the defaults, start or seek needs 2.5 s buffered and resuming after a rebuffer needs 5
    // s. A threshold of zero or less lets playback start at once.
    long minBufferDurationUs =
            rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
    return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
  }
}
