/*
 * Carries the list of splash items parsed from fetched or saved JSON. The list may be null, and
 * AdFragment replaces null with an empty list.
 */
package zjol.com.cn.launcher.ad;

import java.io.Serializable;
import java.util.List;

import zjol.com.cn.launcher.bean.SplashItemBean;

public class SplashResponse implements Serializable {
    public List<SplashItemBean> getPage_list() {
        return page_list;
    }

    public void setPage_list(List<SplashItemBean> page_list) {
        this.page_list = page_list;
    }

    public List<SplashItemBean> page_list;
}
