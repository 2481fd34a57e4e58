package cn.torvavel.news.analytics;

/**
 * Content type codes sent as "objectType"; the name is the code, e.g. C01.
 */
public enum ObjectType {
    C01,
    C21
}
