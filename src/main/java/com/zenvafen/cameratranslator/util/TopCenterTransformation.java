/*
 * Draws a bitmap into a Glide-pooled canvas of the requested size, centered horizontally and
 * aligned to the bottom edge, without scaling. Glide treats all instances as one transformation:
 * equality, hash and disk-cache key all come from the constant ID.
 */
package com.zenvafen.cameratranslator.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class TopCenterTransformation extends BitmapTransformation {

    private static final String ID = "com.tictalk.cameratranslator.util.TopcenterTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public TopCenterTransformation() {
    }

    /**
     * Any two instances compare equal because the transformation has no parameters.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof TopCenterTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        // For a 100x200 output and a 60x150 source the offset is (20, 50). A larger source gets
        // negative offsets and is cropped on the left, right and top.
        matrix.postTranslate((outWidth - toTransform.getWidth()) / 2f, outHeight - toTransform.getHeight());
        // getConfig can return null, so ARGB_8888 is used in that case.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        new Canvas(result).drawBitmap(toTransform, matrix, null);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
