/*
 * Stand-in (stubs/sdk) for the NetEase anti-fraud SDK, which no registry serves here. It lets the
 * app's start-up run; there is no anti-fraud service behind it.
 */
package com.netease.mobsec;

/**
 * What the SDK may collect.
 */
public class WatchManConf {
    private boolean collectApk = true;
    private boolean collectSensor = true;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }
}
