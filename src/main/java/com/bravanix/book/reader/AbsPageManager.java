package com.bravanix.book.reader;

import android.text.TextUtils;

import com.bravanix.book.paging.ParagraphIndex;
import com.vimgadgets.linebreak.LineBreaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays chapters out into pages. A chapter is read paragraph by paragraph from the data source,
 * each paragraph is split into elements (words, or single CJK characters) where the line breaker
 * allows a break, and the elements are set into lines as wide as the measuring paint allows. Every
 * chapter starts on a new page.
 */
public abstract class AbsPageManager {

    /**
     * How images are scaled to the page.
     */
    public enum ImageFitting {
        none, covers, all
    }

    private static final int PARAGRAPH_CACHE_SIZE = 1000;
    private static final Map<String, LineBreaker> BREAKERS = new HashMap<>();

    protected ReaderDataSource source;
    private final Map<ParagraphIndex, Paragraph> paragraphs = new LinkedHashMap<ParagraphIndex, Paragraph>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<ParagraphIndex, Paragraph> eldest) {
            return size() > PARAGRAPH_CACHE_SIZE;
        }
    };

    static synchronized void clearBreakers() {
        BREAKERS.clear();
    }

    private static synchronized LineBreaker breakerFor(String language) {
        String key = language == null ? "" : language;
        LineBreaker breaker = BREAKERS.get(key);
        if (breaker == null) {
            breaker = new LineBreaker(key);
            BREAKERS.put(key, breaker);
        }
        return breaker;
    }

    /**
     * Forgets the paragraphs read so far, so changed text is read again.
     */
    protected void clearParagraphs() {
        paragraphs.clear();
    }

    /**
     * Forgets the paragraphs read from one chapter.
     */
    protected void clearParagraphs(String chapterId) {
        Iterator<ParagraphIndex> it = paragraphs.keySet().iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().chapterId, chapterId)) {
                it.remove();
            }
        }
    }

    protected Paragraph getParagraph(ParagraphIndex index) {
        Paragraph paragraph = paragraphs.get(index);
        if (paragraph == null) {
            paragraph = Paragraph.read(index, source.createChapterSource(index), breakerFor(source.getLanguage()));
            paragraphs.put(index, paragraph);
        }
        return paragraph;
    }

    /**
     * The paragraphs of the chapter that holds the index, in order, as far as the source has them.
     */
    private List<Paragraph> readChapter(ParagraphIndex anyIndex) {
        ParagraphIndex index = new ParagraphIndex(anyIndex.chapterId, 0, anyIndex.sortNumber);
        List<Paragraph> list = new ArrayList<>();
        while (true) {
            list.add(getParagraph(index));
            if (!source.hasNextParagraph(index)) {
                break;
            }
            ParagraphIndex next = source.movePosition(index, 1);
            if (next == null || !TextUtils.equals(next.chapterId, index.chapterId)) {
                break;
            }
            index = next;
        }
        return list;
    }

    /**
     * Lays out the chapter that holds the index. Pages end where the next line no longer fits; the
     * last page ends at the paragraph that closes the chapter.
     */
    protected List<ReaderPage> layoutChapter(ParagraphIndex anyIndex, Layout layout) {
        List<Paragraph> chapter = readChapter(anyIndex);
        Paragraph last = chapter.get(chapter.size() - 1);
        List<ReaderPage> pages = new ArrayList<>();
        int p = 0;
        int element = 0;
        int ch = 0;
        while (true) {
            ReaderPage page = new ReaderPage(pages.size());
            page.start = new ReadPosition(chapter.get(p), element, ch, source);
            int column = 0;
            int y = 0;
            boolean full = false;
            while (p < chapter.size()) {
                Paragraph paragraph = chapter.get(p);
                if (paragraph.kind == ChapterSource.KIND_END_OF_CHAPTER) {
                    break;
                }
                TextStyleCollection.TextStyle style = layout.styles.getStyle(paragraph.textKind);
                if (paragraph.elementCount() > 0) {
                    paragraph.measure(layout.measurer, style);
                    if (element == 0 && y > 0) {
                        y += style.getSpaceBefore();
                    }
                    while (element <= paragraph.elementCount()) {
                        int height = style.getLineHeight();
                        // A line taller than the page still goes on an empty one, so pages advance.
                        if (y > 0 && y + height > layout.height) {
                            if (column + 1 < layout.columns) {
                                column++;
                                y = 0;
                                continue;
                            }
                            full = true;
                            break;
                        }
                        ReaderPage.Line line = breakLine(paragraph, element, ch, style, layout, column, y);
                        page.lines.add(line);
                        element = line.endElement;
                        ch = line.endChar;
                        y += height;
                    }
                    if (full) {
                        break;
                    }
                    y += style.getSpaceAfter();
                }
                p++;
                element = 0;
                ch = 0;
            }
            if (p < chapter.size()) {
                page.end = new ReadPosition(chapter.get(p), element, ch, source);
                page.chapterEnd = element == 0 && chapter.get(p).kind == ChapterSource.KIND_END_OF_CHAPTER;
            } else {
                page.end = new ReadPosition(last, last.elementCount() + 1, 0, source);
                page.chapterEnd = true;
            }
            pages.add(page);
            if (page.chapterEnd) {
                return pages;
            }
        }
    }

    /**
     * Sets as many elements from (element, ch) as fit the column width into one line, then aligns
     * them. A word wider than the whole line is cut where the width ends.
     */
    private ReaderPage.Line breakLine(Paragraph paragraph, int element, int ch, TextStyleCollection.TextStyle style,
                                      Layout layout, int column, int y) {
        ZLPaintContext measurer = layout.measurer;
        measurer.setFont(style);
        int textHeight = measurer.getStringHeight();
        int ascent = measurer.getAscent();
        int height = style.getLineHeight();
        int left = layout.left + column * (layout.columnWidth + layout.columnSpacing);
        int top = layout.top + y;
        ReaderPage.Line line = new ReaderPage.Line(paragraph, style, left, top, height, top + (height - textHeight) / 2 + ascent);

        boolean firstLine = element == 0 || (element == 1 && ch == 0);
        int e = Math.max(element, 1);
        int c = element == 0 ? 0 : ch;
        int x = firstLine && !paragraph.startsWithSpace() ? style.getFirstLineIndent() : 0;
        int textEnd = x;
        int n = paragraph.elementCount();
        while (e <= n) {
            int start = paragraph.start(e) + c;
            int end = paragraph.end(e);
            int width = c == 0 ? paragraph.width(e) : measurer.getStringWidth(paragraph.chars, start, end - start);
            int visible = c == 0 ? paragraph.trimmedWidth(e) : width;
            if (x + visible <= layout.columnWidth) {
                line.add(e, start, end, left + x, width);
                textEnd = x + visible;
                x += width;
                e++;
                c = 0;
                continue;
            }
            if (line.count == 0) {
                int cut = start;
                int cutWidth = 0;
                do {
                    cutWidth += measurer.getStringWidth(paragraph.chars, cut, 1);
                    cut++;
                } while (cut < end && x + cutWidth + measurer.getStringWidth(paragraph.chars, cut, 1) <= layout.columnWidth);
                line.add(e, start, cut, left + x, cutWidth);
                textEnd = x + cutWidth;
                c += cut - start;
                if (cut >= end) {
                    e++;
                    c = 0;
                }
            }
            break;
        }
        line.endElement = e;
        line.endChar = c;
        line.align(style.getAlignment(), layout.columnWidth - textEnd, e > n);
        return line;
    }

    /**
     * The text area and the paint a layout is made for. Two layouts with the same key give the same
     * pages.
     */
    static final class Layout {
        final ZLPaintContext measurer;
        final TextStyleCollection styles;
        final int left;
        final int top;
        final int height;
        final int columns;
        final int columnWidth;
        final int columnSpacing;
        final String key;

        Layout(ZLPaintContext measurer, TextStyleCollection styles, int left, int top, int width, int height,
               boolean twoColumns, int columnSpacing) {
            this.measurer = measurer;
            this.styles = styles;
            this.left = left;
            this.top = top;
            this.height = height;
            this.columns = twoColumns ? 2 : 1;
            this.columnSpacing = twoColumns ? columnSpacing : 0;
            this.columnWidth = Math.max(1, (width - this.columnSpacing) / columns);
            TextStyleCollection.TextStyle regular = styles.getStyle((byte) 0);
            TextStyleCollection.TextStyle title = styles.getStyle(TextStyleCollection.KIND_TITLE);
            key = left + "," + top + "," + width + "x" + height + "," + columns + "," + columnSpacing + ","
                    + styleKey(regular) + "," + styleKey(title);
        }

        private static String styleKey(TextStyleCollection.TextStyle style) {
            return style.getFontFamily() + ":" + style.getFontSize() + ":" + style.isBold() + style.isItalic() + ":"
                    + style.getLineHeight() + ":" + style.getSpaceBefore() + ":" + style.getSpaceAfter() + ":"
                    + style.getFirstLineIndent() + ":" + style.getAlignment();
        }
    }

    /**
     * One paragraph of the text, split into elements. Element i (1..n) covers the chars from
     * bounds[i - 1] to bounds[i]; element 0 is the empty paragraph start.
     */
    public static final class Paragraph {
        private static final char[] NO_CHARS = new char[0];

        public final String chapterId;
        public final int paragraphIndex;
        public final ParagraphIndex index;
        final byte kind;
        final byte textKind;
        final char[] chars;
        /**
         * Passed to getTextColor for the paragraph's text.
         */
        final Hyperlink link;
        private final int[] bounds;
        private String widthKey;
        private int[] widths;
        private int[] trimmedWidths;

        private Paragraph(ParagraphIndex index, byte kind, byte textKind, char[] chars, int[] bounds) {
            this.chapterId = index.chapterId;
            this.paragraphIndex = index.paragraph;
            this.index = index;
            this.kind = kind;
            this.textKind = textKind;
            this.chars = chars;
            this.bounds = bounds;
            this.link = new Hyperlink(textKind, kind);
        }

        /**
         * An empty paragraph standing for a place outside the text.
         */
        static Paragraph placeholder(ParagraphIndex index) {
            return new Paragraph(index, (byte) 0, (byte) 0, NO_CHARS, new int[]{0});
        }

        /**
         * Collects the text entries of the source and finds the elements: each ends after a char
         * where a line may or must break.
         */
        static Paragraph read(ParagraphIndex index, ChapterSource source, LineBreaker breaker) {
            byte textKind = 0;
            char[] chars = NO_CHARS;
            ChapterSource.CharIterator it = source.iterator();
            while (it.next()) {
                if (!it.isEnabled() || it.getType() != ChapterSource.CharIterator.TYPE_TEXT) {
                    continue;
                }
                textKind = it.getKind();
                int length = it.getLength();
                char[] joined = new char[chars.length + length];
                System.arraycopy(chars, 0, joined, 0, chars.length);
                System.arraycopy(it.getChars(), 0, joined, chars.length, length);
                chars = joined;
            }
            byte[] breaks = new byte[chars.length];
            if (chars.length > 0) {
                breaker.setLineBreaks(chars, 0, chars.length, breaks);
            }
            int[] ends = new int[chars.length + 1];
            int count = 1;
            for (int i = 0; i < chars.length; i++) {
                if (breaks[i] <= 1 || i == chars.length - 1) {
                    ends[count++] = i + 1;
                }
            }
            int[] bounds = new int[count];
            System.arraycopy(ends, 0, bounds, 0, count);
            return new Paragraph(index, source.getKind(), textKind, chars, bounds);
        }

        public int length() {
            return chars.length;
        }

        int elementCount() {
            return bounds.length - 1;
        }

        int start(int element) {
            return bounds[element - 1];
        }

        int end(int element) {
            return bounds[element];
        }

        int width(int element) {
            return widths[element];
        }

        int trimmedWidth(int element) {
            return trimmedWidths[element];
        }

        boolean startsWithSpace() {
            return chars.length > 0 && Character.isWhitespace(chars[0]);
        }

        /**
         * Char offset of a char of an element; past the last element is the paragraph end.
         */
        int charOffset(int element, int ch) {
            if (element <= 0) {
                return 0;
            }
            if (element > elementCount()) {
                return chars.length;
            }
            return Math.min(bounds[element - 1] + ch, chars.length);
        }

        /**
         * Measures every element in the style's font, unless that was the last font measured. The
         * advances of all chars come from one measuring pass; an element is as wide as its chars.
         */
        void measure(ZLPaintContext measurer, TextStyleCollection.TextStyle style) {
            String key = style.getFontFamily() + style.getFontSize() + style.isBold() + style.isItalic();
            if (key.equals(widthKey)) {
                return;
            }
            measurer.setFont(style);
            float[] advances = new float[chars.length];
            measurer.getCharWidths(chars, 0, chars.length, advances);
            int n = elementCount();
            widths = new int[n + 1];
            trimmedWidths = new int[n + 1];
            for (int e = 1; e <= n; e++) {
                float width = 0;
                float visible = 0;
                for (int i = bounds[e - 1]; i < bounds[e]; i++) {
                    width += advances[i];
                    if (!Character.isWhitespace(chars[i])) {
                        visible = width;
                    }
                }
                widths[e] = (int) Math.ceil(width);
                trimmedWidths[e] = (int) Math.ceil(visible);
            }
            widthKey = key;
        }
    }
}
