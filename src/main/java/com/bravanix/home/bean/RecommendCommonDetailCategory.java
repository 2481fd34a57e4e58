/*
 * A category entry holding an id and a display name as public strings.
 */
package com.bravanix.home.bean;

public class RecommendCommonDetailCategory {
    public String id;
    public String name;
}
