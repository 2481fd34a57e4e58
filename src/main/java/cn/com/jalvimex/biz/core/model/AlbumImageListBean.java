/*
 * Holds a description and image_url pair exposed through getters only; with no setters or
 * constructor arguments, the fields stay null unless written by reflection or deserialization.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class AlbumImageListBean implements Serializable {

    private static final long serialVersionUID = -3208332003586917497L;

    private String description;
    private String image_url;

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }
}
