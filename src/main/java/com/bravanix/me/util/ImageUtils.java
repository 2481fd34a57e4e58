package com.bravanix.me.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bravanix.me.R;
import com.selrovel.core.utils.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo helpers for the avatar: the camera's EXIF rotation, turning and saving a bitmap, and a
 * content Uri other apps (camera, crop) may open.
 */
public class ImageUtils {

    /**
     * The rotation in degrees (0, 90, 180 or 270) that the EXIF orientation of the file asks for;
     * 0 when the file has none or cannot be read.
     */
    public static int getPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A copy of the bitmap turned clockwise by degree. The source is recycled when a new bitmap
     * was made.
     */
    public static Bitmap turnDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (turned != bitmap) {
            bitmap.recycle();
        }
        return turned;
    }

    /**
     * Writes the bitmap over the file at path: PNG when the name ends in ".png", else JPEG. A
     * failure is only printed.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A content Uri for the file through the app's FileProvider (authority package name +
     * provider_providerName), as Android 7.0 and up require for handing files to other apps.
     */
    public static Uri getImageContentUri(File file) {
        String authority = AppEnvironment.getContext().getPackageName()
                + AppEnvironment.getString(R.string.provider_providerName);
        return FileProvider.getUriForFile(AppEnvironment.getContext(), authority, file);
    }
}
