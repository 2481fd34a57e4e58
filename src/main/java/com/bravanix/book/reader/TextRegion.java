package com.bravanix.book.reader;

import android.graphics.Rect;

/**
 * A part of the page a finger can hit: a rectangle in view pixels and what lies there.
 */
public final class TextRegion {
    public static final RegionType HYPERLINK = element -> element instanceof Hyperlink;
    /**
     * References to other books; the text of this app has none.
     */
    public static final RegionType BOOK_POPUP = element -> false;
    public static final RegionType VIDEO = element -> element instanceof VideoElement;
    public static final RegionType ANY_REGION = element -> element != null;
    public static final RegionType TEXT_REGION = element -> element instanceof WordElement || element instanceof TextSelectionElement;

    final Rect rect;
    private final RegionElement element;

    TextRegion(Rect rect, RegionElement element) {
        this.rect = rect;
        this.element = element;
    }

    public RegionElement getElement() {
        return element;
    }

    /**
     * Distance from the point to the rectangle; 0 inside it.
     */
    int distanceTo(int x, int y) {
        int dx = x < rect.left ? rect.left - x : x > rect.right ? x - rect.right : 0;
        int dy = y < rect.top ? rect.top - y : y > rect.bottom ? y - rect.bottom : 0;
        return Math.max(dx, dy);
    }

    /**
     * What a region holds.
     */
    public interface RegionElement {
    }

    /**
     * Which regions a search looks at.
     */
    public interface RegionType {
        boolean accepts(RegionElement element);
    }
}
