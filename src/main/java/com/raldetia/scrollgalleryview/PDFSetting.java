/*
 * Keeps PDF settings in static fields shared by all callers; unset fields default to null, 0 and
 * false.
 */
package com.raldetia.scrollgalleryview;

import android.net.Uri;

public class PDFSetting {
    public static Uri pdfUri;
    public static int FREE_PDF_PAGES;
    public static boolean ENABLE_LOCK;
}
