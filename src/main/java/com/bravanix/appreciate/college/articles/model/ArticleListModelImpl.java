/*
 * Sends the group-article request for a presenter and reports back to the listener passed with
 * each call. The listener receives only the response or the error message. The stored tag is
 * attached to every request this model sends.
 */
package com.bravanix.appreciate.college.articles.model;

import app.network.callback.ApiCallback;

import com.bravanix.appreciate.bean.CollegeGroupArticleResponse;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract.ArticleListModel;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract.ArticleListView;
import com.bravanix.appreciate.university.api.UniversityRequests;

public class ArticleListModelImpl implements ArticleListModel {

  /**
   * Passed unchanged into every request; ArticleListPresenter supplies its callback object here.
   */
  Object tag;

  public ArticleListModelImpl(Object tag) {
    this.tag = tag;
  }

  @Override
  public void requestGroupArticles(long university_id, int class_id, int semester_id, long start,
      ArticleListView listener) {
    UniversityRequests.loadGroupArticleList(tag, university_id, class_id, semester_id, start,
        new ApiCallback<CollegeGroupArticleResponse>() {
          @Override
          public void onSuccess(CollegeGroupArticleResponse response) {
            listener.onArticlesLoaded(response);
          }

          @Override
          public void onError(String msg, int responseCode) {
            // The response code is dropped here, because the listener's error method takes only
            // the message.
            listener.onArticlesError(msg);
          }

          // A cancelled request calls neither listener method.
          @Override
          public void onCancel() {

          }
        });
  }
}
