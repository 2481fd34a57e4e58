/*
 * Serializable holder for a single public url string, null until assigned.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class FileUploadBean implements Serializable {

    public String url;

}
