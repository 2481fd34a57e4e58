/*
 * Declares the model, presenter and callback roles for loading the university list, either whole
 * or by page. Errors are reported as a message only.
 */
package com.bravanix.appreciate.college.list.contract;

import com.bravanix.appreciate.bean.UniversitiesResponse;

public interface UniversityListContract {

  interface UniversityListModel {

    void requestUniversities(UniversityListView listener);

    void requestUniversitiesPage(long size, UniversityListView listener);
  }

  interface UniversityListView {

    void loadUniversities();
    /**
     * The value is sent as the "start" offset; UniversityRequests fixes the page size at 10.
     */
    void loadUniversitiesPage(long size);

    void onUniversitiesLoaded(UniversitiesResponse response);

    void onUniversitiesError(String error);
  }

  interface UniversityListCallback {

    void onUniversitiesLoaded(UniversitiesResponse response);

    void onUniversitiesError(String error);
  }
}
