/*
 * Picks the panel ReaderEndFragment shows: full text finished, or trial ended.
 */
package com.bravanix.book;

public enum ReaderState {
    FULL_TEXT_END,TRY_READ_END,
}
