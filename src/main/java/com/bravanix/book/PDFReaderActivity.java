/*
 * Shows one PDF chapter. The product and chapter ids come from the launch URI's query or, failing
 * that, from intent extras. The chapter's link is fetched, decrypted with AesCrypto, downloaded
 * into app-specific external storage and opened in the PDF view. Files are cached under the MD5 of
 * the URL, so a repeat visit opens the saved file without downloading. With no product id, the
 * activity finishes before inflating anything.
 */
package com.bravanix.book;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.color.Md5Util;
import cn.com.jalvimex.biz.core.network.compatible.FileDownloadTask;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.bravanix.book.api.BookContentRequest;
import com.bravanix.book.bean.DataChapterInfo;
import com.bravanix.book.databinding.BookActivityPdfReaderBinding;
import com.selrovel.core.utils.LogUtils;

import java.io.File;

public class PDFReaderActivity extends DailyActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = PDFReaderActivity.class.getSimpleName();
    private BookActivityPdfReaderBinding binding;
    private static final String PRODUCT_ID_EXTRA = "product_id";
    private static final String CHAPTER_ID_EXTRA = "chapter_id";
    private String productId;
    private String chapterId;
    private String pdfUrl;
    /**
     * Loading overlay on the PDF view, shared by the chapter request and the download.
     */
    private LoadViewHolder loadViewHolder;

    private void loadLocalPdf(String path) {
        //本地文件
        binding.pdfView.fromAsset(path)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();

    }

    /**
     * Renders from a file URI starting at page 0, with spacing 10 and annotations drawn. This
     * activity receives the page-change, load and error callbacks.
     */
    private void showPdf(Uri uri) {
        binding.pdfView.fromUri(uri)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    /**
     * The cached file sits in the pdf_book folder, named by the MD5 of the decrypted URL, and is
     * shown at once if it exists. On cancel or error, a partly written file is deleted; otherwise
     * its existence would make the next visit treat it as a finished download.
     */
    private void downloadAndShowPdf() {
        File rootFile = getExternalFilesDir("pdf_book");
        File pdfFile = new File(rootFile, Md5Util.md5(pdfUrl));
        if (!pdfFile.exists()) {
            new FileDownloadTask(pdfUrl, pdfFile.getAbsolutePath(), new EmptyLoadListener<Void>() {
                @Override
                public void onSuccess(Void v) {
                    showPdf(Uri.fromFile(pdfFile));
                }

                @Override
                public void onCancel() {
                    if (pdfFile.exists()) {
                        pdfFile.delete();
                    }
                }

                @Override
                public void onError(String message, int code) {
                    if (pdfFile.exists()) {
                        pdfFile.delete();
                    }
                }
            }).setTag(getActivity()).setLoadingPage(loadViewHolder).exe();
        } else {
            showPdf(Uri.fromFile(pdfFile));
        }
    }

    /**
     * URI query parameters take priority. Extras are read only when the URI gave no product id,
     * and then both ids come from the extras, replacing any chapter id taken from the URI.
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        Uri data = intent.getData();
        if (data != null) {
            productId = data.getQueryParameter(PRODUCT_ID_EXTRA);
            chapterId = data.getQueryParameter(CHAPTER_ID_EXTRA);
        }
        if (TextUtils.isEmpty(productId)) {
            productId = intent.getStringExtra(PRODUCT_ID_EXTRA);
            chapterId = intent.getStringExtra(CHAPTER_ID_EXTRA);
        }
    }

    /**
     * The returned link_url is encrypted. If the response, its chapter info or the link is empty,
     * nothing is downloaded or shown.
     */
    private void fetchChapterInfo() {
        new BookContentRequest(new EmptyLoadListener<DataChapterInfo>() {
            @Override
            public void onSuccess(DataChapterInfo dataChapterInfo) {
                if (dataChapterInfo != null && dataChapterInfo.getChapter_info() != null) {
                    String encryptedUrl=dataChapterInfo.getChapter_info().getLink_url();
                    if (!TextUtils.isEmpty(encryptedUrl)) {
                        pdfUrl= AesCrypto.decrypt("YOUR_AES_KEY_16B", encryptedUrl);
                        downloadAndShowPdf();
                    }
                }
            }
        }).setTag(getActivity()).setLoadingPage(loadViewHolder).exe(productId, chapterId);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtils.d(TAG, "onPageError: " + page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read before inflating, so a launch without a product id can finish before
        // any layout is built.
        readIntentExtras();
        if (TextUtils.isEmpty(productId)) {
            finish();
            return;
        }
        binding = BookActivityPdfReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarManager.getInstance().apply(this);
        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
        loadViewHolder = new LoadViewHolder(binding.pdfView);

        fetchChapterInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the binding is missing when onCreate finished early
        if (binding != null) {
            binding.pdfView.recycle();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so this transparent status bar color is applied after
        // StatusBarManager's setup.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        LogUtils.d(TAG, "onPageChanged: " + page + "/" + pageCount);

    }

    @Override
    public void loadComplete(int nbPages) {
        LogUtils.d(TAG, "loadComplete: " + nbPages);
    }




}
