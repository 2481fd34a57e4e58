package zjol.com.cn.player.utils.media;

import com.google.android.exoplayer2.h0;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.t0;
import com.google.android.exoplayer2.trackselection.n;
import com.google.android.exoplayer2.upstream.q;
import com.google.android.exoplayer2.util.PriorityTaskManager;

/**
 * Load control that keeps the buffered duration between a minimum and a maximum watermark and
 * only continues loading while it is enabled.
 */
public final class BufferingLoadControl implements h0 {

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

  private final q allocator;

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
    // Only this constructor sets enabled. With the others it stays false, and e() always returns
    // false.
    this(new q(true, 128));
    this.enabled = enabled;
  }

  /**
   * Constructs a new buffer control with the given allocator and the default durations.
   *
   * @param allocator The {@link q} to use.
   */
  public BufferingLoadControl(q allocator) {
    this(allocator, DEFAULT_MIN_BUFFER_MS, DEFAULT_MAX_BUFFER_MS, DEFAULT_BUFFER_FOR_PLAYBACK_MS,
            DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
  }

  /**
   * Constructs a new buffer control with the given allocator and minimum duration configurations.
   *
   * @param allocator               The {@link q} to use.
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
      q allocator, int minBufferMs, int maxBufferMs, long bufferForPlaybackMs, long bufferForPlaybackAfterRebufferMs) {
    this(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
            null);
  }

  /**
   * Constructs a new buffer control with the given allocator and size and timing configurations.
   *
   * @param allocator               The {@link q} to use.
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
  public BufferingLoadControl(q allocator, int minBufferMs, int maxBufferMs,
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
      case 0:
        return 36438016;
      case 1:
        return 3538944;
      case 2:
        return 32768000;
      case 3:
      case 4:
      case 5:
        return 131072;
      case 6:
        return 0;
      default:
        // Any other track type throws, which aborts f().
        throw new IllegalArgumentException();
    }
  }

  /**
   * The priority task is released only if it was taken, keeping the PriorityTaskManager a/e calls
   * paired. a() passes false and keeps the allocator; g() and i() reset it too.
   */
  private void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    if (priorityTaskManager != null && isBuffering) {
      priorityTaskManager.e(0);
    }
    isBuffering = false;
    if (resetAllocator) {
      allocator.g();
    }
  }

  @Override
  public void f(t0[] renderers, TrackGroupArray trackGroups,
                            n trackSelections) {
    targetBufferSize = 0;
    // Sums the table over renderers that have a selection at the same index. For example, selected
    // renderers of type 1 and 2 give 3538944 + 32768000 = 36306944 bytes.
    for (int i = 0; i < renderers.length; i++) {
      if (trackSelections.a(i) != null) {
        targetBufferSize += getTargetBufferBytes(renderers[i].h());
      }
    }
    allocator.h(targetBufferSize);
  }

  @Override
  public void g() {
    reset(true);
  }

  @Override
  public void i() {
    reset(true);
  }

  @Override
  public com.google.android.exoplayer2.upstream.f h() {
    return allocator;
  }

  @Override
  public long c() {
    return 0L;
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public boolean e(long bufferedDurationUs, float playbackSpeed) {
    // A disabled control never asks to load and never touches the priority task.
    if (!enabled) return false;
    int bufferTimeState = getBufferState(bufferedDurationUs);
    boolean targetBufferSizeReached = allocator.d() >= targetBufferSize;
    boolean wasBuffering = isBuffering;
    // Below the low watermark it always loads, and above the high one it stops. In between it
    // keeps loading only if already loading and allocator.d() is still under targetBufferSize.
    // With the defaults, 20 s buffered keeps loading only when it was loading already.
    isBuffering =
            bufferTimeState == BELOW_LOW_WATERMARK
                    || (bufferTimeState == BETWEEN_WATERMARKS && isBuffering && !targetBufferSizeReached);
    // Registered and unregistered only on a change of state, so each a(0) is matched by one e(0).
    if (priorityTaskManager != null && isBuffering != wasBuffering) {
      if (isBuffering) {
        priorityTaskManager.a(0);
      } else {
        priorityTaskManager.e(0);
      }
    }
    return isBuffering;
  }

  @Override
  public void a() {
    reset(false);
  }

  @Override
  public boolean d(long bufferedDurationUs, float playbackSpeed,
                                        boolean rebuffering) {
    // With the defaults, start or seek needs 2.5 s buffered and resuming after a rebuffer needs 5
    // s. A threshold of zero or less lets playback start at once.
    long minBufferDurationUs =
            rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
    return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
  }
}
