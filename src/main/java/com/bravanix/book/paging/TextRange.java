/*
 * Holds a mutable integer range whose start and end are both inclusive: [3, 7] contains both 3 and
 * 7, and shift(2) moves it to [5, 9].
 */
package com.bravanix.book.paging;

public class TextRange {

    public int start;
    public int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(int value) {
        return start <= value && value <= end;
    }

    public void shift(int delta) {
        start += delta;
        end += delta;
    }
}
