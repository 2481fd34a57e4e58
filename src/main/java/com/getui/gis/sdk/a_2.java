/*
 * Runs one call on the a_2 singleton with the shared context from d_2.a, and logs any Throwable so
 * it never escapes the thread.
 */
package com.getui.gis.sdk;

import com.getui.gis.sdk.e.i;

/**
 * 描述：以全局上下文执行后台任务，异常仅记录日志
 */
class a_2 implements Runnable {
    final GInsightManager a;

    a_2(GInsightManager manager) {
        this.a = manager;
    }

    @Override
    public void run() {
        try {
            com.getui.gis.sdk.a.a_2.a().a(com.getui.gis.sdk.a.d_2.a);
        } catch (Throwable e) {
            i.a(e);
        }
    }
}
