/*
 * Connects a screen-side callback to UniversityListModelImpl. Each load call goes to the model
 * with this presenter as its listener. Results come back through onUniversitiesLoaded or
 * onUniversitiesError and are passed on to the callback.
 */
package com.bravanix.appreciate.college.list.presenter;

import com.bravanix.appreciate.bean.UniversitiesResponse;
import com.bravanix.appreciate.college.list.contract.UniversityListContract.UniversityListCallback;
import com.bravanix.appreciate.college.list.contract.UniversityListContract.UniversityListModel;
import com.bravanix.appreciate.college.list.contract.UniversityListContract.UniversityListView;
import com.bravanix.appreciate.college.list.model.UniversityListModelImpl;

public class UniversityListPresenter implements UniversityListView {

  private UniversityListCallback callback;
  private UniversityListModel model;

  public UniversityListPresenter(UniversityListCallback callback) {
    this.callback = callback;
    // The callback is also the request tag.
    this.model = new UniversityListModelImpl(callback);
  }

  @Override
  public void onUniversitiesError(String error) {
    callback.onUniversitiesError(error);
  }

  @Override
  public void onUniversitiesLoaded(UniversitiesResponse response) {
    callback.onUniversitiesLoaded(response);
  }

  @Override
  public void loadUniversities() {
    model.requestUniversities(this);
  }

  @Override
  public void loadUniversitiesPage(long size) {
    // A size of 0 here loads the same unpaged list as loadUniversities.
    model.requestUniversitiesPage(size,this);
  }
}
