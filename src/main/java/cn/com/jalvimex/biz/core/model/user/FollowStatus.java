/*
 * Int constants 0, 1 and 2 naming follow states; the class has no other members.
 */
package cn.com.jalvimex.biz.core.model.user;

public class FollowStatus {
    //未关注
    public static final int UN_FOLLOW=0;
    //已关注
    public static final int FOLLOWED=1;
    //相互关注
    public static final int FOLLOW_EACH_OTHER=2;
}
