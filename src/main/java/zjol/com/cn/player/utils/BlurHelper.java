package zjol.com.cn.player.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {

	private static BlurHelper instance;

	private BlurHelper() {

	}

	public static BlurHelper getInstance() {
		if (instance == null) {
			synchronized (BlurHelper.class) {
				if (instance == null) {
					instance = new BlurHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Output is 40% of originWidth by originHeight, not of the bitmap's own size: 1000x500 gives
	 * 400x200. Below API 17 the radius is never set.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public Bitmap blur(Context context, Bitmap bitmap, float radius,int originWidth,int originHeight) {
		// Scale the bitmap down to 40% of the given size, and create an output
		// bitmap from it
		Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(originWidth*0.4f), Math.round(originHeight*0.4f), false);
		// Serves as the blur target; its pixels are replaced by the result.
		Bitmap outBitmap = Bitmap.createBitmap(newBitmap);

		// Instantiate a new Renderscript
		RenderScript rs = RenderScript.create(context);

		// Create an Intrinsic Blur Script using the Renderscript
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

		// Create the Allocations (in/out) with the Renderscript and the in/out
		// bitmaps

		Allocation allIn = Allocation.createFromBitmap(rs, newBitmap);
		Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

		// Set the radius of the blur: 0 < radius <= 25

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			blurScript.setRadius(radius);
		}

		// Perform the Renderscript
		blurScript.setInput(allIn);
		blurScript.forEach(allOut);

		// Copy the final bitmap created by the out Allocation to the outBitmap
		allOut.copyTo(outBitmap);

		// After finishing everything, we destroy the Renderscript.
		rs.destroy();

		return outBitmap;
	}
}
