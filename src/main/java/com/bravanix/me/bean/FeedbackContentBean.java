package com.bravanix.me.bean;

import java.io.Serializable;

/**
 * One help entry in full, as /api/account/help_detail answers it.
 */
public class FeedbackContentBean implements Serializable {

    public String id;
    public String title;
    public String content;
}
