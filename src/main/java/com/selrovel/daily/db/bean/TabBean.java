/*
 * Serializable, mutable record of one tab. It carries display state (collapsed, selected), a
 * navigation target, several ordering values, a parent id, optional child tabs, an area id and a
 * public marker flag, alongside the same city-style fields as CityBean. Two methods derive answers
 * from the state: canDrag combines collapsed and selected, and isArea tests area_id. The long
 * constructor fills almost every field; the short one and the no-arg one leave the rest at their
 * defaults.
 */
package com.selrovel.daily.db.bean;

import java.io.Serializable;
import java.util.List;

public class TabBean implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it breaks reading tabs serialized
	 * before the change.
	 */
	private static final long serialVersionUID = -8789179529528058173L;
	private Long id;
	//  负责人信息
	private String information;
	private String name;
	private boolean collapsed;
	private boolean selected;
	/**
	 * Starts as an empty string rather than null, but both argument constructors overwrite it with
	 * the given value, which may be null.
	 */
	private String nav_type = "";
	private String nav_parameter;
	private int sortKey;

	private boolean defaultable;
	private String code;
	private boolean enabled;
	private int sort_number;

	private int sortCity;
	/**
	 * -1 remains only in beans from the no-arg or short constructor until setParentId is called.
	 */
	private long parentId = -1;
	//  是否允许取消关注
	private boolean linkable;
	private String background_url;
	private String alias_name_one;
	private String alias_name_two;

	private int area_id;

	// 临时标记这是一个取关的tab
	public boolean tempUnconcern;


	/**
	 * Sets every field except children and tempUnconcern, which stay null and false.
	 */
	public TabBean(Long id, String name, boolean collapsed, boolean selected, String nav_type, String nav_parameter, int sortKey, boolean defaultable, String code, boolean enabled, int sort_number, int sortCity, long parentId, boolean linkable, String background_url, String alias_name_one, String alias_name_two, int area_id, String information) {
		this.id = id;
		this.name = name;
		this.collapsed = collapsed;
		this.selected = selected;
		this.nav_type = nav_type;
		this.nav_parameter = nav_parameter;
		this.sortKey = sortKey;

		this.defaultable = defaultable;
		this.code = code;
		this.enabled = enabled;
		this.sort_number = sort_number;

		this.sortCity = sortCity;
		this.parentId = parentId;
		this.linkable = linkable;
		this.background_url = background_url;

		this.alias_name_one = alias_name_one;
		this.alias_name_two = alias_name_two;

		this.area_id = area_id;
		this.information = information;
	}
	
	/**
	 * A tab from its id, name, state, navigation and order alone; the other fields keep the
	 * defaults of the no-arg constructor.
	 */
	public TabBean(Long id, String name, boolean collapsed, boolean selected, String nav_type, String nav_parameter, int sortKey, boolean defaultable) {
		this.id = id;
		this.name = name;
		this.collapsed = collapsed;
		this.selected = selected;
		this.nav_type = nav_type;
		this.nav_parameter = nav_parameter;
		this.sortKey = sortKey;
		this.defaultable = defaultable;
	}

	/**
	 * Example: selected true and collapsed false gives true; collapsed true gives false whatever
	 * selected is; selected false always gives false.
	 */
	public boolean canDrag() {
		return !isCollapsed() && isSelected();
	}
	
	public String getAlias_name_one() {
		return alias_name_one;
	}

	public String getAlias_name_two() {
		return alias_name_two;
	}

	public int getArea_id() {
		return area_id;
	}

	public String getBackground_url() {
		return background_url;
	}

	/**
	 * Serialized with the bean, so a list set here must be serializable, or writing the bean fails
	 * with NotSerializableException.
	 */
	private List<TabBean> children;

	public List<TabBean> getChildren() {
		return children;
	}

	public String getCode() {
		return code;
	}

	public boolean getCollapsed() {
		return collapsed;
	}

	public boolean getDefaultable() {
		return defaultable;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public Long getId() {
		return this.id;
	}

	public String getInformation() {
		return information;
	}

	public boolean getLinkable() {
		return this.linkable;
	}

	public String getName() {
		return this.name;
	}

	public String getNav_parameter() {
		return this.nav_parameter;
	}

	public String getNav_type() {
		return nav_type;
	}

	public long getParentId() {
		return parentId;
	}

	public boolean getSelected() {
		return selected;
	}

	public int getSortCity() {
		return sortCity;
	}

	public int getSortKey() {
		return sortKey;
	}

	public int getSort_number() {
		return sort_number;
	}

	/**
	 * Example: area_id 3 gives true, while the default 0 or any negative value gives false.
	 */
	public boolean isArea() {
		return area_id > 0;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public boolean isDefaultable() {
		return this.defaultable;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isLinkable() {
		return this.linkable;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAlias_name_one(String alias_name_one) {
		this.alias_name_one = alias_name_one;
	}

	public void setAlias_name_two(String alias_name_two) {
		this.alias_name_two = alias_name_two;
	}

	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}

	public void setBackground_url(String background_url) {
		this.background_url = background_url;
	}

	public void setChildren(List<TabBean> children) {
		this.children = children;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	public void setDefaultable(boolean defaultable) {
		this.defaultable = defaultable;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public void setLinkable(boolean linkable) {
		this.linkable = linkable;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNav_parameter(String nav_parameter) {
		this.nav_parameter = nav_parameter;
	}

	public void setNav_type(String nav_type) {
		this.nav_type = nav_type;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSortCity(int sortCity) {
		this.sortCity = sortCity;
	}

	public void setSortKey(int sortKey) {
		this.sortKey = sortKey;
	}

	public void setSort_number(int sort_number) {
		this.sort_number = sort_number;
	}

	/**
	 * Reads the same public field that callers can also set directly without this method.
	 */
	public boolean isTempUnconcern() {
		return tempUnconcern;
	}

	public void setTempUnconcern(boolean tempUnconcern) {
		this.tempUnconcern = tempUnconcern;
	}

	/**
	 * Leaves nav_type as an empty string, parentId at -1, other strings and children null, flags
	 * false and numbers zero.
	 */
	public TabBean() {
	}
}
