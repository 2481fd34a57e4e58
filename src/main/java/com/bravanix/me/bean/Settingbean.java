package com.bravanix.me.bean;

/**
 * One entry of the mine page's grids and lists: a type key the click handlers switch on, the shown
 * name, an optional state text, and a resource id (an icon for grid entries, the dot drawable or 0
 * for list entries).
 */
public class Settingbean {

    private String type;
    private String name;
    private String state;
    private int resid;

    public Settingbean(String type, String name, int resid) {
        this(type, name, null, resid);
    }

    public Settingbean(String type, String name, String state, int resid) {
        this.type = type;
        this.name = name;
        this.state = state;
        this.resid = resid;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }
}
