/*
 * Carries one user's unique id string, which only getUid exposes.
 */
package com.selrovel.passport.Entity;

/*
* 用户唯一标识
* */
public class UidInfo {

    private String uid;

    public String getUid() {
        return uid;
    }
}
