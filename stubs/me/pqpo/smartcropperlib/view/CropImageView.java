/* Stand-in for SmartCropper (me.pqpo.smartcropperlib), which the registry does not serve: only the
 * members this app calls. The border is found as the box of what differs from the corner colour
 * (the library uses OpenCV), and the crop maps the four points onto a rectangle. */
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;
import me.pqpo.smartcropperlib.SmartCropper;

/** Shows the image to crop with its four crop points. */
public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private Point[] cropPoints;
    private boolean autoScanEnable = true;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoScanEnable(boolean autoScanEnable) {
        this.autoScanEnable = autoScanEnable;
    }

    /** Shows the bitmap; with auto scan on, the points are those the border detection finds, else the whole image. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        cropPoints = autoScanEnable ? SmartCropper.scan(bitmap) : fullImagePoints();
    }

    private Point[] fullImagePoints() {
        if (bitmap == null) return new Point[] {new Point(), new Point(), new Point(), new Point()};
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[] {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    public Point[] getCropPoints() {
        return cropPoints != null ? cropPoints : fullImagePoints();
    }

    /**
     * This stub draws no points or handles and takes no touch input, so the points change only
     * through this setter, unlike the library's view, where the user drags them.
     */
    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
        invalidate();
    }

    public Bitmap crop() {
        return bitmap == null ? null : SmartCropper.crop(bitmap, getCropPoints());
    }
}
