/*
 * Response wrapper whose list field carries the HobbyItemBean entries.
 */
package zjol.com.cn.launcher.bean;

import java.util.List;

public class HobbyResponse {

    private List<HobbyItemBean> list;

    public List<HobbyItemBean> getList() {
        return list;
    }

    public void setList(List<HobbyItemBean> list) {
        this.list = list;
    }

}
