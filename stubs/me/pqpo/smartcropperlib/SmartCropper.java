/* Stand-in for SmartCropper (me.pqpo.smartcropperlib), which the registry does not serve: only the
 * members this app calls. The border is found as the box of what differs from the corner colour
 * (the library uses OpenCV), and the crop maps the four points onto a rectangle. */
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

public final class SmartCropper {

    private static final int TOLERANCE = 40;

    private SmartCropper() {
    }

    /** The library loads its edge-detection model here; this stand-in needs none. */
    public static void buildImageDetector(Context context) {
    }

    private static boolean differs(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff))
                + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff)) > TOLERANCE;
    }

    /** Corners (top-left, top-right, bottom-right, bottom-left) of what stands out from the background. */
    public static Point[] scan(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int background = bitmap.getPixel(0, 0);
        int left = w, top = h, right = -1, bottom = -1;
        int step = Math.max(1, Math.min(w, h) / 200);
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                if (differs(bitmap.getPixel(x, y), background)) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = w;
            bottom = h;
        } else {
            right = Math.min(w, right + step);
            bottom = Math.min(h, bottom + step);
        }
        // The four points always form an axis-aligned rectangle, so a tilted page gets its
        // bounding box in this stub, where the library's detection returns the page's own corners.
        return new Point[] {new Point(left, top), new Point(right, top), new Point(right, bottom), new Point(left, bottom)};
    }

    /** The quadrilateral of the four points straightened into a rectangle. */
    public static Bitmap crop(Bitmap source, Point[] points) {
        Point tl = points[0], tr = points[1], br = points[2], bl = points[3];
        int width = (int) Math.max(1, (Math.hypot(tr.x - tl.x, tr.y - tl.y) + Math.hypot(br.x - bl.x, br.y - bl.y)) / 2);
        int height = (int) Math.max(1, (Math.hypot(bl.x - tl.x, bl.y - tl.y) + Math.hypot(br.x - tr.x, br.y - tr.y)) / 2);
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(
                new float[] {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y}, 0,
                new float[] {0, 0, width, 0, width, height, 0, height}, 0, 4);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
