/*
 * Lets the user crop an image given by URI and returns the cropped result to the caller as a file
 * URI. A caller starts it with launchActivityForResult. onCreate reads the URI, and setImageSource
 * wires the back and OK buttons, decodes a downsized bitmap, rotates it by 90 degrees when it is
 * at least as wide as tall, and hands it to the CropImageView. Pressing OK runs confirmCrop, which
 * saves the crop into the cache directory through saveBitmapToFile and finishes with the file URI
 * under the "URI" extra.
 */
package com.zenvafen.cameratranslator.crop;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import me.pqpo.smartcropperlib.view.CropImageView;

import timber.log.Timber;

public class CropActivity extends AppCompatActivity implements CropContract.CropView {

    private static final String K_IMAGE_URI = "k_image_uri";

    @BindView(R.id.appCompatImageViewBack)
    AppCompatImageView ivBack;
    @BindView(R.id.appCompatImageViewOk)
    AppCompatImageView ivOk;
    @BindView(R.id.crop_view)
    CropImageView cropImageView;

    @Inject
    PremiumHelper premiumHelper;

    private void confirmCrop() {
        Uri destination = Uri.fromFile(new File(getCacheDir(), new Date().toString() + ".png"));
        Bitmap cropBitmap = cropImageView.crop();
        if (destination == null)
            return;
        String path = destination.getPath();
        if (path == null)
            return;
        File file = new File(path);
        // If saving fails, the error is only logged, and the activity stays open with no result
        // set.
        try {
            file = saveBitmapToFile(cropBitmap, file);
            Intent iResult = new Intent();
            iResult.putExtra("URI", Uri.fromFile(file));
            setResult(RESULT_OK, iResult);
            finish();
        } catch (IOException e) {
            Timber.e(e);
        } catch (Exception e2) {
            Timber.e(e2);
        }
    }

    private Bitmap getBitmapFromUri(Uri uri) {
        AssetFileDescriptor fileDescriptor = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2: a 4000x3000
        // photo decodes at 2000x1500.
        opts.inSampleSize = 3;
        try {
            // If the URI cannot be opened, the descriptor stays null and the method returns null,
            // so setImageSource leaves the crop view empty.
            fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(fileDescriptor != null && fileDescriptor.getFileDescriptor() != null)
            return BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(),null, opts);
        return null;
    }

    private void initSetSourceCompleted() {
        ivOk.setOnClickListener(v -> confirmCrop());
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The caller receives the crop in onActivityResult under the given request code.
     */
    public static void launchActivityForResult(AppCompatActivity activity, Uri imageUri, int requestCode){
        Intent intent = new Intent(activity,CropActivity.class);
        intent.putExtra(K_IMAGE_URI,imageUri);
        activity.startActivityForResult(intent,requestCode);
    }

    private Bitmap rotateBitmap(Bitmap bitmapToRotate, int degrees) {
        try {
            int w = bitmapToRotate.getWidth();
            int h = bitmapToRotate.getHeight();
            Matrix mtx = new Matrix();
            mtx.postRotate(degrees);
            // Rotates the full bitmap, and createBitmap sizes the result to the rotated bounds, so
            // 2000x1500 becomes 1500x2000. Any failure returns the input unrotated.
            return Bitmap.createBitmap(bitmapToRotate, 0, 0, w, h, mtx, false);
        }catch (Exception e){
            return bitmapToRotate;
        }
    }

    private File saveBitmapToFile(Bitmap bitmap, File file) throws IOException {
        if (file == null) {
            throw new IOException("El fichero es nulo");
        }
        try {
            // createNewFile returns false for a file that already exists, and the stream then
            // overwrites it.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 100; any failure is logged and rethrown to confirmCrop.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return file;
        } catch (Exception e) {
            Timber.e(e, "Error");
            throw e;
        }
    }

    private void setImageSource(Uri uri){
        // The buttons are wired before decoding, so back and OK respond even when decoding fails.
        initSetSourceCompleted();
        Bitmap bitmap = getBitmapFromUri(uri);
        if(bitmap != null){
            // Density 0 marks the bitmap as having no density, so it is drawn without density
            // scaling.
            bitmap.setDensity(0);
            // Square images also rotate, since the test is width >= height.
            if(bitmap.getWidth() >= bitmap.getHeight())
                bitmap = rotateBitmap(bitmap,90);
            cropImageView.setImageToCrop(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ButterKnife.bind(this);
        // Injection runs after view binding and before the URI is read.
        Application.getApplicationComponent().inject(this);
        if(getIntent() != null){
            Uri imageUri = getIntent().getParcelableExtra(K_IMAGE_URI);
            // A missing intent or URI logs an error and finishes the activity without setting a
            // result.
            if(imageUri != null){
                setImageSource(imageUri);
                return;
            }
        }
        Timber.e("Se ha intentado iniciar CropActivity sin pasar la uri de la imagen");
        finish();
    }
}
