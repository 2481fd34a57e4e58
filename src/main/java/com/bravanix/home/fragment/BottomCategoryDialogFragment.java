/*
 * Shows a list of category names in a bottom-styled dialog and hands item clicks to a
 * caller-supplied listener. The caller passes the list through setCategories and the listener
 * through setItemClickListener before the dialog is built, because onCreateDialog reads both
 * fields once to create the adapter. getCategory then turns a clicked position back into its item,
 * and the cancel view or a touch outside closes the dialog.
 */
package com.bravanix.home.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.ui.dialog.BaseBottomDialogFragment;

import com.bravanix.home.R;
import com.bravanix.home.bean.RecommendCommonDetailCategory;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.List;

public class BottomCategoryDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {


    /**
     * Created in onCreateDialog, so it is null until the dialog has been built.
     */
    RecommendCommonDetailCategoryAdapter categoryAdapter;
    List<RecommendCommonDetailCategory> categories;

    @Override
    public void onClick(View v) {
        // Registered only on the cancel view, so every click that reaches here closes the dialog.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BottomDialog);
        View view = View.inflate(getContext(), R.layout.module_home_recommend_common_detail_category, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);



        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rlv_content);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list that setCategories stored at this moment; a later
        // setCategories call does not reach it.
        recyclerView.setAdapter(categoryAdapter = new RecommendCommonDetailCategoryAdapter(categories));
        categoryAdapter.setOnItemClickListener(itemClickListener);
        return dialog;
    }


    /**
     * Read only when the dialog is created; a listener set afterwards is not passed to the
     * existing adapter.
     */
    ItemClickListener itemClickListener;

    public RecommendCommonDetailCategory getCategory(int position) {

        // Depends on categoryAdapter, so this works only after onCreateDialog has run.
        return categoryAdapter.getData(position);
    }

    public void setCategories(List<RecommendCommonDetailCategory> categories) {
        this.categories = categories;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class RecommendCommonDetailCategoryAdapter extends BaseRecyclerAdapter<RecommendCommonDetailCategory> {

        public RecommendCommonDetailCategoryAdapter(List<RecommendCommonDetailCategory> list) {
            super(list);
        }

        @Override
        public BaseRecyclerViewHolder<RecommendCommonDetailCategory> onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder<RecommendCommonDetailCategory>(parent, R.layout.module_home_item_recommend_common_detail_category) {
                @Override
                public void bindView() {
                    TextView tvName = itemView.findViewById(R.id.tv_name);
                    // Each row shows only the item's name field.
                    tvName.setText(mData.name);
                }
            };
        }
    }
}
