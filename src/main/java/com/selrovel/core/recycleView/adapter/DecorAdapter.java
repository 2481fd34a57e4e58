package com.selrovel.core.recycleView.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.OverlayViewHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that puts decoration rows around the data rows. From the top: the pull-to-refresh
 * header, the header views, the data rows (or the empty view while there is no data), the footer
 * views and the load-more footer. Subclasses supply the data rows; every position they see is a
 * data index, headers not counted.
 */
public abstract class DecorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HeaderFooterProvider {

    /**
     * Decoration view types count up from here, far below the types subclasses give their rows.
     */
    private static final int DECOR_TYPE_BASE = Integer.MIN_VALUE;

    private View refreshHeader;
    private final List<View> headerViews = new ArrayList<>();
    protected View emptyView;
    private final List<View> footerViews = new ArrayList<>();
    private View loadMoreFooter;
    /**
     * Every decoration view ever set; a view's index here is its own view type.
     */
    private final List<View> decorViews = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public abstract int getDataSize();

    /**
     * Whether the empty view replaces the data rows.
     */
    protected boolean isEmptyData() {
        return getDataSize() == 0;
    }

    /**
     * View type of the data row at this data index.
     */
    public int getAbsItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds the data row at this data index; returns whether the row was bound.
     */
    public abstract boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * The pull-to-refresh header, always the first row.
     */
    public void setHeaderRefresh(View view) {
        refreshHeader = view;
        addDecor(view);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        addDecor(view);
    }

    /**
     * Shown in place of the data rows while isEmptyData(); the load-more footer is hidden
     * meanwhile, so an empty list does not page.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        addDecor(view);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        addDecor(view);
    }

    /**
     * The load-more footer, always the last row.
     */
    public void setFooterLoadMore(View view) {
        loadMoreFooter = view;
        addDecor(view);
    }

    /**
     * Data rows report clicks here with their data index.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    private void addDecor(View view) {
        if (view != null && !decorViews.contains(view)) {
            decorViews.add(view);
        }
        notifyDataSetChanged();
    }

    private boolean isEmptyShown() {
        return emptyView != null && isEmptyData();
    }

    private int getBodyCount() {
        return isEmptyShown() ? 1 : getDataSize();
    }

    @Override
    public int getHeaderCount() {
        return (refreshHeader != null ? 1 : 0) + headerViews.size();
    }

    @Override
    public int getFooterCount() {
        return footerViews.size() + (loadMoreFooter != null && !isEmptyShown() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getBodyCount() + getFooterCount();
    }

    /**
     * True for every row that is not a data row, including the empty view and NO_POSITION.
     */
    @Override
    public boolean isInnerPosition(int position) {
        int headerCount = getHeaderCount();
        return position < headerCount || position >= headerCount + (isEmptyShown() ? 0 : getDataSize());
    }

    /**
     * Adapter position to data index.
     */
    @Override
    public int cleanPosition(int position) {
        return position - getHeaderCount();
    }

    @Override
    public boolean isOverlayViewType(int viewType) {
        return false;
    }

    @Override
    public boolean isVoiceOfMassType(int currPosition) {
        return false;
    }

    @Override
    public OverlayViewHolder onCreateOverlayViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    /**
     * The decoration view at this adapter position, or null for a data row.
     */
    private View getDecorView(int position) {
        int index = position;
        if (refreshHeader != null) {
            if (index == 0) {
                return refreshHeader;
            }
            index--;
        }
        if (index < headerViews.size()) {
            return headerViews.get(index);
        }
        index -= headerViews.size();
        if (isEmptyShown()) {
            if (index == 0) {
                return emptyView;
            }
            index--;
        } else {
            if (index < getDataSize()) {
                return null;
            }
            index -= getDataSize();
        }
        if (index < footerViews.size()) {
            return footerViews.get(index);
        }
        return loadMoreFooter;
    }

    @Override
    public int getItemViewType(int position) {
        View decor = getDecorView(position);
        if (decor != null) {
            return DECOR_TYPE_BASE + decorViews.indexOf(decor);
        }
        return getAbsItemViewType(cleanPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a data type the subtraction overflows to a negative index.
        int decorIndex = viewType - DECOR_TYPE_BASE;
        if (decorIndex >= 0 && decorIndex < decorViews.size()) {
            View view = decorViews.get(decorIndex);
            // A view has one parent: a holder made again for the same view takes it over.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new DecorViewHolder(view);
        }
        return onAbsCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DecorViewHolder) {
            return;
        }
        // Set before binding, so a holder may still put its own listener on its row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && itemClickListener != null) {
                        itemClickListener.onItemClick(v, cleanPosition(adapterPosition));
                    }
                }
            });
        }
        onAbsBindViewHolder(holder, cleanPosition(position));
    }

    /**
     * In a grid, decoration rows take the whole width.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isInnerPosition(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof DecorViewHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        } else if (holder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * Holds one decoration view; it is never bound.
     */
    static class DecorViewHolder extends RecyclerView.ViewHolder {
        DecorViewHolder(View view) {
            super(view);
        }
    }
}
