/*
 * Groups one set of results: three ArticleBean lists, a city name with an availability flag, and a
 * has_more flag. A public save_size counter sits outside the accessors.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;
import java.util.List;

public class ShortVideoBean implements Serializable {

	/**
	 * Public and without accessors, so callers read and write it directly; nothing in this class
	 * changes it.
	 */
	public int save_size;

	private List<ArticleBean> article_list;
	private List<ArticleBean> collection_list;
	private List<ArticleBean> top_article_list;
	private String city_name;
	private boolean city_available;
	private boolean has_more;

	/**
	 * Returns the stored list itself, so changes made through it show in this bean; it stays null
	 * until setArticle_list is called.
	 */
	public List<ArticleBean> getArticle_list() {
		return article_list;
	}

	public String getCity_name() {
		return city_name;
	}

	public List<ArticleBean> getCollection_list() {
		return collection_list;
	}

	public List<ArticleBean> getTop_article_list() {
		return top_article_list;
	}

	public boolean isCity_available() {
		return city_available;
	}

	public boolean isHas_more() {
		return has_more;
	}

	public void setArticle_list(List<ArticleBean> article_list) {
		this.article_list = article_list;
	}

	public void setCity_available(boolean city_available) {
		this.city_available = city_available;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setCollection_list(List<ArticleBean> collection_list) {
		this.collection_list = collection_list;
	}

	public void setHas_more(boolean has_more) {
		this.has_more = has_more;
	}

	public void setTop_article_list(List<ArticleBean> top_article_list) {
		this.top_article_list = top_article_list;
	}

}
