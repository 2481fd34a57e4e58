/*
 * Opens a book in a PDF reader when its content type is 1, otherwise in the standard reader. Each
 * open method picks the route, then a private or public builder forms a URI from the resource
 * scheme and configured host, adding product id, chapter id, cover URL and any saved reading
 * position as query parameters before handing it to Nav. The standard reader is opened for a
 * result with request code 305; the PDF reader is opened without one. The chapter list is opened
 * by path, with the chapter id and whole bean passed in a Bundle.
 */
package com.bravanix.detail.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.detail.R;
import com.selrovel.core.utils.AppEnvironment;

public class ReaderNavigator {

    public static void openBook(Context context, BookBean bean) {

        // Starts at the first chapter unless the read log holds a non-empty chapter id, in which
        // case reading resumes there.
        String chapterId = bean.getFirst_chapter_id();
        if (bean.getBook_read_log() != null && !TextUtils.isEmpty(bean.getBook_read_log().getChapter_id()))
            chapterId = bean.getBook_read_log().getChapter_id();

        // Content type 1 selects the PDF reader; any other value goes to the standard reader.
        if (bean.getContent_type() == 1) {
            openPdfReader(context,bean,chapterId);
        } else {
            openReader(context, bean, chapterId);
        }
    }

    public static void openChapter(Context context, BookBean bean, String chapterId) {
        if (bean.getContent_type() == 1) {
            openPdfReader(context,bean,chapterId);
        } else {
            openReader(context,bean,chapterId);
        }
    }

    /**
     * goAtlas only reaches the standard reader, as go_atlas=1 or 0; for PDF books it is dropped.
     */
    public static void openChapterWithAtlasFlag(Context context, BookBean bean, String chapterId,boolean goAtlas) {
        if (bean.getContent_type() == 1) {
            openPdfReader(context,bean,chapterId);
        } else {
            openReaderWithAtlas(context,bean,chapterId,goAtlas);
        }
    }

    public static void openChapterList(Context context, BookBean bean, String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", chapterId);
        // The whole bean travels as a Serializable extra under "data", next to the chapter id
        // under "id".
        bundle.putSerializable("data", bean);
        Nav.forContext(context).setExtras(bundle).openUrl("/harvest/book/chapter/all");
    }

    private static void openPdfReader(Context context, BookBean bean, String chapterId) {
        Uri.Builder uri = new Uri.Builder();
        // The scheme comes from an app string resource, while the host is read through the config
        // lookup.
        uri.scheme(AppEnvironment.getAppContext().getString(R.string.data_scheme))
                .authority(AppEnvironment.getConfigString(R.string.data_host))
                .path("/book/pdf/reader")
                .appendQueryParameter("product_id", bean.getProduct_id());

        uri.appendQueryParameter("chapter_id", chapterId);
        uri.appendQueryParameter("cover_url", bean.getCover_url());

        // A position of 0 counts as no saved position and is omitted; a position of 1520 appends
        // position=1520.
        if (bean.getBook_read_log() != null && bean.getBook_read_log().getPosition() != 0) {
            uri.appendQueryParameter("position", "" + bean.getBook_read_log().getPosition());
        }
        Nav.forContext(context).open(uri.toString());
    }

    /**
     * This builder is public, unlike the other two, so callers can open the standard reader
     * whatever the content type.
     */
    public static void openReader(Context context,BookBean bean, String chapterId) {
        Uri.Builder uri = new Uri.Builder();
        uri.scheme(AppEnvironment.getAppContext().getString(R.string.data_scheme))
                .authority(AppEnvironment.getConfigString(R.string.data_host))
                .path("/book/reader")
                .appendQueryParameter("product_id", bean.getProduct_id());

        uri.appendQueryParameter("chapter_id", chapterId);
        uri.appendQueryParameter("cover_url", bean.getCover_url());

        if (bean.getBook_read_log() != null && bean.getBook_read_log().getPosition() != 0) {
            uri.appendQueryParameter("position", "" + bean.getBook_read_log().getPosition());
        }
        Nav.forContext(context).openForResult(uri.toString(),305);//阅读页面返回请求code为 305
    }

    private static void openReaderWithAtlas(Context context,BookBean bean, String chapterId,boolean goAtlas) {
        Uri.Builder uri = new Uri.Builder();
        uri.scheme(AppEnvironment.getAppContext().getString(R.string.data_scheme))
                .authority(AppEnvironment.getConfigString(R.string.data_host))
                .path("/book/reader")
                .appendQueryParameter("product_id", bean.getProduct_id());

        uri.appendQueryParameter("chapter_id", chapterId);
        uri.appendQueryParameter("cover_url", bean.getCover_url());

        // true becomes "1" and false becomes "0"; the parameter is always present on this route.
        uri.appendQueryParameter("go_atlas", goAtlas?"1":"0");

        if (bean.getBook_read_log() != null && bean.getBook_read_log().getPosition() != 0) {
            uri.appendQueryParameter("position", "" + bean.getBook_read_log().getPosition());
        }
        // This uses the same request code 305 as openReader.
        Nav.forContext(context).openForResult(uri.toString(),305);
    }
}
