/*
 * Shows the book's chapter catalogue as a list that is rebuilt each time the shared
 * BookViewModel's bookLiveData emits. Row 0 is a cover entry built from the first chapter, and the
 * remaining rows are the catalogue chapters in their own order. Tapping any row posts that row's
 * chapter to the view model.
 */
package com.bravanix.book.widget.popup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.jalvimex.biz.core.color.JsonUtils;

import com.bravanix.book.BookViewModel;
import com.bravanix.book.R;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.databinding.BookReaderCatalogueItemBinding;
import com.bravanix.book.databinding.BookReaderCatalogueRecyclerBinding;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CatalogueFragment extends Fragment {

    /**
     * Kept across view recreations: it is inflated only on the first onCreateView, and the same
     * root view is returned afterwards.
     */
    private BookReaderCatalogueRecyclerBinding binding;

    private CatalogueAdapter adapter;
    private BookViewModel viewModel;

    static class CatalogueAdapter extends BaseRecyclerAdapter<BookChapter> {

        public CatalogueAdapter(List<BookChapter> list) {
            super(list);
        }

        @Override
        public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new CatalogueViewHolder(parent);
        }
    }

    static class CatalogueViewHolder extends BaseRecyclerViewHolder<BookChapter> {

        private final BookReaderCatalogueItemBinding binding;

        public CatalogueViewHolder(ViewGroup parent) {
            super(parent, R.layout.book_reader_catalogue_item);
            binding = BookReaderCatalogueItemBinding.bind(itemView);
        }

        @Override
        public void bindView() {
            BookChapter data = mData;
            // The cover entry shows a fixed label in place of the chapter title.
            if (data.isClient_atlas()) {
                binding.titleText.setText("封面");
            } else {
                binding.titleText.setText(data.getTitle());
            }

            // Locked chapters get a lock icon at the end of the title. Passing null for unlocked
            // rows clears an icon left on a recycled row.
            Drawable right = null;
            if (data.isLock()) {
                right = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.book_reader_content_lock_icon);
            }
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = BookReaderCatalogueRecyclerBinding.bind(inflater.inflate(R.layout.book_reader_catalogue_recycler, container, false));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel = new ViewModelProvider(getActivity()).get(BookViewModel.class);
        viewModel.bookLiveData.observe(this, book -> {
            // The rows are a copy of the book's catalogue with a copy of the first chapter inserted
            // at index 0 as an unlocked cover entry. The book's own catalogue list is left as it is.
            List<BookChapter> chapters = new ArrayList<>();
            // A null book, a null catalogue or an empty catalogue gives an empty list, with no
            // cover row.
            if (book != null && book.getCatalogues() != null && !book.getCatalogues().isEmpty()) {
                BookChapter chapter = JsonUtils.convert(book.getCatalogues().get(0), BookChapter.class);
                chapter.setClient_atlas(true);
                chapter.setLock(false);
                chapters.add(chapter);
                chapters.addAll(book.getCatalogues());
            }
            // A new adapter is made on every emission, so the click listener is attached again
            // each time.
            binding.recyclerView.setAdapter(adapter = new CatalogueAdapter(chapters));
            adapter.setOnItemClickListener((view1, position) -> {
                BookChapter chapter = adapter.getData(position);
                // Positions include the cover row: position 0 posts the unlocked cover copy, and
                // position 1 posts the first real chapter.
                viewModel.postChapter(chapter);
            });
        });
    }

}
