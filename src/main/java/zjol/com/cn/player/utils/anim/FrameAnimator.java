/*
 * Plays a list of drawable resource ids as the background of an ImageView, one frame at a time, by
 * chaining View.postDelayed runnables. Each runnable shows its frame and posts the next one, so
 * the current position lives in the captured index rather than in a field. The four play loops
 * differ in two ways: whether the delay is one fixed value or set per frame, and whether a
 * separate pause follows each full cycle. The constructor picks one loop and starts it at frame 0.
 * Pausing is cooperative: the next runnable to fire records its loop and frame in pendingState and
 * pendingFrame and stops, and resume() restarts that loop there.
 */
package zjol.com.cn.player.utils.anim;

import android.widget.ImageView;

public class FrameAnimator
{
   private int[] frames;
   private int[] frameDurations;
   private ImageView imageView;
   private int frameDuration;
   private int overrideDuration;
   private boolean repeat;
   /**
    * Index of the final frame, and reaching it ends a cycle. frames must be non-empty, since the
    * first runnable reads frames[0].
    */
   private int lastIndex;
   private boolean paused;
   /**
    * Set by the override loops just before they repost frame 0. The delay for that post is
    * evaluated at post time, so it uses overrideDuration. The flag is cleared again when frame 0
    * runs.
    */
   private boolean cycleComplete;

   private FrameListener listener;

   /**
    * Which loop resume() restarts, as one of the STATE_ constants, or 0 when nothing is pending.
    * pendingFrame is the frame index that was due.
    */
   private int pendingState;
   private int pendingFrame;

   private static final int STATE_ARRAY_OVERRIDE = 1;
   private static final int STATE_FIXED_OVERRIDE = 2;
   private static final int STATE_ARRAY = 3;
   private static final int STATE_FIXED = 4;

   /**
    * The two constructors taking a boolean repeat stop after the last frame when repeat is false.
    * The two taking an int overrideDuration loop forever and never call onAnimationFinished.
    */
   public FrameAnimator(ImageView imageView, int[] frames, int frameDuration, boolean repeat)
   {
      this.imageView = imageView;
      this.frames = frames;
      this.frameDuration = frameDuration;
      this.lastIndex = frames.length - 1;
      this.repeat = repeat;
      playFixed( 0 );
   }

   /**
    * frameDurations is indexed by frame number, so it must be at least as long as frames.
    */
   public FrameAnimator(ImageView imageView, int[] frames, int[] frameDurations, boolean repeat)
   {
      this.imageView = imageView;
      this.frames = frames;
      this.frameDurations = frameDurations;
      this.lastIndex = frames.length - 1;
      this.repeat = repeat;
      playArray( 0 );
   }

   public FrameAnimator(ImageView imageView, int[] frames, int frameDuration, int overrideDuration)
   {
      this.imageView = imageView;
      this.frames = frames;
      this.frameDuration = frameDuration;
      this.overrideDuration = overrideDuration;
      this.lastIndex = frames.length - 1;
      playFixedOrOverride( 0 );
   }

   public FrameAnimator(ImageView imageView, int[] frames, int[] frameDurations, int overrideDuration)
   {
      this.imageView = imageView;
      this.frames = frames;
      this.frameDurations = frameDurations;
      this.overrideDuration = overrideDuration;
      this.lastIndex = frames.length - 1;
      playArrayOrOverride( 0 );
   }

   private void playFixed(final int index)
   {
      imageView.postDelayed( new Runnable() {
         @Override
         public void run()
         {

            // A runnable already posted still fires after pause(). It stores where it was and
            // returns without posting the next one, which ends the chain until resume().
            if (paused) {
               if (paused) {
                  pendingState = STATE_FIXED;
                  pendingFrame = index;
               }
               return;
            }

            if (index == 0) {
               if (listener != null) {
                  listener.onCycleStart();
               }
            }
            imageView.setBackgroundResource( frames[index] );
            if (index == lastIndex) {
               if (repeat) {
                  if (listener != null) {
                     listener.onCycleComplete();
                  }
                  playFixed( 0 );
               } else {
                  if (listener != null) {
                     listener.onAnimationFinished();
                  }
               }
            } else {
               playFixed( index + 1 );
            }
         }
      }, frameDuration );
   }

