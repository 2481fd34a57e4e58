/*
 * Empty Serializable root that other model classes here extend to become serializable.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class BaseData implements Serializable {
    private static final long serialVersionUID = -8179927480365505770L;
}
