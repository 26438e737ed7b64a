/*
 * Declares image operations as RxJava Singles: cropping by a rectangle scaled from given
 * dimensions, saving to get a Uri, and rotating.
 */
package com.zenvafen.cameratranslator.repositories;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import io.reactivex.Single;

public interface ImageProcessRepository {
    Single<Bitmap> cropBitmap(Bitmap bitmap, Rect rect, int bitmapWidth, int bitmapHeight);

    Single<Uri> getImageUri(Bitmap bitmap);

    Single<Bitmap> rotateBitmap(Bitmap bitmap, float rotation);

    /**
     * Error emitted when saving produces no path.
     */
    class NotSavedImage extends Exception {
    }
}
