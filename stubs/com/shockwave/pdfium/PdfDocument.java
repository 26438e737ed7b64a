/* Stand-in for pdfium-android (com.shockwave.pdfium), whose native library does not load on this
 * machine: only the members this app calls, with the PDF work handed to the served Apache PDFBox. */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }
}
