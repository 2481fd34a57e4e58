/*
 * One class entry whose JSON "id" key is mapped to classId by Gson.
 */
package com.bravanix.appreciate.bean;

import com.google.gson.annotations.SerializedName;

public class ClassListBean {

    /**
     * id : 1234
     * name : 举例：本科、专科
     */

    @SerializedName("id")
    public int classId;
    public String name;
}
