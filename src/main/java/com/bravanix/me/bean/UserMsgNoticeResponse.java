/*
 * Groups notices; each NoticeGroup pairs a long timestamp with its own list of UserMsgNoticeBean
 * items.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserMsgNoticeResponse implements Serializable {

    public static class NoticeGroup implements Serializable {

        public long timestamp;

        public List<UserMsgNoticeBean> notice_list;
    }

    public List<NoticeGroup> notice_list;

}
