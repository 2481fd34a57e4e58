/*
 * Holds one journal entry in the list: its cover, id, name, update date, link and sort number. It
 * is Serializable, so it can travel in a Bundle.
 */
package com.bravanix.journal.bean;

import java.io.Serializable;

public class JournalBean implements Serializable {

    /**
     * JournalAdapter sends the sort number of the last JournalBean as the start cursor for the
     * next page, so the server's ordering of this value decides the paging.
     */
    private long sort_number;
    private String cover_url;
    private String journal_id;
    private String journal_name;
    private String update_date;
    private String url;

    public String getCover_url() {
        return cover_url;
    }

    public String getJournal_id() {
        return journal_id;
    }

    public String getJournal_name() {
        return journal_name;
    }


    public long getSort_number() {
        return sort_number;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getUrl() {
        return url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setJournal_id(String journal_id) {
        this.journal_id = journal_id;
    }

    public void setJournal_name(String journal_name) {
        this.journal_name = journal_name;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
