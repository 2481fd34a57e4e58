package cn.com.jalvimex.comment.model;

import java.io.Serializable;

/**
 * Section header row of a comment list, such as hot comments or all comments, with the number of
 * comments in that section.
 */
public class NewsCommentCategoryBean implements Serializable {

    private static final long serialVersionUID = 3186624931775824150L;

    private String name;
    private int count;

    public NewsCommentCategoryBean(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
