/*
 * Serializable, immutable reading spot: a chapter id plus paragraph, element and character
 * indexes, the same three values BookPositionChapter.setupIndex works out.
 */
package com.bravanix.book;

import java.io.Serializable;

public final class BookReadPosition implements Serializable {
    public final String chapterId;
    public final int index;
    public final int elementIndex;
    public final int charIndex;


    public BookReadPosition(String chapterId, int index, int elementIndex, int charIndex) {
        this.chapterId = chapterId;
        this.index = index;
        this.elementIndex = elementIndex;
        this.charIndex = charIndex;
    }
}
