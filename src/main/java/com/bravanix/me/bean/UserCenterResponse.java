/*
 * Carries a message_size count and a dynamic_point_notice flag, and marks itself as
 * SkipScoreInterface.
 */
package com.bravanix.me.bean;

import cn.com.jalvimex.biz.core.model.SkipScoreInterface;

import java.io.Serializable;

public class UserCenterResponse implements Serializable, SkipScoreInterface {

    public int message_size;
    public boolean dynamic_point_notice;

}
