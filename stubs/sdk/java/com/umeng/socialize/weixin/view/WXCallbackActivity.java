/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Base of the screen WeChat opens with its answers. The SDK would pass share answers on to its
 * listener; no share reaches WeChat here, so the app's subclass handles what arrives.
 */
public class WXCallbackActivity extends Activity {
}
