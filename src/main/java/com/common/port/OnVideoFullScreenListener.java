package com.common.port;

/**
 * Told when a page's video enters and leaves fullscreen.
 */
public interface OnVideoFullScreenListener {

    void doFullVideo();

    void exitFullVideo();
}
