/*
 * Draws a full-width white band with a colored bar inset from both sides below list rows, and
 * reserves the band's height as bottom spacing. getItemOffsets decides per row from view types and
 * adapter positions whether to reserve that space. onDraw hands off to drawHorizontal, which
 * checks the attached children by id and adapter position and paints into the space below each
 * remaining child. getItemOffsets reserves space only when the adapter implements
 * HeaderFooterProvider.
 */
package com.bravanix.home.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.home.R;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.recycleView.adapter.HeaderFooterProvider;
import com.selrovel.core.utils.AppEnvironment;

public class CommonRecommendDetailSpaceDivider extends RecyclerView.ItemDecoration {
    /**
     * Pixel value converted from dp in the constructor; it is used both as the reserved bottom
     * offset and as the painted band height, so the two always match.
     */
    int dividerHeight;
    Paint dividerPaint;
    Paint backgroundPaint;
    /**
     * Raw pixels taken off each side of the colored bar only; the white band under it keeps the
     * full width, so the bar's ends show white.
     */
    int horizontalInset = 57;

    /**
     * @param height     分割线高度，单位dp
     * @param dividColor 分割线颜色
     */
    public CommonRecommendDetailSpaceDivider(float height, int margin, int dividColor) {
        // The dp height is turned into pixels once here through AppEnvironment.dp2px.
        this.dividerHeight = AppEnvironment.dp2px(height);
        margin = AppEnvironment.dp2px(margin);
        dividerPaint = new Paint();
        // dividColor is a color resource id, not a color value, because it is resolved through
        // getResources().getColor.
        dividerPaint.setColor(AppEnvironment.getResources().getColor(dividColor));
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(AppEnvironment.getResources().getColor(R.color._ffffff));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
    }

    /**
     * True only when the row after this one has view type 11. The position first goes through
     * cleanPosition, and the next index is checked against getDataSize, so the last data row, or
     * any adapter that is not a BaseRecyclerAdapter, yields false.
     */
    public boolean isBeforeCategoryTitle(RecyclerView parent, int position) {
        if (parent.getAdapter() instanceof BaseRecyclerAdapter) {
            BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) parent.getAdapter();
            int it = baseRecyclerAdapter.cleanPosition(position);
            if ((it + 1) < baseRecyclerAdapter.getDataSize()) {
                int itemViewType = baseRecyclerAdapter.getAbsItemViewType(it + 1);
                return 11 == itemViewType;
            }
        }
        return false;
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        if (parent.getAdapter() == null) return;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Null for adapters without header/footer support, which turns off the inner-position skip
        // below.
        HeaderFooterProvider headerFooterProvider = parent.getAdapter() instanceof HeaderFooterProvider ? (HeaderFooterProvider) parent.getAdapter() : null;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (child.getId() == R.id.ll_module_widget_item_category_title)
                continue;
            //如果后面的View是标题则去掉分割线
            if ((i + 1) < parent.getChildCount()) {
                View childAt = parent.getChildAt(i + 1);
                if (childAt.getId() == R.id.ll_module_widget_item_category_title)
                    continue;
            }
            // NO_POSITION is returned for children whose adapter position is not known, such as
            // views being removed.
            if (childPosition == RecyclerView.NO_POSITION || (headerFooterProvider != null && headerFooterProvider.isInnerPosition(childPosition))) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The band starts just past the child's bottom margin, inside the space getItemOffsets
            // reserved: bottom 300, margin 0 and dividerHeight 3 give a band from 300 to 303.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            // On a 1080 px list with no padding, the bar runs from x=57 to x=1023 over the white
            // band from 0 to 1080.
            c.drawRect(left + horizontalInset, top, right - horizontalInset, bottom, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rows of view type 11 or 12, header rows (position below getHeaderCount) and rows
        // followed by a type 11 row get no offset; every other row gets dividerHeight below it.
        int childPosition = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            HeaderFooterProvider headerFooterProvider = (HeaderFooterProvider) parent.getAdapter();
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int itemViewType = viewHolder.getItemViewType();
            if (itemViewType == 11 || itemViewType == 12 || childPosition < headerFooterProvider.getHeaderCount() || isBeforeCategoryTitle(parent, childPosition)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, dividerHeight);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the item views are drawn, so the bands sit under the
        // row content.
        drawHorizontal(c, parent);
    }
}
