/*
 * Sends the class-article requests and passes each response or error to the listener given with
 * the call. The class-specific request binds no loading view. The "WithLoad" request binds the
 * given TaskListener and asks for all classes.
 */
package com.bravanix.appreciate.college.classes.model;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.TaskListener;

import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.bravanix.appreciate.college.classes.contract.ClassListContract.ClassListModel;
import com.bravanix.appreciate.college.classes.contract.ClassListContract.ClassListView;
import com.bravanix.appreciate.university.api.UniversityRequests;

public class ClassListModelImpl implements ClassListModel {

  Object tag;

  public ClassListModelImpl(Object tag) {
    this.tag = tag;
  }

  @Override
  public void requestClassArticles(long universityId, int classId,
      ClassListView listener) {
    // A null TaskListener is passed here, so this request binds no loading view.
    UniversityRequests.loadArticleList(tag, null, universityId, classId,
        new ApiCallback<CollegeClassResponse>() {
          @Override
          public void onSuccess(CollegeClassResponse response) {
            listener.onClassesLoaded(response);
          }

          @Override
          public void onError(String msg, int responseCode) {
            // The API callback gives the message first; the listener expects the response code
            // first, so the arguments are swapped.
            listener.onClassesError(responseCode, msg);
          }

          @Override
          public void onCancel() {

          }
        });
  }

  @Override
  public void requestClassArticlesWithLoad(TaskListener taskListener, long universityId, ClassListView listener) {
    // A class id of -1 makes UniversityRequests.loadArticleList omit the class_id parameter, so
    // the request covers the whole university.
    UniversityRequests.loadArticleList(tag, taskListener, universityId, -1,
        new ApiCallback<CollegeClassResponse>() {
          @Override
          public void onSuccess(CollegeClassResponse response) {
            listener.onClassesLoaded(response);
          }

          @Override
          public void onError(String msg, int responseCode) {
            listener.onClassesError(responseCode, msg);
          }

          // A cancelled request calls neither listener method.
          @Override
          public void onCancel() {

          }
        });
  }
}
