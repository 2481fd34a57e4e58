/*
 * A two-slot bitmap cache of page images for the page animations. getBitmap returns the cached
 * bitmap for a page index, or draws the page into a reused slot through
 * AppReaderView.drawPageToBitmap. After a page turn, shift relabels the slots instead of redrawing
 * them. invalidatePages forgets all labels, and setSize drops the bitmaps when the dimensions
 * change.
 */
package com.bravanix.book.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.reader.animation.PageBitmapSource;

public final class PageBitmapCache implements PageBitmapSource {
    private final int CACHE_SIZE = 2;
    private final Bitmap bitmaps[] = new Bitmap[CACHE_SIZE];
    private final ZLViewEnums.PageIndex pageIndexes[] = new ZLViewEnums.PageIndex[CACHE_SIZE];
    private AppReaderView readerView;
    private int width;
    private int height;

    public PageBitmapCache(AppReaderView readerView) {
        this.readerView = readerView;
    }

    /**
     * Picks the first slot not labelled current, so the current page's bitmap is never
     * overwritten; an empty slot with a null label qualifies.
     */
    private int findFreeSlot() {
        for (int i = 0; i < CACHE_SIZE; i++) {
            if (pageIndexes[i] != ZLViewEnums.PageIndex.current) {// 区别当前页
                return i;
            }
        }
        throw new RuntimeException("That's impossible");
    }

    @Override
    public Bitmap getBitmap(ZLViewEnums.PageIndex index) {
        for (int i = 0; i < CACHE_SIZE; ++i) {// 存在页面就返回
            if (index == pageIndexes[i]) {
                return bitmaps[i];
            }
        }
        int free = findFreeSlot();// 找到合适的填充位置
        pageIndexes[free] = index;
        // An existing bitmap is redrawn in place. A new one is created only on first use or after
        // setSize cleared it, and this needs setSize to have set positive dimensions, because
        // createBitmap rejects zero sizes.
        if (bitmaps[free] == null) {
            bitmaps[free] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        readerView.drawPageToBitmap(bitmaps[free], index);
        return bitmaps[free];
    }

    @Override
    public void draw(Canvas canvas, int x, int y, ZLViewEnums.PageIndex index, Paint paint) {
        canvas.drawBitmap(getBitmap(index), x, y, paint);
    }

    /**
     * A forward turn steps each label back with getPrevious, and a backward turn steps it forward
     * with getNext; empty slots stay empty.
     */
    @Override
    public void shift(boolean forward) {
        for (int i = 0; i < CACHE_SIZE; ++i) {
            if (pageIndexes[i] != null) {// 向前或者向后翻页
                pageIndexes[i] = forward ?
                        pageIndexes[i].getPrevious() :
                        pageIndexes[i].getNext();
            }
        }
    }

    /**
     * Keeps the bitmaps for reuse and clears only the labels, so the next getBitmap for any page
     * redraws it.
     */
    public void invalidatePages() {// 重新加载
        for (int i = 0; i < CACHE_SIZE; ++i) {
            pageIndexes[i] = null;
        }
    }

    public void setSize(int width, int height) {
        if (this.width != width || this.height != height) {// 宽高发生改变
            this.width = width;
            this.height = height;
            for (int i = 0; i < CACHE_SIZE; ++i) {
                bitmaps[i] = null;
                pageIndexes[i] = null;
            }
        }
    }
}
