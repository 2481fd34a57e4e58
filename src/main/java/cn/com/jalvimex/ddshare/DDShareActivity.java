/*
 * Subclasses DingCallBack with no added members, inheriting all of its behavior.
 */
package cn.com.jalvimex.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {

}
