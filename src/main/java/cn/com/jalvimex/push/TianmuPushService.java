package cn.com.jalvimex.push;

import com.igexin.sdk.PushService;

/**
 * 继承 PushService 实现 Service
 */
public class TianmuPushService extends PushService {

}
