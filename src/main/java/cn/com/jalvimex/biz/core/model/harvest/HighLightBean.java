/*
 * Serializable wrapper around one list of HighLightListBean, which serializes only if that list
 * and its elements are serializable too.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;
import java.util.List;

public class HighLightBean implements Serializable {
    private List<HighLightListBean> list_title;

    public List<HighLightListBean> getList_title() {
        return list_title;
    }

    public void setList_title(List<HighLightListBean> list_title) {
        this.list_title = list_title;
    }
}
