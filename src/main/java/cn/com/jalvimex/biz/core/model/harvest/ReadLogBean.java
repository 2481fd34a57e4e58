/*
 * Serializable reading-progress pair, a chapter id and an int position, nested in
 * BookBean.book_read_log; position is 0 until set.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;

/**
 * 阅读进度
 */

public class ReadLogBean  implements Serializable {
    private String chapter_id;
    /**
     * Any int is accepted; nothing here bounds it.
     */
    private int position;

    public String getChapter_id() {
        return chapter_id;
    }


    public int getPosition() {
        return position;
    }


    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }


    public void setPosition(int position) {
        this.position = position;
    }
}
