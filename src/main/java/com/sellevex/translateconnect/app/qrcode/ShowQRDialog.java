/*
 * Shows the user's own QR code with their nickname and offers to share it. newInstance stores the
 * link, nickname and FileProvider authority in the arguments. onCreateDialog checks them, draws
 * the link as a QR bitmap and shows it, then writes a PNG copy to the cache directory. The share
 * icon sends the link as text, with that PNG attached when it was saved, through the system
 * chooser. If no bitmap is produced or the file cannot be written, sharing still works with the
 * link alone.
 */
package com.sellevex.translateconnect.app.qrcode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.databinding.TranslateConnectDialogQrShareBinding;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Dialogo de usuario que muestra el código QR propio para compartir
 */

public class ShowQRDialog extends DialogFragment {

    private static final String K_AUTHORITY_PROVIDER = "authority_provider";
    private static final String K_LINK = "link";
    private static final String K_NICKNAME = "nickname";
    private static final String FILE_QR_NAME = "qrcode.png";
    /**
     * Side length passed to QrUtil.createQrCode for the bitmap, and so also the size of the shared
     * PNG.
     */
    private static final int QR_CODE_IMAGE_SIZE = 1024;

    /**
     * Only the link is checked here. A null authority is stored as is, and onCreateDialog then
     * throws when it reads it. The nickname may be null and is shown as given.
     */
    public static ShowQRDialog newInstance(@NonNull String linkFriend, @Nullable String nickName, @NotNull String authorityProvider) {
        if(linkFriend == null || linkFriend.isEmpty()) {
            throw new IllegalArgumentException("El enlace de conexión no puede estar vacio");
        }

        Bundle args = new Bundle();
        args.putString(K_LINK, linkFriend);
        args.putString(K_NICKNAME, nickName);
        args.putString(K_AUTHORITY_PROVIDER, authorityProvider);
        ShowQRDialog dialog = new ShowQRDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Arguments are absent when the dialog was created with its constructor instead of
        // newInstance.
        if(arguments == null) {
            throw new IllegalArgumentException("Utilice el método newInstance(String) para inicializar el diálogo");
        }

        //Enlace es obligatorio
        String link = arguments.getString(K_LINK, null);
        if(link == null) {
            throw new IllegalArgumentException("Utilice el método newInstance(String) para inicializar el diálogo");
        }

        String authorityProvider = arguments.getString(K_AUTHORITY_PROVIDER, null);
        if(authorityProvider == null) {
            throw new IllegalArgumentException("Utilice el método newInstance(String) para inicializar el diálogo");
        }

        String nickname = arguments.getString(K_NICKNAME, null);

        FragmentActivity fa = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(fa);
        TranslateConnectDialogQrShareBinding binding = TranslateConnectDialogQrShareBinding.inflate(fa.getLayoutInflater());

        binding.textViewNickName.setText(nickname);

        // Both colours come from resources and are passed on to QrUtil, so the code's colours can
        // change without code changes.
        int accentColor = ContextCompat.getColor(fa, R.color.translate_connect_qr_color);
        int bkgColor = ContextCompat.getColor(fa, R.color.translate_connect_qr_background_color);
        Bitmap bitmapQR = QrUtil.createQrCode(link, QR_CODE_IMAGE_SIZE, accentColor, bkgColor);

        File fileQr = null;
        // A null bitmap leaves the image view empty and fileQr null, which later switches sharing
        // to plain text.
        if(bitmapQR != null) {
            binding.imageViewQr.setImageBitmap(bitmapQR);
            fileQr = saveBitmapToCacheFile(bitmapQR, fa);
        }

        // The listener is an anonymous class, so it needs an effectively final copy of the file
        // reference.
        final File fileQrFinal = fileQr;

        binding.imageViewShareSymbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQrAndLink(link, fileQrFinal, fa, authorityProvider);
            }
        });

        AlertDialog dialog = builder
            .setView(binding.getRoot())
            .create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    private void shareQrAndLink(@NonNull String link, @Nullable File fileQr, @NonNull Context context, @NonNull String authorityProvider) {
        //La imagen no es obligatoria, comprobar si ha sido guardada correctamente
        Intent intent = new Intent(Intent.ACTION_SEND);
        if(fileQr != null) {
            Uri imageUri;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Se usa la URI directamente
                imageUri = Uri.fromFile(fileQr);
            } else {
                // Se debe pasar con un FileProvider
                imageUri = FileProvider.getUriForFile(context, authorityProvider, fileQr);
            }

            // With an image attached the whole Intent is typed image/png, and the link still goes
            // along as EXTRA_TEXT.
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("image/png");
        } else {
            intent.setType("text/plain");
        }

        // Compartir s/o imagen QR y el enlace de compartir
        String chooserTitle = context.getString(R.string.translate_connect_dialog_qr_share_content_description);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.putExtra(Intent.EXTRA_TITLE, chooserTitle);
        // Grants the app chosen by the user temporary read access to the content URI. Without it
        // the receiver could not open the PNG.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    @Nullable
    private File saveBitmapToCacheFile(@NonNull Bitmap bitmap, @NonNull Context context) {
        // The fixed name means each dialog creation overwrites the previous cached image instead
        // of leaving more files behind.
        File fileQr = new File(context.getCacheDir(), FILE_QR_NAME);

        try (FileOutputStream fos = new FileOutputStream(fileQr)) {
            // Quality 100 is ignored for PNG, which is lossless, so the file matches the bitmap
            // shown.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            Timber.e(e, "Error al guardar el código QR para compartir");
            // On a write failure the file is dropped. The share then falls back to text/plain with
            // only the link.
            fileQr = null;
        }

        return fileQr;
    }
}