   private void playFixedOrOverride(final int index)
   {
      imageView.postDelayed( new Runnable() {
         @Override
         public void run()
         {

            if (paused) {
               if (paused) {
                  pendingState = STATE_FIXED_OVERRIDE;
                  pendingFrame = index;
               }
               return;
            }

            cycleComplete = false;

            if (index == 0) {
               if (listener != null) {
                  listener.onCycleStart();
               }
            }

            imageView.setBackgroundResource( frames[index] );

            if (index == lastIndex) {
               if (listener != null) {
                  listener.onCycleComplete();
               }
               // Example with three frames, frameDuration 100 and overrideDuration 1000: frames 0,
               // 1 and 2 appear at 100, 200 and 300 ms, then frame 0 appears again at 1300 ms.
               cycleComplete = true;
               playFixedOrOverride( 0 );
            } else {
               playFixedOrOverride( index + 1 );
            }
         }
         // after a full cycle, a positive overrideDuration replaces the frame delay
      }, cycleComplete && overrideDuration > 0 ? overrideDuration : frameDuration );
   }

   private void playArray(final int index)
   {
      // The delay is frameDurations[index], read at post time, so it is the wait before frame
      // index is shown, not how long that frame stays on screen.
      imageView.postDelayed( new Runnable() {
         @Override
         public void run()
         {

            if (paused) {
               if (paused) {
                  pendingState = STATE_ARRAY;
                  pendingFrame = index;
               }
               return;
            }

            if (index == 0) {
               if (listener != null) {
                  listener.onCycleStart();
               }
            }

            imageView.setBackgroundResource( frames[index] );

            if (index == lastIndex) {
               if (repeat) {
                  if (listener != null) {
                     listener.onCycleComplete();
                  }
                  playArray( 0 );
               } else {
                  if (listener != null) {
                     listener.onAnimationFinished();
                  }
               }
            } else {
               playArray( index + 1 );
            }
         }
      }, frameDurations[index] );
   }


   private void playArrayOrOverride(final int index)
   {
      imageView.postDelayed( new Runnable() {
         @Override
         public void run()
         {
            if (paused) {
                  pendingState = STATE_ARRAY_OVERRIDE;
                  pendingFrame = index;
               return;
            }

            // Cleared before frame 0 is drawn, so only the post of frame 0 after a full cycle gets
            // overrideDuration. Later frames go back to frameDurations[index].
            cycleComplete = false;

            if (index == 0) {
               if (listener != null) {
                  listener.onCycleStart();
               }
            }

            imageView.setBackgroundResource( frames[index] );

            if (index == lastIndex) {
               if (listener != null) {
                  listener.onCycleComplete();
               }
               cycleComplete = true;
               playArrayOrOverride( 0 );
            } else {
               playArrayOrOverride( index + 1 );
            }
         }
      }, cycleComplete && overrideDuration > 0 ? overrideDuration : frameDurations[index]);
   }

   public boolean isPaused()
   {
      return paused;
   }

   public void pause()
   {
      // Takes effect only when the next posted runnable fires; until then the current frame stays
      // on screen.
      paused = true;
   }

   public void stop()
   {
      // Does the same as pause(), so resume() can restart a stopped animation from the frame that
      // was due.
      pause();
   }

   public void resume()
   {
      // Does nothing unless paused. If resume() comes before the pending runnable has fired,
      // pendingState is still 0 and no case matches; that runnable then continues the chain
      // itself, because paused is now false. Otherwise the stored loop is reposted at
      // pendingFrame, with that frame's full delay again.
      if (paused) {
         paused = false;
         switch (pendingState) {
            case STATE_ARRAY:
               playArray( pendingFrame );
               break;
            case STATE_ARRAY_OVERRIDE:
               playArrayOrOverride( pendingFrame );
               break;
            case STATE_FIXED:
               playFixed( pendingFrame );
               break;
            case STATE_FIXED_OVERRIDE:
               playFixedOrOverride( pendingFrame );
               break;
         }
         // Cleared so that a later pause and resume, with no runnable firing in between, does not
         // replay an old frame and start a second chain.
         pendingState = 0;
      }
   }

   public void setListener(FrameListener listener)
   {
      this.listener = listener;
   }

   /**
    * onCycleStart fires when frame 0 is shown. onCycleComplete fires after the last frame in
    * looping modes. onAnimationFinished fires once, when a non-repeating animation shows its last
    * frame. All three are called from the posted runnables.
    */
   public interface FrameListener
   {
      void onCycleStart();
      void onCycleComplete();
      void onAnimationFinished();
   }
}
