/*
 * Static entry points for the three university endpoints. Each one builds a request through
 * UniversityRequestFactory, sets its path, tag and parameters, and sends it right away. The
 * response or error goes to the given ApiCallback.
 */
package com.bravanix.appreciate.university.api;

import app.network.core.BaseRequest;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.TaskListener;

import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.bravanix.appreciate.bean.CollegeGroupArticleResponse;
import com.bravanix.appreciate.bean.UniversitiesResponse;

public class UniversityRequests {

  public static void loadUniversities(Object tag,
      long size,
      ApiCallback<UniversitiesResponse> callback) {
    BaseRequest builder = UniversityRequestFactory.create(callback)
        .setTag(tag)
        .setApiPath(UniversityUrls.LIST_PATH);
    // 0 means the whole list, sent without paging parameters.
    if (size == 0) {
      builder.exe();
    } else {
      // The page size is fixed at 10, and the size argument becomes the start offset; for example,
      // size 20 sends size=10 and start=20.
      builder.put("size", 10)
          .put("start", size)
          .exe();
    }
  }

  public static void loadArticleList(Object tag,
      TaskListener taskListener,
      long universityId,
      int class_id,
      ApiCallback<CollegeClassResponse> callback) {
    BaseRequest builder = UniversityRequestFactory.create(callback)
        .setApiPath(UniversityUrls.ARTICLE_LIST_PATH)
        .setTag(tag)
        .bindLoadViewHolder(taskListener)
        .put("university_id", universityId);
    // -1 means no class filter, so only university_id is sent.
    if (class_id != -1) {
      builder.put("class_id", class_id).exe();
    } else {
      builder.exe();
    }
  }

  /**
   * @param university_id  所属学校ID
   * @param class_id       分类ID
   * @param semester_id    学期ID
   */
  public static void loadGroupArticleList(Object tag,
      long university_id,
      int class_id,
      int semester_id,
      long start,
      ApiCallback<CollegeGroupArticleResponse> callback) {
    BaseRequest builder = UniversityRequestFactory.create(callback)
        .setApiPath(UniversityUrls.GROUP_ARTICLE_LIST_PATH)
        .setTag(tag)
        .put("university_id", university_id)
        .put("class_id", class_id)
        .put("semester_id", semester_id)
        .put("start", start);
    // All four parameters are always sent, including a start of 0.
    builder.exe();
  }
}
