/*
 * Holds the inputs for one download: tag, source url, file name, target path and listener.
 * Requests are built through the nested Builder, whose setters return the builder for chaining.
 * build copies the builder's current values into a new request, so later setter calls don't change
 * a request that was already built.
 */
package cn.com.jalvimex.biz.core.download.request;

import cn.com.jalvimex.biz.core.download.callback.DownloadListener;

public class DownloadRequest {

    /**
     * DownloadManager uses this key to find and cancel an earlier task with the same tag.
     */
    public Object tag;
    public String url;
    public String name;
    public String path;
    public DownloadListener listener;

    private DownloadRequest(Builder builder) {
        tag = builder.tag;
        url = builder.url;
        name = builder.name;
        path = builder.path;
        listener = builder.listener;
    }

    public static class Builder {
        private Object tag;
        private String url;
        private String name;
        private String path;
        private DownloadListener listener;

        /**
         * No field is checked, so anything left unset stays null in the request.
         */
        public DownloadRequest build() {
            return new DownloadRequest(this);
        }

        public Builder listener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

    }

}
