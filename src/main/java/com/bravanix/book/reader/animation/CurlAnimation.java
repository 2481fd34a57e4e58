package com.bravanix.book.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * A page folded back from its corner. The corner nearest the touch point travels across the view;
 * the fold is the line halfway between the corner's start and where it is now. Beyond the fold the
 * page underneath shows, and the folded flap lies mirrored over the page with a paper-coloured
 * back. Turning back, the previous page unfolds over the current one the same way in reverse.
 */
public final class CurlAnimation extends AnimationProvider {
    private static final int FOLD_SHADOW_COLOR = 0x66000000;
    private static final int BACK_ALPHA = 0xD8;

    private final Path revealed = new Path();
    private final Path flap = new Path();
    private final Matrix mirror = new Matrix();
    private final float[] matrixValues = new float[9];
    private final float[] corners = new float[8];
    private final float[] polygon = new float[12];
    private final float[] reflected = new float[12];
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurlAnimation(PageBitmapSource bitmaps) {
        super(bitmaps);
    }

    /**
     * The corner crosses the page and back out, so a full turn is twice the page's length; while
     * dragging, the corner stays under the finger.
     */
    @Override
    protected int getSize() {
        return 2 * super.getSize();
    }

    @Override
    protected void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target) {
        final boolean forward = target == ZLViewEnums.PageIndex.next;
        // Turning forward folds the current page away from the next; turning back unfolds the
        // previous page over the current one.
        final ZLViewEnums.PageIndex folding = forward ? ZLViewEnums.PageIndex.current : ZLViewEnums.PageIndex.previous;
        final ZLViewEnums.PageIndex beneath = forward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.current;
        final float size = getSize();
        final float travel = forward ? getDistance() : size - getDistance();
        if (travel <= 0) {
            drawPage(canvas, folding, 0);
            return;
        }
        if (travel >= size) {
            drawPage(canvas, beneath, 0);
            return;
        }

        final boolean horizontal = isHorizontal();
        final boolean reversed = isReversed();
        // The corner starts on the leading edge, on the side nearer the touch point, and moves
        // along the axis; a lift towards the page's middle makes the fold run diagonally.
        final float cx;
        final float cy;
        if (horizontal) {
            cx = reversed ? 0 : width;
            cy = startY < height / 2 ? 0 : height;
        } else {
            cy = reversed ? 0 : height;
            cx = startX < width / 2 ? 0 : width;
        }
        final float ax = horizontal ? (reversed ? 1 : -1) : 0;
        final float ay = horizontal ? 0 : (reversed ? 1 : -1);
        final float liftX = horizontal ? 0 : (cx == 0 ? 1 : -1);
        final float liftY = horizontal ? (cy == 0 ? 1 : -1) : 0;
        final float lift = (horizontal ? height : width) * 0.12f * (float) Math.sin(Math.PI * travel / size);
        final float px = cx + ax * travel + liftX * lift;
        final float py = cy + ay * travel + liftY * lift;

        float nx = cx - px;
        float ny = cy - py;
        final float length = (float) Math.hypot(nx, ny);
        if (length < 1) {
            drawPage(canvas, folding, 0);
            return;
        }
        nx /= length;
        ny /= length;
        final float mx = (cx + px) / 2;
        final float my = (cy + py) / 2;

        // The part of the page on the corner's side of the fold.
        corners[0] = 0;
        corners[1] = 0;
        corners[2] = width;
        corners[3] = 0;
        corners[4] = width;
        corners[5] = height;
        corners[6] = 0;
        corners[7] = height;
        final int count = clipToHalfPlane(corners, 4, mx, my, nx, ny, polygon);
        // Mirroring across the fold: X' = X - 2((X - M).n) n.
        final float k = mx * nx + my * ny;
        for (int i = 0; i < count; i++) {
            float x = polygon[2 * i];
            float y = polygon[2 * i + 1];
            float d = x * nx + y * ny - k;
            reflected[2 * i] = x - 2 * d * nx;
            reflected[2 * i + 1] = y - 2 * d * ny;
        }
        toPath(polygon, count, revealed);
        toPath(reflected, count, flap);

        drawPage(canvas, folding, 0);

        // The page underneath, darkened next to the fold.
        canvas.save();
        canvas.clipPath(revealed);
        drawPage(canvas, beneath, 0);
        final float shadowSize = Math.max(12, Math.min(width, height) / 12f);
        shadePaint.setShader(new LinearGradient(mx, my, mx + nx * shadowSize, my + ny * shadowSize,
                FOLD_SHADOW_COLOR, 0, Shader.TileMode.CLAMP));
        canvas.drawPaint(shadePaint);
        canvas.restore();

        // The flap: the folded part mirrored, covered by the paper colour so the print shows
        // through faintly, and shaded towards the fold.
        matrixValues[0] = 1 - 2 * nx * nx;
        matrixValues[1] = -2 * nx * ny;
        matrixValues[2] = 2 * k * nx;
        matrixValues[3] = -2 * nx * ny;
        matrixValues[4] = 1 - 2 * ny * ny;
        matrixValues[5] = 2 * k * ny;
        matrixValues[6] = 0;
        matrixValues[7] = 0;
        matrixValues[8] = 1;
        mirror.setValues(matrixValues);
        canvas.save();
        canvas.clipPath(flap);
        canvas.save();
        canvas.concat(mirror);
        drawPage(canvas, folding, 0);
        canvas.restore();
        canvas.drawColor(getPaperColor(folding, cx, cy));
        shadePaint.setShader(new LinearGradient(mx, my, mx - nx * shadowSize, my - ny * shadowSize,
                0x33000000, 0, Shader.TileMode.CLAMP));
        canvas.drawPaint(shadePaint);
        canvas.restore();
    }

    /**
     * The page's own colour, taken at the corner (always margin), made translucent.
     */
    private int getPaperColor(ZLViewEnums.PageIndex index, float cx, float cy) {
        int color = Color.WHITE;
        Bitmap bitmap = bitmaps.getBitmap(index);
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            int x = Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round(cx)));
            int y = Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round(cy)));
            color = bitmap.getPixel(x, y);
        }
        return Color.argb(BACK_ALPHA, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Clips a convex polygon to the half-plane (X - M).n >= 0; returns the vertex count written.
     */
    private static int clipToHalfPlane(float[] in, int n, float mx, float my, float nx, float ny, float[] out) {
        int count = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            float x1 = in[2 * i];
            float y1 = in[2 * i + 1];
            float x2 = in[2 * j];
            float y2 = in[2 * j + 1];
            float d1 = (x1 - mx) * nx + (y1 - my) * ny;
            float d2 = (x2 - mx) * nx + (y2 - my) * ny;
            if (d1 >= 0) {
                out[2 * count] = x1;
                out[2 * count + 1] = y1;
                count++;
            }
            if ((d1 >= 0) != (d2 >= 0)) {
                float t = d1 / (d1 - d2);
                out[2 * count] = x1 + t * (x2 - x1);
                out[2 * count + 1] = y1 + t * (y2 - y1);
                count++;
            }
        }
        return count;
    }

    private static void toPath(float[] points, int count, Path path) {
        path.reset();
        if (count == 0) {
            return;
        }
        path.moveTo(points[0], points[1]);
        for (int i = 1; i < count; i++) {
            path.lineTo(points[2 * i], points[2 * i + 1]);
        }
        path.close();
    }
}
