/*
 * The same OverScroller-backed proxy, except that computeScrollOffset calls the scroller exactly
 * once, with no needsOffsetCompute step.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class IcsScroller extends GingerbreadScroller {

    public IcsScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

}
