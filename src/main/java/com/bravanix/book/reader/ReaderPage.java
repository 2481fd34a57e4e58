package com.bravanix.book.reader;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One laid-out page: its lines, in view pixels, and the positions it starts and ends at. The end
 * is where the next page starts.
 */
public final class ReaderPage {
    /**
     * Number of the page in its chapter, from 0.
     */
    final int number;
    final List<Line> lines = new ArrayList<>();
    ReadPosition start;
    ReadPosition end;
    /**
     * The last page of its chapter.
     */
    boolean chapterEnd;
    private List<TextRegion> regions;

    ReaderPage(int number) {
        this.number = number;
    }

    /**
     * One region per word on the page, in reading order.
     */
    List<TextRegion> getRegions() {
        if (regions == null) {
            List<TextRegion> list = new ArrayList<>();
            for (Line line : lines) {
                for (int i = 0; i < line.count; i++) {
                    Rect rect = new Rect(line.xs[i], line.top, line.xs[i] + line.widths[i], line.top + line.height);
                    list.add(new TextRegion(rect, new WordElement()));
                }
            }
            regions = Collections.unmodifiableList(list);
        }
        return regions;
    }

    /**
     * A line of one paragraph: the runs of chars set into it, each at its own x.
     */
    static final class Line {
        final AbsPageManager.Paragraph paragraph;
        final TextStyleCollection.TextStyle style;
        final int left;
        final int top;
        final int height;
        final int baseline;
        int count;
        int[] elements = new int[8];
        int[] starts = new int[8];
        int[] ends = new int[8];
        int[] xs = new int[8];
        int[] widths = new int[8];
        /**
         * Where the next line starts: an element and a char in it; past the last element when the
         * paragraph ends here.
         */
        int endElement;
        int endChar;

        Line(AbsPageManager.Paragraph paragraph, TextStyleCollection.TextStyle style, int left, int top, int height, int baseline) {
            this.paragraph = paragraph;
            this.style = style;
            this.left = left;
            this.top = top;
            this.height = height;
            this.baseline = baseline;
        }

        void add(int element, int start, int end, int x, int width) {
            if (count == xs.length) {
                int size = count * 2;
                elements = Arrays.copyOf(elements, size);
                starts = Arrays.copyOf(starts, size);
                ends = Arrays.copyOf(ends, size);
                xs = Arrays.copyOf(xs, size);
                widths = Arrays.copyOf(widths, size);
            }
            elements[count] = element;
            starts[count] = start;
            ends[count] = end;
            xs[count] = x;
            widths[count] = width;
            count++;
        }

        /**
         * Moves the runs by the free width: centred, to the right, or spread between the runs for
         * justified lines other than the paragraph's last.
         */
        void align(byte alignment, int free, boolean lastLine) {
            if (free <= 0 || count == 0) {
                return;
            }
            switch (alignment) {
                case TextFormat.ALIGN_CENTER:
                    shift(free / 2);
                    break;
                case TextFormat.ALIGN_RIGHT:
                    shift(free);
                    break;
                case TextFormat.ALIGN_JUSTIFY:
                    if (!lastLine && count > 1) {
                        for (int i = 1; i < count; i++) {
                            xs[i] += free * i / (count - 1);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        private void shift(int dx) {
            for (int i = 0; i < count; i++) {
                xs[i] += dx;
            }
        }
    }
}
