/*
 * One store category: its display name, used as the tab title, and the id matched against the
 * requested type_id. It is Parcelable so it can travel in fragment arguments.
 */
package com.bravanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EBookStoreCategoryBean implements Parcelable {
    public String type_name;
    public String id;

    public EBookStoreCategoryBean() {
    }

    /**
     * Must read in writeToParcel's order, type_name then id, or the two values come back swapped.
     */
    protected EBookStoreCategoryBean(Parcel in) {
        type_name = in.readString();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type_name);
        dest.writeString(id);
    }

    public static final Creator<EBookStoreCategoryBean> CREATOR = new Creator<EBookStoreCategoryBean>() {
        @Override
        public EBookStoreCategoryBean createFromParcel(Parcel in) {
            return new EBookStoreCategoryBean(in);
        }

        @Override
        public EBookStoreCategoryBean[] newArray(int size) {
            return new EBookStoreCategoryBean[size];
        }
    };
}
