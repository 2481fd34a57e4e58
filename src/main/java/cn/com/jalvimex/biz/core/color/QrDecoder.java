/*
 * Decodes code content with ZBarDecoder from either a Base64 image string or a URL, and reports
 * the text to one listener. decode picks the path. Base64 sources are turned into a Bitmap and
 * decoded on the calling thread, while URL sources are first downloaded into the cache directory
 * and then decoded from the saved file in DecodeCallback. Both paths report the source after
 * StoragePathUtil.stripUrlQuery, with null data when decoding fails.
 */
package cn.com.jalvimex.biz.core.color;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.daily.zbar.decode.ZBarDecoder;
import cn.com.jalvimex.biz.core.download.DownloadManager;
import cn.com.jalvimex.biz.core.download.callback.SimpleDownloadListener;
import cn.com.jalvimex.biz.core.download.request.DownloadRequest;

import com.selrovel.core.utils.AppEnvironment;

public class QrDecoder {
    private static volatile QrDecoder instance;

    public interface DecodeListener {
        void onDecoded(String source, String data);
    }

    /**
     * Shared by every decode call and read only when a result arrives, so setListener must come
     * before decode. A later setListener redirects the results of downloads still in flight.
     */
    private DecodeListener listener;

    private QrDecoder() {
    }

    /**
     * As an inner class it reads the outer listener field at callback time rather than capturing
     * it when the request is made.
     */
    private class DecodeCallback extends SimpleDownloadListener {
        private String source;

        public DecodeCallback(String source) {
            this.source = source;
        }

        @Override
        public void onError(String msg) {
            if (listener != null) {
                listener.onDecoded(StoragePathUtil.stripUrlQuery(source), null);
            }
        }

        @Override
        public void onSuccess(String path) {
            // An empty path or a missing listener ends without any callback.
            if (!TextUtils.isEmpty(path) && listener != null) {
                String data = null;
                try {
                    data = ZBarDecoder.getInstance().decodeFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(data)) {
                    listener.onDecoded(StoragePathUtil.stripUrlQuery(source), data);
                    return;
                }

                listener.onDecoded(StoragePathUtil.stripUrlQuery(source), null);
            }
        }
    }

    private void downloadAndDecode(String source) {
        // The request's name is the app cache directory path and its URL passes through
        // stripUrlQuery; the unstripped source goes to the callback.
        DownloadRequest request = new DownloadRequest.Builder()
                .name(AppEnvironment.getContext().getCacheDir().getAbsolutePath())
                .url(StoragePathUtil.stripUrlQuery(source))
                .listener(new DecodeCallback(source))
                .build();
        DownloadManager.getInstance().execute(request);
    }

    private void decodeLocal(String source) {
        // Without a listener nothing is decoded at all.
        if (listener == null) {
            return;
        }
        Bitmap bitmap = decodeBase64Image(source);
        if (bitmap != null) {
            String data = null;
            try {
                data = ZBarDecoder.getInstance().decodeBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(data)) {
                listener.onDecoded(StoragePathUtil.stripUrlQuery(source), data);
                return;
            }
        }

        // Reached when the bitmap or the decode fails, so with a listener set this path always
        // reports back.
        listener.onDecoded(StoragePathUtil.stripUrlQuery(source), null);
    }

    public static QrDecoder getInstance() {
        if (instance == null) {
            synchronized (QrDecoder.class) {
                if (instance == null) {
                    instance = new QrDecoder();
                }
            }
        }
        return instance;
    }

    public static Bitmap decodeBase64Image(String source) {
        Bitmap bitmap = null;
        try {
            // Takes the text after the first comma, as in a data URI such as
            // "data:image/png;base64,..."; without a comma the index is out of range, the
            // exception is caught and null is returned.
            byte[] decodedBytes = Base64.decode(source.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void decode(String source, boolean isBase64Image) {
        if (isBase64Image) {
            decodeLocal(source);
        } else {
            downloadAndDecode(source);
        }
    }

    public void setListener(DecodeListener listener) {
        this.listener = listener;
    }
}
