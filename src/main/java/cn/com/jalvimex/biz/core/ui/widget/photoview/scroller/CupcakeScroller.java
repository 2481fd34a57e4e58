/*
 * A ScrollerProxy backed by android.widget.Scroller, with each method forwarding directly to that
 * scroller.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.scroller;

import android.content.Context;
import android.widget.Scroller;

public class CupcakeScroller extends ScrollerProxy {

   private final Scroller scroller;

   public CupcakeScroller(Context context) {
      scroller = new Scroller(context);
   }

   @Override
   public boolean computeScrollOffset() {
      return scroller.computeScrollOffset();
   }

   @Override
   public void fling(int startX, int startY, int velocityX, int velocityY,
      int minX, int maxX, int minY, int maxY, int overX, int overY) {
      // Scroller.fling takes no overscroll distances, so overX and overY are dropped and the fling
      // is limited to the min and max bounds.
      scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
         maxY);
   }

   @Override
   public void forceFinished(boolean finished) {
      scroller.forceFinished(finished);
   }

   @Override
   public int getCurrX() {
      return scroller.getCurrX();
   }

   @Override
   public int getCurrY() {
      return scroller.getCurrY();
   }

   @Override
   public boolean isFinished() {
      return scroller.isFinished();
   }
}
