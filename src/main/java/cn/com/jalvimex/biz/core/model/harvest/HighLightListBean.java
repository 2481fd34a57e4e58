package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;

/**
 * Where a search keyword stands in a text: the matched content and its start and end offsets.
 */
public class HighLightListBean implements Serializable {

    private String content;
    private int start;
    private int end;

    public String getContent() {
        return content;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
