/*
 * Binds a list of HobbyItemBean entries to a RecyclerView through the shared base adapter, which
 * keeps the data list; this subclass only decides which holder each row uses.
 */
package zjol.com.cn.launcher.adapter;

import android.view.ViewGroup;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

import zjol.com.cn.launcher.bean.HobbyItemBean;
import zjol.com.cn.launcher.holder.HobbyHolder;

public class SelectHobbyAdapter extends BaseRecyclerAdapter<HobbyItemBean> {

    public SelectHobbyAdapter(List<HobbyItemBean> data) {
        super(data);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same HobbyHolder, so viewType is ignored and all rows share one
        // layout.
        return new HobbyHolder(parent);
    }

}
