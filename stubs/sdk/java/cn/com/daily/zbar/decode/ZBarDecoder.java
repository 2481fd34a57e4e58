/*
 * Plain stand-in (stubs/sdk) for the ZBar QR decoder (a native library no registry serves), so
 * the project's code runs: it hands the image on to ZXing's QR reader.
 */
package cn.com.daily.zbar.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ZBarDecoder {

    private static final ZBarDecoder INSTANCE = new ZBarDecoder();

    public static ZBarDecoder getInstance() {
        return INSTANCE;
    }

    /** The text of the QR code in the image file, or null when it can't be read or has none. */
    public String decodeFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : decodeBitmap(bitmap);
    }

    /** The text of the QR code in the picture, or null when it has none. */
    public String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
    }
}
