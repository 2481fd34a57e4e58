/*
 * Declares the model, presenter and callback roles for loading a university's class articles. A
 * load can target one class or, in the variant that takes a TaskListener, the whole university
 * with a loading view bound. Errors carry the response code first and the message second.
 */
package com.bravanix.appreciate.college.classes.contract;

import cn.com.jalvimex.biz.core.network.compatible.TaskListener;

import com.bravanix.appreciate.bean.CollegeClassResponse;

public interface ClassListContract {

  interface ClassListModel {

    void requestClassArticles(long universityId, int classId, ClassListView listener);

    /**
     * Takes no class id; ClassListModelImpl sends -1, which leaves class_id out of the request.
     */
    void requestClassArticlesWithLoad(TaskListener taskListener,long universityId,ClassListView listener);
  }

  interface ClassListView {

    void loadClassArticles(long universityId, int classId);

    void loadClassArticlesWithLoad(TaskListener taskListener,long universityId);

    void onClassesLoaded(CollegeClassResponse response);

    void onClassesError(int responseCode,String msg);

  }


  interface ClassListCallback {

    void onClassesLoaded(CollegeClassResponse response);

    void onClassesError(int responseCode,String msg);
  }
}
