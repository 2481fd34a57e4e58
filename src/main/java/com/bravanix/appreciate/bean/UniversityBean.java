/*
 * Gson-mapped university record with name, id, logo_url, link, remark and a sort_number read as a
 * long.
 */
package com.bravanix.appreciate.bean;

import com.google.gson.annotations.SerializedName;

public class UniversityBean {

    public String name;
    public int id;
    @SerializedName("logo_url")
    public String logoUrl;
    public String url;
    public String remark;
    @SerializedName("sort_number")
    public long sortNumber;
}
