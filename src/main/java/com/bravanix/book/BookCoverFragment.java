/*
 * Shows the book's cover image on the first pager page. onCreateView inflates the view binding.
 * onViewCreated then takes the BookViewModel scoped to the hosting activity, so it sees the same
 * book the reader activity set up, and has Glide load that book's cover URL into the image with a
 * cross-fade.
 */
package com.bravanix.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bravanix.book.databinding.BookReaderCoverFragmentLayoutBinding;
import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.common.glide.GlideApp;

public class BookCoverFragment extends BaseFragment {
    private BookReaderCoverFragmentLayoutBinding binding;
    private BookViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BookReaderCoverFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is shared with the activity through this scope, so bookHolder must
        // already have been set there before this view is created, as handleIntent does in
        // onCreate.
        viewModel = new ViewModelProvider(getActivity()).get(BookViewModel.class);

        GlideApp.with(binding.coverImage)
                .load(viewModel.bookHolder.getBook().getCoverUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.coverImage);
    }

}
