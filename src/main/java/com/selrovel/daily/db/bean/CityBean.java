/*
 * Holds one city entry as a plain mutable record: a navigation target, enabled and default flags,
 * two sort values, a parent id and an optional list of child entries, so entries can form a tree.
 * Every field is read and written through simple accessors, and each boolean has both a get-
 * reader and an is- reader that return the same field. No method checks or links values: parentId
 * and children are set separately, so callers must keep them consistent.
 */
package com.selrovel.daily.db.bean;

import java.util.List;

public class CityBean {
	private long id;
	private String name;
	private String code;
	private String nav_type;
	private String nav_parameter;
	private boolean enabled;
	private int sort_number;

	private int sortCity;
	/**
	 * -1 remains only in beans made with the no-arg constructor until setParentId is called; the
	 * full constructor always replaces it with the given argument.
	 */
	private long parentId = -1;
	//  是否允许取消关注
	private boolean linkable;
	private String background_url;
	private boolean defaultable;
	private String alias_name_one;
	private String alias_name_two;

	/**
	 * Sets every field except children, which stays null until setChildren is called.
	 */
	public CityBean(long id, String name, String code, String nav_type, String nav_parameter, boolean enabled, int sort_number, int sortCity, long parentId,
					boolean linkable, String background_url, boolean defaultable, String alias_name_one, String alias_name_two) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.nav_type = nav_type;
		this.nav_parameter = nav_parameter;
		this.enabled = enabled;
		this.sort_number = sort_number;
		this.sortCity = sortCity;
		this.parentId = parentId;
		this.linkable = linkable;
		this.background_url = background_url;
		this.defaultable = defaultable;
		this.alias_name_one = alias_name_one;
		this.alias_name_two = alias_name_two;
	}

	public String getAlias_name_one() {
		return alias_name_one;
	}

	public String getAlias_name_two() {
		return alias_name_two;
	}

	public String getBackground_url() {
		return background_url;
	}

	private List<CityBean> children;

	/**
	 * Returns the stored list itself, or null if none was ever set, so callers must check for null
	 * before iterating.
	 */
	public List<CityBean> getChildren() {
		return children;
	}

	public String getCode() {
		return code;
	}

	public boolean getDefaultable() {
		return defaultable;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public long getId() {
		return this.id;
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

	public int getSortCity() {
		return sortCity;
	}

	public int getSort_number() {
		return sort_number;
	}

	/**
	 * Returns the same value as getDefaultable; both reader styles exist side by side for every
	 * boolean here.
	 */
	public boolean isDefaultable() {
		return this.defaultable;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isLinkable() {
		return this.linkable;
	}

	public void setAlias_name_one(String alias_name_one) {
		this.alias_name_one = alias_name_one;
	}

	public void setAlias_name_two(String alias_name_two) {
		this.alias_name_two = alias_name_two;
	}

	public void setBackground_url(String background_url) {
		this.background_url = background_url;
	}

	/**
	 * Keeps a reference to the given list rather than a copy, so later changes to that list also
	 * change this bean's children.
	 */
	public void setChildren(List<CityBean> children) {
		this.children = children;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDefaultable(boolean defaultable) {
		this.defaultable = defaultable;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(long id) {
		this.id = id;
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

	public void setSortCity(int sortCity) {
		this.sortCity = sortCity;
	}

	public void setSort_number(int sort_number) {
		this.sort_number = sort_number;
	}

	/**
	 * Leaves strings and children null, flags false, numbers zero and parentId at -1.
	 */
	public CityBean() {
	}

}
