/*
 * Pairs a value with an int tag, both mutable; the one-argument constructor leaves the tag at 0,
 * which matches neither STATE_ONE nor STATE_TWO.
 */
package com.bravanix.book.bean;

public class TaggedValue<T> {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    private int tag;
    private T value;

    public TaggedValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public int getTag() {
        return tag;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public TaggedValue(T value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
