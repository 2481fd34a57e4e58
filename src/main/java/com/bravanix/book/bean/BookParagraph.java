/*
 * Holds one paragraph's text as a char array plus two byte kinds. addContent copies slices in,
 * growing the array on each call, and getContent never returns null.
 */
package com.bravanix.book.bean;

import java.io.Serializable;
import java.util.Arrays;

public class BookParagraph implements Serializable {

    private byte mParagraphKind;
    private byte mTextKind;
    private char[] mContent;

    /**
     * Returned for a paragraph with no content, so the length sums in BookChapter need no null
     * check.
     */
    private static final char[] EMPTY_CONTENT = new char[0];


    public char[] getContent() {
        return mContent == null ? EMPTY_CONTENT : mContent;
    }

    public byte getParagraphKind() {
        return mParagraphKind;
    }

    public byte getTextKind() {
        return mTextKind;
    }

    public void setParagraphKind(byte mParagraphKind) {
        this.mParagraphKind = mParagraphKind;
    }

    public void setTextKind(byte mTextKind) {
        this.mTextKind = mTextKind;
    }

    /**
     * Copies length chars from start; a later call allocates a new array and appends, so "ab" then
     * "cd" gives "abcd".
     */
    public void addContent(char[] mContent,int start,int length) {
        if (this.mContent == null) {
            this.mContent = Arrays.copyOfRange(mContent,start,start + length);
        }else{
            char[] copy = new char[this.mContent.length + length];
            System.arraycopy(this.mContent,0,copy,0,this.mContent.length);
            System.arraycopy(mContent,start ,copy,this.mContent.length,length);
            this.mContent = copy;
        }
    }
}
