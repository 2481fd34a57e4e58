/*
 * A ScrollerProxy backed by OverScroller, which also takes the overscroll distances passed to
 * fling. The other methods forward unchanged.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class GingerbreadScroller extends ScrollerProxy {

	/**
	 * Protected so that IcsScroller can call it directly.
	 */
	protected final OverScroller scroller;
	private boolean needsOffsetCompute = false;

	public GingerbreadScroller(Context context) {
		scroller = new OverScroller(context);
	}

	@Override
	public boolean computeScrollOffset() {
		// When needsOffsetCompute is set, the scroller advances one extra time before the result
		// that is returned. The flag is then cleared, so this happens once.
		if (needsOffsetCompute) {
			scroller.computeScrollOffset();
			needsOffsetCompute = false;
		}

		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY,
					  int minX, int maxX, int minY, int maxY, int overX, int overY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
				maxY, overX, overY);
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
