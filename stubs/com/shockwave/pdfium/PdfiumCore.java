/* Stand-in for pdfium-android (com.shockwave.pdfium), whose native library does not load on this
 * machine: only the members this app calls, with the PDF work handed to the served Apache PDFBox. */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class PdfiumCore {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return new PdfDocument(PDDocument.load(in, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Returns the page index itself, whereas pdfium-android opens the page natively and
        // returns a handle to it.
        return pageIndex;
    }

    private PDPage page(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            return doc.document.getPage(pageIndex);
        }
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) page(doc, pageIndex).getCropBox().getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) page(doc, pageIndex).getCropBox().getHeight();
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY at (startX, startY) of the bitmap. One document
     * is read by one call at a time, as PDFBox documents are not safe across threads.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // renderAnnot is ignored in this stub, whereas pdfium-android uses it to decide whether
        // annotations are drawn.
        synchronized (doc) {
            renderLocked(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY);
        }
    }

    private void renderLocked(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY) {
        try {
            float scale = drawSizeX / Math.max(1f, page(doc, pageIndex).getCropBox().getWidth());
            BufferedImage image = doc.renderer.renderImage(pageIndex, scale);
            int width = Math.min(Math.min(image.getWidth(), drawSizeX), bitmap.getWidth() - startX);
            int height = Math.min(Math.min(image.getHeight(), drawSizeY), bitmap.getHeight() - startY);
            if (width <= 0 || height <= 0) return;
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, startX, startY, width, height);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
            }
        }
    }
}
