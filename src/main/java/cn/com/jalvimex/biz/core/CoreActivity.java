/*
 * Activity base that adds nothing yet; onCreate only delegates to BaseActivity.
 */
package cn.com.jalvimex.biz.core;

import android.os.Bundle;

import com.selrovel.core.base.BaseActivity;

/**
 * 基类Activity
 */
public class CoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
