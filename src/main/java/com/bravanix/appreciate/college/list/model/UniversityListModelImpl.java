/*
 * Requests the university list and passes each response or error message to the listener given
 * with the call. Both request methods share the same handling. They differ only in the offset
 * passed to UniversityRequests.loadUniversities.
 */
package com.bravanix.appreciate.college.list.model;

import app.network.callback.ApiCallback;

import com.bravanix.appreciate.bean.UniversitiesResponse;
import com.bravanix.appreciate.college.list.contract.UniversityListContract.UniversityListModel;
import com.bravanix.appreciate.college.list.contract.UniversityListContract.UniversityListView;
import com.bravanix.appreciate.university.api.UniversityRequests;

public class UniversityListModelImpl implements UniversityListModel {

  /**
   * Stays null when the no-argument constructor is used, so requests from that instance carry a
   * null tag.
   */
  Object tag;
  @Override
  public void requestUniversities(UniversityListView listener) {
    // An offset of 0 makes loadUniversities send no paging parameters.
    UniversityRequests.loadUniversities(tag, 0, new ApiCallback<UniversitiesResponse>() {
      @Override
      public void onSuccess(UniversitiesResponse response) {
        listener.onUniversitiesLoaded(response);
      }

      @Override
      public void onError(String msg, int responseCode) {
        listener.onUniversitiesError(msg);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void requestUniversitiesPage(long size, UniversityListView listener) {
    // A size of 0 behaves exactly like requestUniversities. Any other value becomes the start
    // offset of a 10-item page.
    UniversityRequests.loadUniversities(tag, size, new ApiCallback<UniversitiesResponse>() {
      @Override
      public void onSuccess(UniversitiesResponse response) {
        listener.onUniversitiesLoaded(response);
      }

      @Override
      public void onError(String msg, int responseCode) {
        listener.onUniversitiesError(msg);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  public UniversityListModelImpl(Object tag) {
    this.tag = tag;
  }

  /**
   * Leaves tag null.
   */
  public UniversityListModelImpl() {
  }
}
