/*
 * Connects a screen-side callback to ClassListModelImpl for class-article loads. Each load call
 * goes to the model with this presenter as its listener. Results come back through onClassesLoaded
 * or onClassesError and are passed on to the callback unchanged, with the response code kept.
 */
package com.bravanix.appreciate.college.classes.presenter;

import cn.com.jalvimex.biz.core.network.compatible.TaskListener;

import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.bravanix.appreciate.college.classes.contract.ClassListContract.ClassListCallback;
import com.bravanix.appreciate.college.classes.contract.ClassListContract.ClassListModel;
import com.bravanix.appreciate.college.classes.contract.ClassListContract.ClassListView;
import com.bravanix.appreciate.college.classes.model.ClassListModelImpl;

public class ClassListPresenter implements ClassListView {

  private ClassListCallback callback;
  private ClassListModel model;

  public ClassListPresenter(ClassListCallback callback) {
    this.callback = callback;
    // The callback is also the request tag, so requests are grouped under the object that receives
    // their results.
    this.model = new ClassListModelImpl(callback);
  }

  @Override
  public void onClassesLoaded(CollegeClassResponse response) {
    callback.onClassesLoaded(response);
  }

  @Override
  public void onClassesError(int responseCode,String msg) {
    callback.onClassesError(responseCode,msg);
  }

  @Override
  public void loadClassArticles(long universityId, int classId) {
    model.requestClassArticles(universityId,classId,this);
  }

  @Override
  public void loadClassArticlesWithLoad(TaskListener taskListener, long universityId) {
    // The TaskListener goes straight through to the request, which binds it as the loading view
    // while the call runs.
    model.requestClassArticlesWithLoad(taskListener,universityId, this);
  }
}
