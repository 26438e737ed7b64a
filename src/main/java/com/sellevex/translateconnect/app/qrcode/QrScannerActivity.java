/*
 * Runs a camera QR scanner and returns the user id found in a scanned friend link. onCreate sets
 * up a decoder for QR codes only and starts continuous decoding. Each onResume restarts the
 * camera, asking for the camera permission on Android M and later. onPause stops it. Each decoded
 * text goes through QrUtil.parseUserIdFromUrlFriend. Codes that do not parse are logged and
 * scanning goes on. The first one that parses beeps, is stored as the RESULT_OK Intent and closes
 * the activity. Callers read it back with parseResult. A refused permission ends the activity with
 * RESULT_CANCELED.
 */
package com.sellevex.translateconnect.app.qrcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.databinding.TranslateConnectQrFriendBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Actividad que prepara y controla el lector de código QR
 */

public class QrScannerActivity extends Activity implements BarcodeCallback {

    public static final int COD_REQUEST_CAMERA_PERMISSION = 1001;

    private static final String K_USER_ID = "user_id";

    private BeepManager mBeepManager;
    private TranslateConnectQrFriendBinding mBinding;
    /**
     * Set once the permission dialog has been shown, so the onResume that follows the dialog does
     * not request again while the answer is pending or after a refusal.
     */
    private boolean mAskedPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAskedPermission = false;
        mBinding = DataBindingUtil.setContentView(this, R.layout.translate_connect_qr_friend);

        //Preparado de decodificador de código QR
        List<BarcodeFormat> formatList = Collections.singletonList(BarcodeFormat.QR_CODE);
        DecoratedBarcodeView qrView = mBinding.decoratedBarcodeViewQr;
        // Limiting the decoder to QR_CODE makes other barcode formats go undetected rather than
        // reach barcodeResult.
        qrView.getBarcodeView()
            .setDecoderFactory(new DefaultDecoderFactory(formatList, null, null, 0));

        qrView.initializeFromIntent(getIntent());
        // Continuous mode calls barcodeResult for every decode, not just the first, which is why
        // non-matching codes can simply be ignored.
        qrView.decodeContinuous(this);

        mBeepManager = new BeepManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the permission dialog, so the camera
        // restarts after a grant.
        resumeScan();
    }

    @Override
    protected void onPause() {
        super.onPause();

        pauseScan();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return mBinding.decoratedBarcodeViewQr.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == COD_REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array means the request was interrupted, and it is treated
            // like a refusal.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.decoratedBarcodeViewQr.resume();
            } else {
                // Ha denegado el permiso y no se permite su uso
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Results without text are skipped and scanning continues.
        if(result.getText() == null)
            return;

        String barcode = result.getText();
        String userId = QrUtil.parseUserIdFromUrlFriend(barcode);

        if(userId != null) {
            mBeepManager.playBeepSoundAndVibrate();
            // Pausing before finish stops further decodes from producing a second beep or
            // overwriting the result.
            pauseScan();
            setRecognizedCode(userId);
            finish();
        } else {
            Timber.d("Qr reconocido que no cumple el patrón de la url compartida: %s", barcode);
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) { }

    /**
     * Obtiene el identificador de usuario leído del código QR
     *
     * @param data Información con el identificador
     * @return El identificador de usuario, <b>null</b> si no viene informado
     */
    @Nullable public static String parseResult(@NotNull Intent data) {
        // Reads the extra written by setRecognizedCode. It is null if the activity ended without a
        // recognised code, for example after a permission refusal.
        return data.getStringExtra(K_USER_ID);
    }

    private void pauseScan() {
        mBinding.decoratedBarcodeViewQr.pause();
    }

    private void resumeScan() {
        // Before Android M the camera permission is granted at install time, so the scanner can
        // resume straight away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            openCameraWithPermission();
        } else {
            mBinding.decoratedBarcodeViewQr.resume();
        }
    }

    /**
     * Indica el identificador de usuario reconocido
     *
     * @param userId Identificador de usuario
     */
    private void setRecognizedCode(@NotNull String userId) {
        Intent data = new Intent();
        data.putExtra(K_USER_ID, userId);
        setResult(Activity.RESULT_OK, data);
    }

    @SuppressLint("NewApi")
    private void openCameraWithPermission() {
        // Fijar permiso de acceder a la cámara si aún no se tiene el privilegio
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mBinding.decoratedBarcodeViewQr.resume();
        } else {
            // After the first request, a later resume without the permission leaves the camera
            // paused. A refusal is already handled by finishing the activity.
            if(!mAskedPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, COD_REQUEST_CAMERA_PERMISSION);
                mAskedPermission = true;
            }
        }
    }
}
