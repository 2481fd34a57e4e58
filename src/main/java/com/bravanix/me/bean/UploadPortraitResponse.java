/*
 * Serializable holder for one public url string, null until assigned.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class UploadPortraitResponse implements Serializable {

    public String url;
}
