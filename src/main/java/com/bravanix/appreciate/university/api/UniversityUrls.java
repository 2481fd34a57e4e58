/*
 * Holds the endpoint paths used by UniversityRequests for the university list, class articles and
 * group articles.
 */
package com.bravanix.appreciate.university.api;

public class UniversityUrls {

  public static final String LIST_PATH = "/api/university/list";

  public static final String ARTICLE_LIST_PATH = "/api/university/article_list";

  public static final String GROUP_ARTICLE_LIST_PATH = "/api/university/group_article_list";

}
