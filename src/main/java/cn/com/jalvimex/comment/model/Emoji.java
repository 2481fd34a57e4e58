/*
 * Pairs a name with an int code point; getUnicode turns that code point into a one- or two-char
 * String through Character.toChars.
 */
package cn.com.jalvimex.comment.model;

/**
 * @desc 表情
 */

public class Emoji {

    /**
     * 名称
     */
    private String name;

    /**
     * unicode码
     */
    private int unicode;

    public String getName() {
        return name;
    }

    public String getUnicode() {
        return String.valueOf(Character.toChars(unicode));
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnicode(int unicode) {
        this.unicode = unicode;
    }
}
