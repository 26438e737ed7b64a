/* Stand-in for pdfium-android (com.shockwave.pdfium), whose native library does not load on this
 * machine: only the members this app calls, with the PDF work handed to the served Apache PDFBox. */
package com.shockwave.pdfium;

import java.io.IOException;

/** The document needs a password, or the one given is wrong. */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
