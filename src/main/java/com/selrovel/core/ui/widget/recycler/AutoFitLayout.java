/*
 * Sizes a list item so it fills whatever height is left in its parent RecyclerView. The owning
 * view calls heightMeasureSpec from onMeasure, which asks getParentSpareHeight for the space
 * remaining. That method reads LinearLayoutManager's internal layout offset by reflection and
 * subtracts it from the RecyclerView height. The result becomes an exact spec, or a fall back to
 * the minimum height. A layout-change listener registered in the constructor requests layout again
 * after the bottom edge moves while the parent is still taller, so the measurement is redone with
 * fresh values.
 */
package com.selrovel.core.ui.widget.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.utils.AppEnvironment;

import java.lang.reflect.Field;

/**
 * List Item Layout
 * 自动填满父RecyclerView
 */
class AutoFitLayout {

    /**
     * Sentinel meaning no spare height could be computed; heightMeasureSpec then leaves the
     * incoming spec unchanged.
     */
    final static int NO_VALUE = Integer.MIN_VALUE;
    private View mView;
    public AutoFitLayout(View view){
        this.mView = view;
        mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            Runnable requestLayoutRunnable;
            @Override
            public void onLayoutChange(View view, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Reacts only when the bottom edge moved and the parent is still taller than that
                // edge, meaning space is left unfilled.
                if (b!= oldBottom){
                    if (mView.getParent() instanceof ViewGroup && ((ViewGroup) mView.getParent()).getHeight() > b){
                        // The runnable is created once and reused for every later change.
                        if (requestLayoutRunnable == null){
                            requestLayoutRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    mView.requestLayout();
                                }
                            };
                        }
                        // Posted rather than called directly so the new layout request runs after
                        // the current layout pass instead of inside it.
                        mView.post(requestLayoutRunnable);
                    }
                }
            }
        });
    }
    /**
     * 获得父View内剩余的Height
     * @return 剩余的Height
     */
    private int getParentSpareHeight() {
        // Only a RecyclerView parent with a LinearLayoutManager is handled; any other parent or
        // manager gives NO_VALUE.
        if (mView.getParent() instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mView.getParent();
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                try {
                    Field field = LinearLayoutManager.class.getDeclaredField("mLayoutState");
                    field.setAccessible(true);
                    Object layoutState = field.get(layoutManager);
                    if (layoutState != null) {
                        Object mOffset = layoutState.getClass().getDeclaredField("mOffset");
                        Field field2 = ((Field) mOffset);
                        field2.setAccessible(true);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
                        int margin = 0;
                        if (params!=null){
                            margin = params.topMargin+params.bottomMargin;
                        }
                        // Example: RecyclerView height 1000, offset 700, top margin 20 and bottom
                        // margin 10 gives 1000 - 700 - 30 = 270.
                        Integer value = (Integer) field2.get(layoutState);
                        if (value!=null){
                            //自适应RecyclerView外内容
                            return recyclerView.getHeight() - value - margin;
                        }
                    }
                } catch (Exception e) {
                    // Reflection failures are rethrown when AppEnvironment.isDebug() is true;
                    // otherwise they are swallowed and NO_VALUE is returned.
                    if (AppEnvironment.isDebug()){
                        throw new RuntimeException(e.getMessage(),e);
                    }
                }
            }
        }
        return NO_VALUE;
    }

    public int heightMeasureSpec(int heightMeasureSpec) {
        int newHeight = getParentSpareHeight();
        if (newHeight!=NO_VALUE){
            int minHeight = mView.getMinimumHeight();
            // With spare height 270 and minimum 100 the spec is EXACTLY 270; with spare height 50
            // it is UNSPECIFIED carrying 100.
            if (newHeight > minHeight){
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
            }else {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.UNSPECIFIED);
            }
        }
        return heightMeasureSpec;
    }
}
