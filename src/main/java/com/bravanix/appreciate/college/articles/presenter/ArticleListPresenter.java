/*
 * Connects a screen-side callback to ArticleListModelImpl. A load call goes to the model with the
 * presenter as its listener, and each result comes back through the presenter to the callback. The
 * callback is both the request tag and the final receiver.
 */
package com.bravanix.appreciate.college.articles.presenter;

import com.bravanix.appreciate.bean.CollegeGroupArticleResponse;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract.ArticleListCallback;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract.ArticleListModel;
import com.bravanix.appreciate.college.articles.contract.ArticleListContract.ArticleListView;
import com.bravanix.appreciate.college.articles.model.ArticleListModelImpl;

public class ArticleListPresenter implements ArticleListView {

  private ArticleListCallback callback;
  private ArticleListModel model;

  public ArticleListPresenter(ArticleListCallback callback) {
    this.callback = callback;
    // The callback doubles as the request tag, so requests are grouped under the object that
    // receives their results.
    this.model = new ArticleListModelImpl(callback);
  }

  @Override
  public void onArticlesError(String msg) {
    callback.onArticlesError(msg);
  }

  @Override
  public void onArticlesLoaded(CollegeGroupArticleResponse response) {
    callback.onArticlesLoaded(response);
  }

  @Override
  public void loadGroupArticles(long university_id, int class_id, int semester_id, long start) {
    // Passing this makes the model's results return through onArticlesLoaded and onArticlesError
    // above, and from there to the callback.
    model.requestGroupArticles(university_id,class_id,semester_id,start,this);
  }
}
