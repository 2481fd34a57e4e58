/*
 * Turns an image file into bytes no larger than a size limit. Small files are read as they are,
 * while larger ones are decoded with subsampling and re-encoded as JPEG at falling quality until
 * they fit. A single shared instance comes from getInstance, and callers get null when reading,
 * decoding or compressing fails or the limit cannot be met. encodeFileBase64 separately returns a
 * file's raw bytes as Base64 text.
 */
package cn.com.jalvimex.biz.core.color;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 默认的图片压缩，通过压缩图片的大小来压缩
 *
 */
public class ImageCompressor {


    // 存储的最大值
    private final int maxFileSize = 500 * 1024;
    // 压缩前的最大值
    private final int maxPixels = 3840 * 960;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile ImageCompressor instance;

    private ImageCompressor() {

    }

    private void closeQuietly(Closeable... closeables) {
        if (null == closeables || closeables.length <= 0) return;
        for (Closeable cb : closeables) {
            try {
                if (null == cb) continue;
                cb.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    // 无法压缩到指定大小或压缩失败时返回null
    private byte[] compressToSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream out = null;
        byte[] array = null;
        try {
            out = new ByteArrayOutputStream();
            int options = 100;
            // Quality steps through 100, 90 and so on down to 10. If even 10 is too large, the
            // loop ends at 0 and null is returned; an interrupted thread also stops the loop with
            // null.
            while (options > 0 && !Thread.currentThread().isInterrupted()) {
                // 当前质量
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                byte[] bytes = out.toByteArray();
                if (bytes.length > maxSize) {
                    // 继续压缩
                    options -= 10;
                } else {
                    array = bytes;
                    break;
                }
            }
        } catch (Exception e) {

        } finally {
            closeQuietly(out);
        }
        // Any exception, including one from a null bitmap, leaves array null.
        return array;
    }


    public static ImageCompressor getInstance() {
        if (null == instance) {
            synchronized (ImageCompressor.class) {
                if (null == instance) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    // 读取文件生成byte[]
    private byte[] readFileBytes(File file) {
        // 只读取文件流
        FileInputStream fi;
        try {
            fi = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            // Copies in 1000-byte chunks until read returns -1.
            while ((n = fi.read(b)) != -1) {
                out.write(b, 0, n);
            }
            fi.close();
            out.close();
            return out.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 只压缩图片的大小<br/>
     * 对于不大于{@link #maxFileSize}的文件，直接读取原文件<br/>
     */
    public byte[] compressImageFile(String srcImg) {
        File file = new File(srcImg);
        // File.length is 0 for a missing file, so that case also goes to readFileBytes, which then
        // returns null. Files up to 512000 bytes come back unchanged in their original format.
        if (file.length() <= maxFileSize) return readFileBytes(file);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 只获取图片尺寸，不读取到内存中
        BitmapFactory.decodeFile(srcImg, opts);
        opts.inJustDecodeBounds = false;
        // Integer division of the pixel count: a 4000x3000 image gives 12,000,000 / 3,686,400 = 3.
        // The decoder rounds inSampleSize down to a power of two, so 2 is used, halving each side
        // and quartering the pixels.
        int scale = opts.outHeight * opts.outWidth
                / maxPixels;
        if (scale > 1) {
            opts.inSampleSize = scale;
        }
        // 去稀疏读取
        Bitmap compressed = BitmapFactory.decodeFile(srcImg, opts);
        // The result is JPEG, unlike the small-file path.
        return compressToSize(compressed, maxFileSize);
    }



    public String encodeFileBase64(String filePath) {
        if(TextUtils.isEmpty(filePath))
            return null;
        FileInputStream stream = null;
        String ret = null;
        try {
            stream = new FileInputStream(filePath);
            byte[] bt = new byte[stream.available()];
            stream.read(bt);
            // Base64.DEFAULT output contains line breaks; an IOException leaves ret null.
            ret = android.util.Base64.encodeToString(bt, android.util.Base64.DEFAULT);
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (stream != null){
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

}
