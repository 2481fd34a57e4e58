/*
 * Declares three roles for loading a college group's articles: a model that sends the request, a
 * presenter that starts the load and receives the result as the model's listener, and a callback
 * to which the presenter passes each result on.
 */
package com.bravanix.appreciate.college.articles.contract;

import com.bravanix.appreciate.bean.CollegeGroupArticleResponse;

public interface ArticleListContract {

  interface ArticleListModel {

    void requestGroupArticles(long university_id, int class_id,
        int semester_id, long start, ArticleListView listener);
  }

  interface ArticleListView {

    void loadGroupArticles(long university_id, int class_id,
        int semester_id, long start);

    void onArticlesLoaded(CollegeGroupArticleResponse response);

    void onArticlesError(String msg);
  }

  interface ArticleListCallback {

    void onArticlesLoaded(CollegeGroupArticleResponse response);

    void onArticlesError(String msg);
  }
}
