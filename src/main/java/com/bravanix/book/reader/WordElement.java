package com.bravanix.book.reader;

/**
 * A word of a page, or one CJK character; its region's rectangle says where it is.
 */
public final class WordElement implements TextRegion.RegionElement {
}
