/*
 * Request builder whose endpoint path is set at run time rather than fixed in a subclass. setTag
 * and bindLoadViewHolder are overridden only to return this type, so a chain can still reach
 * setApiPath after them. Parameters come only from put calls, because onSetupParams adds none.
 */
package com.bravanix.appreciate.university.api;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.network.compatible.TaskListener;

import com.core.network.api.ApiRequest;

public class UniversityRequestBuilder<T> extends GetLoadApi<T> {

  private String apiPath;
  private ApiCallback<T> callback;

  public UniversityRequestBuilder(ApiCallback<T> callback) {
    super(callback);
    // Keeps the callback as the base class holds it after construction.
    this.callback = getCallback();
  }

  @Override
  public UniversityRequestBuilder<T> bindLoadViewHolder(TaskListener taskListener) {
    super.bindLoadViewHolder(taskListener);
    return this;
  }

  public ApiRequest execute() {
    return exe();
  }

  @Override
  public UniversityRequestBuilder<T> setTag(Object tag) {
    super.setTag(tag);
    return this;
  }

  public UniversityRequestBuilder<T> setApiPath(String apiPath) {
    this.apiPath = apiPath;
    return this;
  }

  /**
   * Left empty, so anything passed to exe() adds no parameters; callers use put instead.
   */
  @Override
  public void onSetupParams(Object... objects) {

  }

  @Override
  public String getApi() {
    // Returns null if setApiPath was never called.
    return apiPath;
  }
}
