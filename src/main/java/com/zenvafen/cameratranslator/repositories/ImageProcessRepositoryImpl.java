/*
 * Implements the image operations as Singles whose work runs only on subscription, on whatever
 * scheduler the caller chooses. Cropping maps a rectangle from a realWidth by realHeight space
 * onto the bitmap's pixels, and rotation applies a matrix. Saving inserts the bitmap into the
 * MediaStore images collection and reports NotSavedImage when no path comes back. Out-of-memory
 * failures are logged with Timber and passed to the subscriber as errors.
 */
package com.zenvafen.cameratranslator.repositories;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zenvafen.cameratranslator.camera.vp.CameraPresenter;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;

import timber.log.Timber;

public class ImageProcessRepositoryImpl implements ImageProcessRepository {
    private final Context context;

    public ImageProcessRepositoryImpl(Context context) {
        this.context = context;
    }

    /**
     * Only logs: if the public Pictures directory is missing it reports that, tries mkdirs and
     * reports again on failure. It neither throws nor returns whether the directory exists.
     */
    private void preparePicturesDirectory() {
        File directorioPrincipal = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (directorioPrincipal != null) {
            if (directorioPrincipal.exists() == false) {
                //El directorio no existe en el dispositivo
                Exception testException = new Exception("La ruta para las imágenes no existía (" + directorioPrincipal.getAbsolutePath() + ")");
                Timber.e(testException, "Error en la ruta donde se guardan las capturas");
                if (!directorioPrincipal.mkdirs()) {
                    testException = new Exception("No se ha podido crear la ruta '" + directorioPrincipal.getAbsolutePath() + "'");
                    Timber.e(testException, "Error al crear la ruta de las capturas");
                }
            }
        }
    }

    /**
     * Scales rect from the realWidth by realHeight space to the bitmap, truncating each value to
     * int. Example: a rect at (100,50) sized 200×100 in a 1000×500 space, on a 2000×1000 bitmap,
     * gives x 200, y 100, width 400, height 200.
     */
    @Override
    public Single<Bitmap> cropBitmap(Bitmap v, Rect r, int realWidth, int realHeight) {
        return Single.create(emitter -> {
            float rectX = (float) r.left;
            float rectY = (float) r.top;
            float rectWidthRatio = (float) r.width() / (float) realWidth;
            float rectHeightRatio = (float) r.height() / (float) realHeight;
            int rectWidthReal = (int) (rectWidthRatio * v.getWidth());
            int rectHeightReal = (int) (rectHeightRatio * v.getHeight());
            int rectXReal = (int) ((rectX / realWidth) * v.getWidth());
            int rectYReal = (int) ((rectY / realHeight) * v.getHeight());
            Bitmap result;
            // OutOfMemoryError is caught here because RxJava rethrows fatal VM errors from
            // Single.create instead of emitting them. A region past the bitmap edge throws an
            // ordinary exception that Single.create delivers as an error.
            try {
                result = Bitmap.createBitmap(v, rectXReal, rectYReal, rectWidthReal, rectHeightReal);
                emitter.onSuccess(result);
            } catch (OutOfMemoryError e) {
                Timber.e(e, "Error al cargar la imagen recortada (%dx%d) -> (%dx%d)", v.getWidth(), v.getHeight(), rectWidthReal, rectHeightReal);
                emitter.onError(e);
            }
        });
    }

    /**
     * Compresses to full-quality JPEG in memory, then prepares the Pictures directory, then
     * inserts the bitmap titled "Title" with no description. A null path from insertImage becomes
     * NotSavedImage; otherwise the path is parsed into a Uri.
     */
    @Override
    public Single<Uri> getImageUri(Bitmap imageBitmap) {
        return Single.create(emitter -> {
            CameraPresenter.checkThread("getImageUri");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path;
            preparePicturesDirectory();
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, "Title", null);
            if (path != null) {
                emitter.onSuccess(Uri.parse(path));
            } else {
                emitter.onError(new ImageProcessRepository.NotSavedImage());
            }
        });
    }

    /**
     * Rotates about the origin with filtering off. createBitmap sizes the result to the rotated
     * bounds, so 90 degrees on a 400×300 bitmap yields 300×400.
     */
    @Override
    public Single<Bitmap> rotateBitmap(final Bitmap bitmap, final float rotation) {
        return Single.create(emitter -> {
            final Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            try {
                Timber.d("Rotando imagen %.2f grados", rotation);
                emitter.onSuccess(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
            } catch (OutOfMemoryError e) {
                Timber.e(e, "Error al cargar la imagen rotada (%dx%d)", bitmap.getWidth(), bitmap.getHeight());
                emitter.onError(e);
            }
        });
    }
}
