package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class shape and changes whenever
 * the fields change.
 */
public class HighLighList implements Serializable {
    //  $name       搜索关键词在用户名中所在位置
    //  $list_title 搜索关键词在新闻标题中所在位置
    private List<HighLightBean> list_title;
    private List<HighLightBean> name;

    public List<HighLightBean> getList_title() {
        return list_title;
    }

    public List<HighLightBean> getName() {
        return name;
    }

    public void setList_title(List<HighLightBean> list_title) {
        this.list_title = list_title;
    }

    public void setName(List<HighLightBean> name) {
        this.name = name;
    }
}
