package com.bravanix.book.reader;

/**
 * A video in the text. The chapters this reader shows are plain text, so no page holds one.
 */
public final class VideoElement implements TextRegion.RegionElement {
}
