/*
 * Holds two lists of highlight entries, one per searched text; each list is stored and returned as
 * the same reference, so the caller and the bean share it.
 */
package cn.com.jalvimex.biz.core.model;

import cn.com.jalvimex.biz.core.model.harvest.HighLightListBean;
import java.io.Serializable;
import java.util.List;

public class HighLighList implements Serializable {
    //  $name       搜索关键词在用户名中所在位置
    //  $list_title 搜索关键词在新闻标题中所在位置
    private List<HighLightListBean> list_title;
    /**
     * Either list stays null when never set; the getters do not substitute an empty list.
     */
    private List<HighLightListBean> name;

    public List<HighLightListBean> getList_title() {
        return list_title;
    }

    public List<HighLightListBean> getName() {
        return name;
    }

    public void setList_title(List<HighLightListBean> list_title) {
        this.list_title = list_title;
    }

    public void setName(List<HighLightListBean> name) {
        this.name = name;
    }
}
