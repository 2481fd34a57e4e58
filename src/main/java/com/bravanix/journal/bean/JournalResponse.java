/*
 * Wraps one page of the journal list: the JournalBean items and a has_more flag that
 * JournalAdapter uses to tell whether another page can be loaded.
 */
package com.bravanix.journal.bean;

import java.io.Serializable;
import java.util.List;

public class JournalResponse implements Serializable {

    private boolean has_more;
    private List<JournalBean> list;

    public List<JournalBean> getList() {
        return list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setList(List<JournalBean> list) {
        this.list = list;
    }
}
