/*
 * Stand-in (stubs/sdk) for the NetEase anti-fraud SDK, which no registry serves here. It lets the
 * app's start-up run; there is no anti-fraud service behind it.
 */
package com.netease.mobsec;

/**
 * Told how initialisation went.
 */
public interface InitCallback {
    void onResult(int code, String msg);
}
