/*
 * A list of FeedbackBean entries with a has_more flag beside it.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackResponse implements Serializable {

    public boolean has_more;
    public List<FeedbackBean> help_list;

}
