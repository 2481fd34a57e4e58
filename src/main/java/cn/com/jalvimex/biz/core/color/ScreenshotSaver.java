/*
 * Saves a View's current rendering as a PNG file and reports the absolute path or a failure. Call
 * getInstance, then the setters, then save: getInstance clears the save path and file name on
 * every call, while the view and callback stay on the shared instance from earlier uses. save
 * grabs the drawing cache on the calling thread, and SaveBitmapTask writes the file in the
 * background and reports the result on the main thread.
 */
package cn.com.jalvimex.biz.core.color;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 给某个View截屏并保存至指定位置
 */
public class ScreenshotSaver {
    private static ScreenshotSaver instance;

    private View view;
    private ScreenshotCallback callback;
    /**
     * These fields are static and shared by all callers, and setSavePath and setFileName write
     * these same fields.
     */
    private static String savePath;
    private static String fileName;

    private static final Object LOCK = new Object();

    public static ScreenshotSaver getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ScreenshotSaver();
                }
            }
        }
        // Reset here so that a path or name chosen by an earlier caller is not reused; empty
        // values fall back to the defaults in save.
        savePath = "";
        fileName = "";
        return instance;
    }

    public void save() {
        if (view == null) return;
        if (TextUtils.isEmpty(savePath)) {
            savePath = StoragePathUtil.getImagesPath();
        }
        if (TextUtils.isEmpty(fileName)) {
            // The default name is the current epoch milliseconds plus .png, so two saves in the
            // same millisecond write to one file.
            fileName = System.currentTimeMillis() + ".png";
        }
        // Destroying the cache first forces it to be rebuilt from the view's present content
        // instead of an older frame.
        view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // The cache can be null, for example for a view with zero width or height, and that is
        // reported as a failure at once.
        if (bitmap == null) {
            if(callback != null) {
                callback.onFailure();
            }
            return;
        }
        // 调用AsyncTask，在异步线程保存至本地
        new SaveBitmapTask(bitmap, callback).execute(savePath, fileName);
    }

    public ScreenshotSaver setCallback(ScreenshotCallback callback) {
        this.callback = callback;
        return this;
    }

    public ScreenshotSaver setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public ScreenshotSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ScreenshotSaver setView(View view) {
        this.view = view;
        return this;
    }

    private static class SaveBitmapTask extends AsyncTask<String, Void, String> {

        private Bitmap bitmap;
        private ScreenshotCallback callback;

        SaveBitmapTask(Bitmap bitmap, ScreenshotCallback callback) {
            this.bitmap = bitmap;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... strings) {
            String savePath = strings[0];
            String fileName = strings[1];
            File file = new File(savePath, fileName);
            BufferedOutputStream outStream = null;
            try {
                if (!file.exists()) {
                    // FileOutputStream truncates an existing file, so a repeated name overwrites
                    // the earlier image.
                    file.createNewFile();
                }
                // 创建保存文件的输出流。
                outStream = new BufferedOutputStream(new FileOutputStream(file));
                //如果图片已经被回收了，不再进行
                if (bitmap.isRecycled()) {
                    // Returning here still runs the finally block, which closes the stream; the
                    // empty file created above remains.
                    return null;
                }
                // 将图片压缩保存至文件。
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                // 刷新到文件。
                outStream.flush();
                // 关闭文件流。
                outStream.close();
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (callback != null) {
                // A null path, from a recycled bitmap or an IOException, reaches onFailure.
                if (!TextUtils.isEmpty(s)) {
                    callback.onSuccess(s);
                } else {
                    callback.onFailure();
                }
            }
        }
    }

    public interface ScreenshotCallback {
        /**
         * 保存成功
         * @param filePath 图片路径
         */
        void onSuccess(String filePath);

        /**
         * 保存失败
         */
        void onFailure();
    }
}
