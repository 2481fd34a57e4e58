/*
 * Serializable response holding one public int field, follow_status, with no accessors.
 */
package cn.com.jalvimex.biz.core.model.user;

import java.io.Serializable;

public class UserFollowResponse  implements Serializable {
    public int follow_status;
}
