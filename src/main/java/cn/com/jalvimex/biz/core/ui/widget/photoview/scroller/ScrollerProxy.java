/*
 * A common type over the platform scrollers used for flings. create picks an implementation by SDK
 * level, and the abstract methods mirror the platform scroller's fling, position, progress and
 * stop calls.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.scroller;

import android.content.Context;
import android.os.Build;

public abstract class ScrollerProxy {

	public static ScrollerProxy create(Context context) {
		final int Version = Build.VERSION.SDK_INT;
		// Below GINGERBREAD this returns the plain Scroller version, below ICE_CREAM_SANDWICH the
		// OverScroller one, and otherwise IcsScroller.
		if (Version < Build.VERSION_CODES.GINGERBREAD) {
			return new CupcakeScroller(context);
		} else if (Version < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return new GingerbreadScroller(context);
		} else {
			return new IcsScroller(context);
		}
	}


	public abstract boolean computeScrollOffset();

	public abstract void fling(int startX, int startY, int velocityX,
			int velocityY, int minX, int maxX, int minY, int maxY, int overX,
			int overY);

	public abstract void forceFinished(boolean finished);

	public abstract int getCurrX();

	public abstract int getCurrY();

	public abstract boolean isFinished();

}
