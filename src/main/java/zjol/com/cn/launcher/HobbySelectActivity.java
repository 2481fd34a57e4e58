/*
 * Lets the user pick interest categories from a three-column grid and save them. onCreate loads
 * the list from the server into the adapter. Each tap flips one item's selected flag and rebuilds
 * selectedHobbies, which also drives the done button's selected look. The done button sends the
 * chosen ids as one comma-separated string; a successful save, like the skip button, ends the page
 * with RESULT_OK. The page is marked as shown in AppConfig as soon as it opens, whether or not
 * anything is saved.
 */
package zjol.com.cn.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.OnItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;

import java.util.ArrayList;
import java.util.List;

import zjol.com.cn.launcher.adapter.SelectHobbyAdapter;
import zjol.com.cn.launcher.api.HobbyListRequest;
import zjol.com.cn.launcher.api.HobbySaveRequest;
import zjol.com.cn.launcher.bean.HobbyItemBean;
import zjol.com.cn.launcher.bean.HobbyResponse;

/**
 * 选择感兴趣的内容的页面
 */
public class HobbySelectActivity extends DailyActivity implements OnItemClickListener {

    SelectHobbyAdapter hobbyAdapter;

    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.tv_skip)
    TextView tvSkip;
    @BindView(R2.id.tv_done)
    TextView tvDone;
    @BindView(R2.id.rl_done)
    RelativeLayout rlDone;

    /**
     * Mirrors the adapter items whose flag is set; it is rebuilt from scratch on each tap and
     * never edited in place.
     */
    private List<HobbyItemBean> selectedHobbies;

    /**
     * 加载类别列表
     */
    private void loadHobbies() {
        HobbyListRequest request = new HobbyListRequest(new BaseLoadCallback<HobbyResponse>() {
            @Override
            public void onSuccess(HobbyResponse hobbyResponse) {
                // 处理数据
                showHobbies(hobbyResponse);
            }
        });

        // The load view holder stands in for the recycler while the request runs; on success,
        // showHobbies gets the parsed response.
        request.bindLoadViewHolder(replaceLoad(mRecycler)).exe();
    }

    /**
     * 展示列表
     */
    private void showHobbies(HobbyResponse hobbyResponse) {
        // 展示感兴趣的主题列表
        if (hobbyResponse.getList() == null) {
            // 接口数据异常
            hobbyResponse.setList(new ArrayList<>());
        }
        // Every item starts unselected whatever the server sent, so a tap is the only way to
        // select one.
        for (HobbyItemBean item : hobbyResponse.getList()) {
            item.setSelected(false);
        }
        // The first load sets up the grid, spacing, adapter, empty-page view and click listener
        // once; later loads only swap the data, so the decoration is not added twice.
        if (hobbyAdapter == null) {
            mRecycler.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
            mRecycler.addItemDecoration(new GridSpaceDivider(10F, 0, false, false));
            hobbyAdapter = new SelectHobbyAdapter(hobbyResponse.getList());
            mRecycler.setAdapter(hobbyAdapter);
            hobbyAdapter.setEmptyView(new EmptyPageHolder(mRecycler, EmptyPageHolder.EmptyPageBuilder.create().setText("暂无内容")).view);
            hobbyAdapter.setOnItemClickListener(this);
        } else {
            hobbyAdapter.setData(hobbyResponse.getList());
            hobbyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断完按钮状态
     */
    private void refreshDoneState() {
        selectedHobbies.clear();
        // 刷新下状态
        List<HobbyItemBean> dataList = hobbyAdapter.getData();
        for (HobbyItemBean dataItem : dataList) {
            if (dataItem.isSelected()) {
                selectedHobbies.add(dataItem);
            }
        }
        // Done looks active only with at least one selection; for example, after one item is
        // tapped twice the list is empty again and both views are deselected.
        tvDone.setSelected(selectedHobbies.size() > 0);
        rlDone.setSelected(selectedHobbies.size() > 0);
    }

    private void bindListeners() {
        rlDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击完成按钮
                List<String> idList = new ArrayList<>();
                for (HobbyItemBean selectedHobby : selectedHobbies) {
                    // Appending an empty string turns each id into text, so ids 3 and 7 become "3"
                    // and "7" and are then joined as "3,7".
                    idList.add(selectedHobby.getId() + "");
                }
                // With nothing chosen, the click does nothing, so no empty save is sent.
                if(idList.isEmpty()) return;
                String ids = TextUtils.join(",", idList);

                // 保存选择的兴趣
                saveHobbies(ids);
            }
        });

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping reports RESULT_OK just like a save, so the caller cannot tell the two
                // apart by result code, and hobbySelected is not set here.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 保存选择的兴趣类别
     */
    private void saveHobbies(String ids) {
        HobbySaveRequest request = new HobbySaveRequest(new BaseLoadCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //保存成功即已选择
                AppConfig.getInstance().setHobbySelected(true);
                ToastUtils.show(getBaseContext() , "保存成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String error, int code) {
                // On failure the page stays open with the selection intact, so Done can be tapped
                // again.
                super.onError(error, code);
                ToastUtils.show(getBaseContext() , "保存失败");
            }
        });
        request.exe(ids);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity_hobby);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().apply(this);
        // Created before loading and binding listeners, because the done click and
        // refreshDoneState both read it.
        selectedHobbies = new ArrayList<>();
        AppConfig.getInstance().setHobbyPageShown(true);
        loadHobbies();
        bindListeners();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Toggles the tapped item, redraws just that cell, then recomputes the selection from all
        // items.
        boolean isSelected = hobbyAdapter.getData(position).isSelected();
        hobbyAdapter.getData(position).setSelected(!isSelected);
        hobbyAdapter.notifyItemChanged(position);
        refreshDoneState();
    }
}
