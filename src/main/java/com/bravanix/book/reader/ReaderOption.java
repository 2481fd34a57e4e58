package com.bravanix.book.reader;

/**
 * One reader setting held in memory, with its default as the initial value. The option classes
 * expose their settings as public fields of this type.
 */
public class ReaderOption<T> {
    private T value;

    public ReaderOption(T defaultValue) {
        this.value = defaultValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
