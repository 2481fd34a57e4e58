/*
 * A plain holder for a request's method, path and parameters strings. Unlike the neighbouring
 * holders it does not implement Serializable.
 */
package com.common.bridge.bean;

public class ZBJTRequestAPIBean {


    private String method;//请求方式

    public String getMethod() {
        return method;
    }

    public String getParameters() {
        return parameters;
    }

    public String getPath() {
        return path;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String path;//地址
    /**
     * Parameters travel as one string, so any encoding such as JSON or a query string is chosen by
     * whoever fills this.
     */
    private String parameters;//参数

}
