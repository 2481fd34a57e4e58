/*
 * Wraps a single list of PushMessageBean entries behind a getter and setter. The setter stores the
 * same reference it receives and the getter returns it, with no copying.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class DataMessageCenterResponse implements Serializable {
    private List<PushMessageBean> push_message_list;

    public List<PushMessageBean> getPush_message_list() {
        return push_message_list;
    }

    public void setPush_message_list(List<PushMessageBean> push_message_list) {
        this.push_message_list = push_message_list;
    }
}
