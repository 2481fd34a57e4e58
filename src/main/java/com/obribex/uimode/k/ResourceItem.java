package com.obribex.uimode.k;

/**
 * A resource set on a view attribute: its type name ("attr", "color", "drawable", "mipmap",
 * "style", as Resources.getResourceTypeName gives it) and its id.
 */
public final class ResourceItem {

    private final String type;
    private final int resId;

    public ResourceItem(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }
}
