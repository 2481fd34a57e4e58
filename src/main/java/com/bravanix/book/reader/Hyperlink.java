package com.bravanix.book.reader;

/**
 * The kind of a run of text, which decides its colour: type is the text kind (32, the kind of
 * chapter titles, is drawn in the link colour), info describes the paragraph.
 */
public final class Hyperlink implements TextRegion.RegionElement {
    public final byte type;
    public final Info info;

    Hyperlink(byte type, byte paragraphKind) {
        this.type = type;
        this.info = new Info(paragraphKind);
    }

    public static final class Info {
        /**
         * Paragraph kind, as ChapterSource.getKind gives it.
         */
        public final byte kind;

        Info(byte kind) {
            this.kind = kind;
        }
    }
}
