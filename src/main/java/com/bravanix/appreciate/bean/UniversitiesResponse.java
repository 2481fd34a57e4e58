/*
 * One page of universities read from university_list, with a has_more flag; toString prints both
 * fields.
 */
package com.bravanix.appreciate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UniversitiesResponse {

    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("university_list")
    public List<UniversityBean> universityList;

    @Override
    public String toString() {
        return "UniversitiesResponse{" +
                "universityList=" + universityList +
                ", hasMore=" + hasMore +
                '}';
    }
}
