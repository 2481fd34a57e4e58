/*
 * Shows the end-of-reading panel. It follows the reader state in the shared BookViewModel: the
 * trial-end layout with its pay button for TRY_READ_END, and the full-text-end layout otherwise. A
 * successful payment unlocks the chapter the reader stopped at, posts it back to the view model
 * for loading, reloads the catalogue and announces the purchase with a local broadcast.
 */
package com.bravanix.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

import com.bravanix.book.api.ChapterAllRequest;
import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.DataCatalogue;
import com.bravanix.book.databinding.BookReaderEndFragmentLayoutBinding;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.payment.PayResultListener;
import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

public class ReaderEndFragment extends BaseFragment implements PayResultListener {
    private BookReaderEndFragmentLayoutBinding binding;
    private BookViewModel viewModel;
    private Book book;

    /**
     * ThrottleGuard drops rapid repeat taps, so they do not stack dialogs. The payment result goes
     * to the host activity rather than this fragment, so the activity must implement
     * PayResultListener or the cast throws ClassCastException.
     */
    private void showPaymentDialog() {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        HarvestPaymentDialog dialog = new HarvestPaymentDialog(book.getId(), null);
        dialog.show(getChildFragmentManager(), ReaderEndFragment.class.getSimpleName());
        dialog.setPayResultListener((PayResultListener) getActivity());
    }
    /**
     * Reloads the chapter list so the lock flags reflect the payment, then republishes the book
     * through setBook.
     */
    private void loadCatalogue() {
        new ChapterAllRequest(new EmptyLoadListener<DataCatalogue>() {
            @Override
            public void onSuccess(DataCatalogue dataCatalogue) {
                book.setCatalogues(dataCatalogue.getChapter_list());
               viewModel.setBook(book);
            }

            @Override
            public void onError(String message, int code) {
                List<BookChapter> chapterList = book.getCatalogues();
                if (chapterList != null) {
                    for (BookChapter chapter : chapterList) {
                        chapter.setLock(false);
                    }
                }
            }
        }).setTag(this).exe(book.getId());
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(BookViewModel.class);
        // The model is activity-scoped, so the state that BookReaderFragment sets while preloading
        // chapters reaches this observer.
        viewModel.readerStateLiveData.observe(this, new Observer<ReaderState>() {
            @Override
            public void onChanged(ReaderState state) {
                if (state == ReaderState.TRY_READ_END) {
                    binding.tryReadEndLayout.setVisibility(View.VISIBLE);
                    binding.fullTextEndLayout.setVisibility(View.GONE);
                } else {
                    binding.tryReadEndLayout.setVisibility(View.GONE);
                    binding.fullTextEndLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Requires bookHolder to be set on the model by the time this fragment's activity is
        // created.
        book = viewModel.bookHolder.getBook();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BookReaderEndFragmentLayoutBinding.inflate(inflater, container, false);
        binding.payButton.setOnClickListener(v -> {
            showPaymentDialog();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Type 0 counts as success. The chapter is viewModel.currentChapter, stored by setReaderState
     * together with TRY_READ_END; nothing happens if it is null or invalid. The local broadcast
     * reader_pay_success carries the book id under the key id.
     */
    @Override
    public void onPayResult(String s, String s1, int type) {
        if (type == 0) {
            BookChapter chapter = viewModel.currentChapter;
            if (chapter != null && Book.checkChapterValid(chapter)) {
                chapter.setLock(false);
                viewModel.postChapter(chapter);
                loadCatalogue();
                Intent intent = new Intent("reader_pay_success");
                intent.putExtra("id", book.getId());
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        }else{
            ToastUtils.show(getContext(),"支付失败");
        }
    }
}
