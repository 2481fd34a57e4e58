/*
 * Wraps a list of HighLightListBean so it can travel by Java serialization or as an Android
 * Parcelable. writeToParcel writes the list, and the protected Parcel constructor, reached through
 * CREATOR, reads it back in the same order, so the two must change together.
 */
package cn.com.jalvimex.biz.core.model;

import cn.com.jalvimex.biz.core.model.harvest.HighLightListBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专题标签
 */
public class TopicHighLighList implements Serializable, Parcelable {

	private List<HighLightListBean> name;

	/**
	 * Leaves name null until setName is called, unlike the Parcel constructor.
	 */
	public TopicHighLighList() {

	}

	public List<HighLightListBean> getName() {
		return name;
	}

	public void setName(List<HighLightListBean> name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors or other special contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(name);
	}

	public static final Parcelable.Creator<TopicHighLighList> CREATOR = new Parcelable.Creator<TopicHighLighList>() {
		@Override
		public TopicHighLighList createFromParcel(Parcel source) {
			return new TopicHighLighList(source);
		}

		@Override
		public TopicHighLighList[] newArray(int size) {
			return new TopicHighLighList[size];
		}
	};

	/**
	 * Elements are resolved with the HighLightListBean class loader; the list is always non-null after
	 * reading.
	 */
	protected TopicHighLighList(Parcel in) {
		this.name = new ArrayList<HighLightListBean>();
		in.readList(this.name, HighLightListBean.class.getClassLoader());
	}
}
