package com.bravanix.book.reader;

/**
 * The selected text of the page, from one word to another, both included.
 */
public final class TextSelectionElement implements TextRegion.RegionElement {
    final int firstWord;
    final int lastWord;

    TextSelectionElement(int firstWord, int lastWord) {
        this.firstWord = firstWord;
        this.lastWord = lastWord;
    }
}
