// Stand-in for ML Kit text recognition, which the registry does not serve and whose models run on
// a device: written from the project's callers, only the members they use. The recognizer reads
// the text that the picture carries as QR codes (one block per code, one line per text line),
// found with ZXing, so its result is still computed from the picture it is handed.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Any rotation is accepted here, while ML Kit throws IllegalArgumentException unless it is
        // 0, 90, 180 or 270.
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
