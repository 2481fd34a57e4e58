/*
 * Bottom dialog that lists a writer's writer friends in a two-column grid. The writer id comes in
 * through the fragment arguments set by newInstance and is read in onCreate. onCreateView inflates
 * the layout and binds the close button, title and list. onViewCreated then starts the writer
 * circle request, whose success callback fills the title and the grid. A tapped grid item opens
 * the author detail page for that friend's id.
 */
package com.bravanix.detail.dailog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.harvest.WriterCircleBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.ui.dialog.BaseBottomDialogFragment;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

import com.bravanix.detail.R;
import com.bravanix.detail.adapter.MyWriterFriendGridAdapter;
import com.bravanix.detail.api.WriterCircleApi;
import com.bravanix.detail.bean.WriterCircleResponse;
import com.bravanix.widget.divider.GridSpaceDivider;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * @className com.bravanix.detail.dailog.MyWriterFriendDialog
 * <p>
 * 我的作家好友 dialog
 */
public class MyWriterFriendDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Argument key shared by newInstance and onCreate; both must use the same key or the id is
     * lost.
     */
    public static final String KEY_WRITER_ID= "writerId";


    /**
     * Stays null when the dialog has no arguments bundle; it becomes "0" when the bundle exists
     * but lacks the key.
     */
    private String writerId;
    private RecyclerView listView;
    private TextView titleView;

    /**
     * Must run only after initViews, because the success callback writes to titleView and
     * listView. It passes this dialog as the request tag.
     */
    private void initData(){
        WriterCircleApi.fetchWriterCircle(this, writerId, new ApiCallback<WriterCircleResponse>() {
            @Override
            public void onSuccess(WriterCircleResponse response) {
                // A null response is silently ignored: no toast and no view change.
                if(response != null){
                    WriterCircleBean writerCircle = response.getWriterCircle();

                    // A missing writer circle shows a short toast and leaves the title and grid
                    // untouched.
                    if(writerCircle == null){
                        ToastUtils.showShort(getContext(),"暂无数据");
                        return;
                    }

                    // The title joins the name, the count and fixed text; for example, name "Li"
                    // and count 3 give "Li的3位作家好友". The count comes from writersNum, not from the
                    // list size.
                    titleView.setText(writerCircle.writerName + "的" +writerCircle.writersNum +"位作家好友");

                    List<WriterCircleBean.WritersBean> writersList = writerCircle.writersList;

                    // When the list is null the title is still set, but no layout manager or
                    // adapter is attached, so the grid stays empty.
                    if(writersList!=null){

                        // Two columns per row; the adapter is built from the same list the server
                        // returned.
                        listView.setLayoutManager(new GridLayoutManager(getContext(), 2));

                        MyWriterFriendGridAdapter adapter = new MyWriterFriendGridAdapter(writersList);

                        listView.setAdapter(adapter);

                        // The 10f spacing is applied by GridSpaceDivider between grid cells.
                        listView.addItemDecoration(new GridSpaceDivider(10f));

                        adapter.setOnItemClickListener(new ItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Bundle bundle = new Bundle();
                                // The clicked friend's id is read from the adapter's own data at
                                // the tapped position and passed under the "id" extra.
                                bundle.putString("id",adapter.datas.get(position).id);
                                // The route string is read from resources and opened with the
                                // clicked view's context, so navigation starts from whatever
                                // context hosts the list.
                                Nav.forContext(v.getContext()).setExtras(bundle).openUrl(AppEnvironment.getResources().getString(R.string.router_AuthorDetailActivity));
                            }
                        });
                    }

                }
            }

            @Override
            public void onError(String msg, int code) {
                // The server message is shown as is, with the duration argument 1.
                ToastUtils.show(getContext(), msg, 1);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Only the close button gets a click listener; the title and list are stored for initData.
     */
    private void initViews(@NonNull View view) {
        ImageView closeBtn = view.findViewById(R.id.iv_close_window);
        closeBtn.setOnClickListener(this);

        titleView = view.findViewById(R.id.tv_sub_title);

        listView = view.findViewById(R.id.rv_content);
    }

    /**
     * The id travels in the arguments bundle rather than a field, so a fragment recreated by the
     * system can read it again in onCreate.
     */
    public static MyWriterFriendDialog newInstance(String writerId){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WRITER_ID,writerId);
        MyWriterFriendDialog dialog = new MyWriterFriendDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_close_window){
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);

        Bundle bundle = getArguments();
        if(bundle !=null){
            // The "0" default applies only when a bundle exists without the key.
            writerId = bundle.getString(KEY_WRITER_ID,"0");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_detail_dialog_my_writer_friend, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after super.onStart has shown the dialog, so the white background
        // is set after that call.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view passed here is the one onCreateView returned, so initViews has already run and
        // the request can safely use the fields.
        initData();
    }
}
