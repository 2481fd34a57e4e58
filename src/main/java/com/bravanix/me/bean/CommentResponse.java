/*
 * Lists comment groups, each pairing a long timestamp with its own list of CommentBean entries;
 * either list is null until assigned.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class CommentResponse implements Serializable {
    public static class CommentGroup implements Serializable {
        public long timestamp;

        public List<CommentBean> comment_list;
    }

    public List<CommentGroup> comment_list;
}
