// Stand-in for ML Kit text recognition, which the registry does not serve and whose models run on
// a device: written from the project's callers, only the members they use. The recognizer reads
// the text that the picture carries as QR codes (one block per code, one line per text line),
// found with ZXing, so its result is still computed from the picture it is handed.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.List;

public class TextRecognizer implements AutoCloseable {
    /** A code read whole is as sure as a line can be. */
    private static final float CONFIDENCE = 1f;
    private static final String UNDETERMINED_LANGUAGE = "und";

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        try {
            // Recognition runs on the calling thread and the task is already complete, and the
            // image's rotation is never applied, unlike ML Kit.
            return Tasks.forResult(recognize(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private Text recognize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Text.TextBlock> blocks = new ArrayList<>();
        Result[] results;
        try {
            results = new QRCodeMultiReader().decodeMultiple(binary);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        for (Result result : results) {
            Rect box = boundsOf(result.getResultPoints(), width, height);
            // Every line gets confidence 1, where ML Kit reports the model's own score.
            List<Text.Line> lines = Text.linesOf(result.getText(), box, CONFIDENCE, UNDETERMINED_LANGUAGE);
            if (!lines.isEmpty()) {
                blocks.add(new Text.TextBlock(lines));
            }
        }
        return new Text(blocks);
    }

    private static Rect boundsOf(ResultPoint[] points, int width, int height) {
        float left = width;
        float top = height;
        float right = 0;
        float bottom = 0;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        return new Rect(Math.max(0, (int) left), Math.max(0, (int) top),
                Math.min(width, (int) Math.ceil(right)), Math.min(height, (int) Math.ceil(bottom)));
    }

    @Override
    public void close() {
    }
}
