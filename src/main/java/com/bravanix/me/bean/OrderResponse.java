/*
 * A public list of OrderBean entries alongside a has_more flag.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class OrderResponse implements Serializable {

    public boolean has_more;
    public List<OrderBean> list;

}
