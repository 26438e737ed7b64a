/*
 * Builds QR code bitmaps and the share link a friend scans, and reads the user id back out of such
 * a link. createUrlForFriend appends the id to a fixed prefix, and parseUserIdFromUrlFriend
 * accepts that link over http or https, so the text returned by one can be rendered by
 * createQrCode and later parsed by the other.
 */
package com.sellevex.translateconnect.app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class QrUtil {

    private static final String URL_FORMAT = "https://translate-app.example/translate-voice/download?c=";
    /**
     * Group 1 is the optional "s" of the scheme and group 2 captures everything after "c=", which
     * must be at least one character.
     */
    private static final Pattern URL_FRIEND = Pattern.compile("http(s)?://translate-app\\.example/translate-voice/download\\?c=(.+)");

    public static int white = 0xFFFFFFFF;
    public static int black = 0xFF000000;

    /**
     * Two-color overload that draws opaque black modules on an opaque white background.
     */
    public static Bitmap createQrCode(String textToConvert, int sizeInPixels){
        return createQrCode(textToConvert, sizeInPixels, black, white);
    }

    public static Bitmap createQrCode(String textToConvert, int sizeInPixels, int colorBlack, int colorWhite) {
        QRCodeWriter writer = new QRCodeWriter();
        Bitmap bmp = null;

        Map<EncodeHintType, Object> hintsMap = new HashMap<>();
        // Level H is the strongest error correction ZXing offers, and a margin of 0 drops the
        // quiet zone so the code fills the whole bitmap.
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hintsMap.put(EncodeHintType.MARGIN, 0);

        try {
            BitMatrix bitMatrix = writer.encode(textToConvert, BarcodeFormat.QR_CODE, sizeInPixels, sizeInPixels, hintsMap);

            // Row-major ARGB buffer: module (x, y) is stored at y * size + x, so with size 200 the
            // cell (3, 2) lands at index 403.
            int[] pixels = new int[sizeInPixels * sizeInPixels];

            for (int y = 0; y < sizeInPixels; y++) {
                for (int x = 0; x < sizeInPixels; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * sizeInPixels + x] = colorBlack;
                    }
                    else {
                        pixels[y * sizeInPixels + x] = colorWhite;
                    }
                }
            }

            bmp = Bitmap.createBitmap(pixels, sizeInPixels, sizeInPixels,
                    Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // On a failed encode bmp stays null, so callers must handle a null bitmap.
            Timber.e(e, "Error al crear el código QR");

        }

        return bmp;
    }

    public static String createUrlForFriend(String userId){
        return URL_FORMAT + userId;
    }

    /**
     * matches() needs the whole string to fit the pattern, so a link ending in "c=abc" yields
     * "abc" and any other input yields null.
     */
    public static String parseUserIdFromUrlFriend(String urlFriend){
        Matcher m = URL_FRIEND.matcher(urlFriend);
        if(m.matches() && m.groupCount() == 2){
            return m.group(2);
        }
        else
            return null;
    }

}
