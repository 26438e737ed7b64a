/*
 * Finds app-specific external storage locations and copies or reads content addressed by a Uri.
 * copyDocumentToTemp opens the Uri through the ContentResolver and streams its bytes with copyFile
 * into the document_temp folder. getFileName prefers the provider's display name and falls back to
 * the Uri's last path segment; getFileExtension and getFileNameWithoutExtension build on it, and
 * the extension falls back to the MIME type. All members are static and share no mutable state.
 */
package com.zenvafen.cameratranslator;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import timber.log.Timber;

public class FileUtil {

    public static final String CAMERA_TEMP_FILE_NAME = "temp.jpg";

    public static File copyDocumentToTemp(Context context, Uri uri) {
        // With no Uri or no last segment nothing is copied and null is returned.
        if (uri == null || uri.getLastPathSegment() == null) return null;

        // Keeps only the text after the last '/', so a segment such as "primary:Docs/a.pdf" yields
        // "a.pdf".
        String pathFile[] = uri.getLastPathSegment().split("/");
        String fileName = pathFile[pathFile.length - 1];
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // The copy sits directly in document_temp under that name, so copying another document
            // with the same name overwrites the earlier file.
            File destFile = new File(getDocumentTempPath(context) + File.separator + fileName);
            // copyFile only logs its own errors, so destFile is returned whatever the copy
            // outcome.
            copyFile(inputStream, destFile);
            return destFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes read so the last
     * short chunk is not padded; it also closes the input stream, so callers must not reuse it.
     */
    private static void copyFile(InputStream inputStream, File destinationFile) {
        try {
            OutputStream out = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            inputStream.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            Timber.e(e);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static File getCameraFile(Context context) {
        // Index 0 is the primary external pictures directory, and the fixed name means every
        // capture reuses the same file.
        return new File(ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES)[0]
                + File.separator + CAMERA_TEMP_FILE_NAME);
    }

    public static File getCameraPath(Context context) {
        return context.getExternalCacheDir();
    }

    private static File getDocumentPath(Context context) {
        return context.getExternalFilesDir("document");
    }

    public static File getDocumentTempFolderByFile(Context context, File file) {
        String fileName = file.getName();
        int pos = fileName.lastIndexOf(".");
        // pos > 0 leaves names that start with a dot whole: ".cfg" stays ".cfg", while
        // "scan.page.pdf" becomes "scan.page".
        if (pos > 0) fileName = fileName.substring(0, pos);
        return new File(getDocumentTempPath(context) + File.separator + fileName);
    }

    public static File getDocumentTempFolderByUriFile(Context context, Uri uri) {
        String fileName = getFileNameWithoutExtension(context, uri);
        return new File(getDocumentTempPath(context), fileName);
    }

    public static File getDocumentTempPath(Context context) {
        return context.getExternalFilesDir("document_temp");
    }

    public static String getFileExtension(final Context context, final Uri uri) {
        String fileExtension;

        String fileName = getFileName(context, uri);
        // Splits at the last dot, so "photo.JPG" gives "JPG" with its case kept; a name without a
        // dot takes the extension of the content's MIME type instead.
        int pos = fileName.lastIndexOf(".");
        if (pos >= 0) {
            fileExtension = fileName.substring(pos + 1);
        } else {
            fileExtension = getFileType(context, uri);
        }

        return fileExtension;
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are queried for a display name; other schemes use the last path
        // segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // Only the first row of the query is read.
                if (cursor != null && cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    public static String getFileNameWithoutExtension(Context context, Uri uri) {
        String fileName = getFileName(context, uri);
        if (fileName != null) {
            int pos = fileName.lastIndexOf(".");
            if (pos >= 0) {
                fileName = fileName.substring(0, pos);
            }
        }
        return fileName;
    }

    public static String getFileType(Context context, Uri uri) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Maps the resolver's MIME type to an extension, for example application/pdf to pdf.
        return mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
    }

    public static File getPDFFile(Context context, String name) {
        // name is given without an extension; "scan" becomes document/scan.pdf.
        File ret = new File(getDocumentPath(context).getAbsolutePath() + File.separator + name + ".pdf");
        Timber.d("get pdf file %s", ret.getAbsolutePath());
        return ret;
    }

    public static String processTextFile(Context context, Uri uri) {

        StringBuilder fileText = new StringBuilder();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getContentResolver().openInputStream(uri)))) {

            String line;

            // readLine strips line terminators, so '\n' is added after every line, including the
            // last: "a\r\nb" becomes "a\nb\n".
            while ((line = br.readLine()) != null) {
                fileText.append(line);
                fileText.append('\n');
            }

        } catch (FileNotFoundException e) {
            // On a failure the error is logged and the text read up to that point is returned,
            // which is empty if the Uri could not be opened.
            Timber.e(e, "Error al cargar el contenido de texto de un archivo que no existe");
        } catch (IOException e) {
            Timber.e(e, "Error al cargar el contenido de texto de un archivo");
        }

        return fileText.toString();
    }

    /**
     * Unlike the Uri overload, any IOException here gives an empty string rather than partial
     * text.
     */
    public static String processTextFile(String filePath) {
        StringBuilder fileText = new StringBuilder();

        try {
            File file = new File(filePath);

            BufferedReader br = new BufferedReader(new FileReader(file));

            String line;

            while ((line = br.readLine()) != null) {
                fileText.append(line);
                fileText.append('\n');
            }

            br.close();

            return fileText.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
