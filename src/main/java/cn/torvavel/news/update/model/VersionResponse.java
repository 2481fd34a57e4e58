/*
 * Response wrapper holding a status code and nested version info.
 */
package cn.torvavel.news.update.model;

public class VersionResponse {
    public int code;
    public Data data;

    public static class Data {
        public VersionBean versionInfo;
    }
}
