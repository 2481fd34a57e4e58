/*
 * A serializable holder of an int target and a list of image strings, exposed as public fields
 * with no accessors.
 */
package com.common.bridge.bean;

import java.io.Serializable;
import java.util.List;

public class ZBJTPreviewImageBean implements Serializable {


    private static final long serialVersionUID = 7337880326690869893L;

    public int target;
    //图片list
    public List<String> imageList;

}
