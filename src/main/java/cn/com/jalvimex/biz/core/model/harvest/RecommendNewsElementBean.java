/*
 * Container with public fields and no accessors that bundles a name, a second_category_id and a
 * has_more flag with a list of RecommendElementBean elements.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;
import java.util.List;

public class RecommendNewsElementBean implements Serializable {

    public boolean has_more;
    public String name;
    public String second_category_id;
    public List<RecommendElementBean> elements;

}
