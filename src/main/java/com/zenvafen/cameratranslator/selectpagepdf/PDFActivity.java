/*
 * Lets the user pick one page of a PDF, given by Uri, and hands it back as a JPEG image. On create
 * the activity injects its helpers, sets the page lock from the premium state and starts a
 * background task. That task opens the document with Pdfium, writes each page as a preview JPEG
 * into a temp folder tied to the Uri, and fills the scroll gallery with those images in page
 * order. Tapping select renders the chosen page again at a larger size, writes it to the camera
 * file, closes the document and finishes with RESULT_OK. The task stores pdfiumCore and
 * pdfDocument on the activity, so selecting a page works only after a successful load.
 */
package com.zenvafen.cameratranslator.selectpagepdf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.cameratranslator.FileUtil;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.databinding.ActivityPdfBinding;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.raldetia.scrollgalleryview.PDFSetting;
import com.raldetia.scrollgalleryview.ScrollGalleryView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class PDFActivity extends AppCompatActivity {
    /**
     * Intent extra key for the PDF Uri; both start methods write it and initPDFGallery reads it.
     */
    private static final String PDF_URI = "PDF_URI";
    /**
     * Scale applied to point sizes for the returned image, so a 612 x 792 point page becomes a
     * 1836 x 2376 bitmap.
     */
    private static final int SIZE_MULTIPLIER = 3;
    /**
     * Code for the premium panel; onActivityResult reloads the gallery only for this code with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_SHOW_PREMIUM = 1000;

    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;

    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    ConversationPanelLauncher mConversationPanelLauncher;

    ActivityPdfBinding binding;
    /**
     * Set by PDFAsyncTask on its worker thread and used later by createBitmapFromPDFPage, which
     * must therefore not run before a load succeeds.
     */
    PdfiumCore pdfiumCore;
    PdfDocument pdfDocument;
    /**
     * Zero-based page last reported by the gallery, starting at 0; updatepageButton reads it to
     * choose between the select button and the buy text.
     */
    private int currentPage;
    /**
     * Cleared before each save and set by savePDFPage when writing or closing the file throws.
     */
    private boolean pageSaveFailed;

    /**
     * Static nested task that holds the activity explicitly and writes its Pdfium fields as well
     * as its views.
     */
    private static class PDFAsyncTask extends AsyncTask<Object, Void, Boolean>{
        private final PDFActivity pdfActivity;
        private final ActivityPdfBinding binding;
        private final Uri uriPdfFile;
        private MaterialDialog waitDialog;

        PDFAsyncTask(PDFActivity pdfActivity, ActivityPdfBinding binding, Uri pdf) {
            this.uriPdfFile = pdf;
            this.pdfActivity = pdfActivity;
            this.binding = binding;

            // Built and shown in the constructor, so on the thread that creates the task; it
            // cannot be cancelled, and its maximum is set later to the page count.
            this.waitDialog = new MaterialDialog.Builder(pdfActivity)
                    .iconRes(R.mipmap.ic_launcher)
                    .title(R.string.app_name)
                    .content(R.string.please_wait)
                    .progress(false, 0).cancelable(false)
                    .build();
            this.waitDialog.show();
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            return openPDF(uriPdfFile);
        }

        /**
         * Returns true only when the document opens and a folder of page images is in place. A Uri
         * that cannot be opened returns false through the FileNotFoundException branch; a folder
         * that cannot be made or listed, or a page that fails to save, returns false through the
         * IOException branch.
         */
        boolean openPDF(Uri uriFileDescriptor){
            ParcelFileDescriptor fileDescriptor;
            try {
                fileDescriptor = pdfActivity.getContentResolver().openFileDescriptor(uriFileDescriptor, "r");
                pdfActivity.pdfiumCore = new PdfiumCore(pdfActivity.getApplicationContext());
                try {
                    pdfActivity.pdfDocument = pdfActivity.pdfiumCore.newDocument(fileDescriptor);

                    int countPages = pdfActivity.pdfiumCore.getPageCount(pdfActivity.pdfDocument);
                    // Each saved page adds one, so the bar is full when every page has been
                    // written.
                    waitDialog.setMaxProgress(countPages);
                    Timber.d("pdf, pagecount: %d", countPages);
                    // The folder depends on the document Uri, so opening the same Uri again can
                    // reuse the images written before.
                    File dirPdfPages = FileUtil.getDocumentTempFolderByUriFile(pdfActivity.getApplicationContext(), uriFileDescriptor);
                    if (!dirPdfPages.exists()) {
                        //el directorio no existe, lo creo y creo tambien los archivos temporales
                        if(!dirPdfPages.mkdirs()){
                            throw new IOException("Can't save pdf temp file");
                        }

                        // The first page that fails aborts the whole load through the IOException
                        // catch below.
                        for(int i = 0; i != countPages; i++) {
                            if(cantSavePDFTempPage(dirPdfPages, i)) {
                                throw new IOException("Can't save pdf temp file");
                            }

                        }
                    } else {
                        //El directorio existe, verifico si hay documentos en el
                        File[] dirPDFfiles = dirPdfPages.listFiles();
                        // listFiles returns null when the path is not a directory or cannot be
                        // read. When the file count equals the page count, the stored images are
                        // reused without rendering; for example, a 5-page PDF whose folder holds 5
                        // files skips straight to the return.
                        if (dirPDFfiles == null) {
                            Timber.e(new IOException("No se ha podido listar los archivos del directorio '" + dirPdfPages.getAbsolutePath() + "'"));
                            throw new IOException("Can't save pdf temp file");
                        } else if (dirPDFfiles.length != countPages){
                            //la cantidad de documentos es distinta a la cantidad de paginas del PDF
                            //asumo que los documentos, por alguna noche, se modificaron o se borraron
                            for(int i = 0; i != countPages; i++) {
                                // Writes every page again by index, replacing files that share the
                                // name.
                                if(cantSavePDFTempPage(dirPdfPages, i)) {
                                    throw new IOException("Can't save pdf temp file");
                                }
                            }
                        }
                    }
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Inverted result: false means the page was written and true means it failed, which is why
         * callers throw on true. Pages render at their point size, as JPEG quality 70, into a file
         * named by the zero-based index, so page 0 becomes 0.jpg.
         */
        private boolean cantSavePDFTempPage(File dest, int page) {
            pdfActivity.pdfiumCore.openPage(pdfActivity.pdfDocument, page);
            int width = pdfActivity.pdfiumCore.getPageWidthPoint(pdfActivity.pdfDocument, page);
            int height = pdfActivity.pdfiumCore.getPageHeightPoint(pdfActivity.pdfDocument, page);
            final Bitmap b = Bitmap.createBitmap(width , height, Bitmap.Config.ARGB_8888);
            pdfActivity.pdfiumCore.renderPageBitmap(pdfActivity.pdfDocument, b, page, 0, 0, width, height);

            try {
                // The bare index as the name is what pageIndex parses back to sort the gallery.
                File pdfImage = new File(dest + File.separator + page + ".jpg");
                FileOutputStream stream = new FileOutputStream(pdfImage);
                b.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                Timber.d("SAVE_PDF_PAGE %s", pdfImage.getAbsolutePath());
                waitDialog.incrementProgress(1);
                stream.close();
                // Recycled only after compress has written the pixels.
                b.recycle();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The dialog is dismissed whether the load succeeded or not.
            waitDialog.dismiss();
            if (result){
                // Sets the buttons for the current page before the gallery reports any page
                // change.
                updatepageButton();
                // Cleared first so a reload after a purchase does not add the pages twice.
                binding.scrollGalleryView.clear();
                binding.scrollGalleryView.setScrollGalleryViewInterface(new ScrollGalleryView.ScrollGalleryViewInterface() {
                    @Override
                    public void onBuySubscription() {
                        // The panel's result comes back to onActivityResult under
                        // REQUEST_CODE_SHOW_PREMIUM.
                        pdfActivity.mPremiumHelper.openPremiumActivity(pdfActivity.mConversationPanelLauncher.newBuilder()
                                .panelPremiumReason(PremiumPanelReason.PDF_SCROLL)
                                .build(pdfActivity, REQUEST_CODE_SHOW_PREMIUM));
                    }

                    @Override
                    public void onChangedPage(int newPage) {
                        pdfActivity.currentPage = newPage;
                        updatepageButton();
                    }
                });
                binding.scrollGalleryView.setThumbnailSize(100).setZoom(true);

                // Files may arrive in any order the file system returns, for example 10.jpg
                // before 2.jpg, so the listing is sorted by page index.
                File[] fileArray = FileUtil.getDocumentTempFolderByUriFile(pdfActivity.getApplicationContext(), uriPdfFile).listFiles();
                Arrays.sort(fileArray, (a, b) -> Integer.compare(pageIndex(a), pageIndex(b)));
                for (File file : fileArray){
                    binding.scrollGalleryView.addUriPage(Uri.fromFile(file));
                }

                binding.scrollGalleryView.setFragmentManager(pdfActivity.getSupportFragmentManager());
                // The button is disabled on the first tap so a second tap cannot start another
                // save; it stays disabled if the save fails, and the failure dialog's close button
                // then finishes the activity.
                binding.selectPageImage.setOnClickListener(view -> {
                    int currentPage = binding.scrollGalleryView.getCurrentPage();
                    view.setEnabled(false);
                    pdfActivity.selectPDFPageAddFinish(currentPage);
                });
                binding.buySubscriptionText.setOnClickListener(v -> pdfActivity.mPremiumHelper.openPremiumActivity(pdfActivity.mConversationPanelLauncher.newBuilder()
                        .panelPremiumReason(PremiumPanelReason.PDF_SUBSCRIBE)
                        .build(pdfActivity, REQUEST_CODE_SHOW_PREMIUM)));
                Timber.d("pdf, pdf");
            } else {
                pdfActivity.showSomethingWentWrongDialog();
            }
        }

        /**
         * Parses the part of the name before the last dot, so "12.jpg" gives 12; a name without a
         * number there throws NumberFormatException.
         */
        private static int pageIndex(File file) {
            String name = file.getName();
            return Integer.parseInt(name.substring(0, name.lastIndexOf('.')));
        }

        /**
         * With the lock on and FREE_PDF_PAGES at 3, pages 0 to 2 show the select button and page 3
         * onward shows the buy text; with the lock off, every page shows the select button.
         */
        private void updatepageButton() {
            if((pdfActivity.currentPage < PDFSetting.FREE_PDF_PAGES) && PDFSetting.ENABLE_LOCK){
                binding.selectPageImage.setVisibility(View.VISIBLE);
                binding.buySubscriptionText.setVisibility(View.GONE);
            } else {
                if (PDFSetting.ENABLE_LOCK) {
                    binding.selectPageImage.setVisibility(View.GONE);
                    binding.buySubscriptionText.setVisibility(View.VISIBLE);
                } else {
                    binding.selectPageImage.setVisibility(View.VISIBLE);
                    binding.buySubscriptionText.setVisibility(View.GONE);
                }
                Timber.d("pdf, %s", pdfActivity.mPremiumHelper.isUserPremium());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because initPDFGallery reads mPremiumHelper.
        Application.getApplicationComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);

        // The binding must exist before this runs, because the task writes to its views.
        initPDFGallery();

    }

    void initPDFGallery() {
        // PDFSetting fields are static and shared with the gallery, so they are set before the
        // task starts and again on every reload.
        PDFSetting.ENABLE_LOCK = !mPremiumHelper.isUserPremium();
        PDFSetting.FREE_PDF_PAGES = getResources().getInteger(R.integer.free_pdf_pages);
        Uri PDFFile = getIntent().getParcelableExtra(PDF_URI);
        Timber.d("pdf: %s", PDFFile);
        // Also runs after a purchase, which opens the document again and replaces pdfiumCore and
        // pdfDocument.
        new PDFAsyncTask(PDFActivity.this, binding, PDFFile).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed purchase leaves the gallery and its lock as they were.
        if (requestCode == REQUEST_CODE_SHOW_PREMIUM && resultCode == RESULT_OK) {
            initPDFGallery();
            binding.scrollGalleryView.updateThumbnail();
        }
    }

    /**
     * The page index comes from the gallery's getCurrentPage and is zero-based, like the preview
     * file names.
     */
    private void selectPDFPageAddFinish(final int page) {
        // Reports failure when saving the page fails. The document is closed only here, so it
        // stays open if the user leaves by another path.
        new AsyncTask<Object, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Object... params) {
                Bitmap bi = createBitmapFromPDFPage(page);
                // Reset on each attempt because the field keeps its value between attempts.
                pageSaveFailed = false;
                savePDFPage(bi);
                return !pageSaveFailed;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (result) {
                    // Closed only after the page has been rendered and saved in the background
                    // step.
                    pdfiumCore.closeDocument(pdfDocument); // important!
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showSomethingWentWrongDialog();
                }
            }
        }.execute();
    }

    private void showSomethingWentWrongDialog() {
        CustomDialog customDialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name_dialog)
                .message(R.string.something_went_wrong)
                .positive(R.string.close)
                .build(this);

        // The close button finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        customDialog.setButtonListener(button -> {
            if (button.equals(CustomDialog.CustomDialogButton.POSITIVE)) {
                finish();
            }
        });

        customDialog.show(getSupportFragmentManager());
    }

    /**
     * Uses the fields set by PDFAsyncTask and renders at SIZE_MULTIPLIER times the preview size.
     */
    private Bitmap createBitmapFromPDFPage(final int page){
        pdfiumCore.openPage(pdfDocument, page);
        int width = pdfiumCore.getPageWidthPoint(pdfDocument, page) * SIZE_MULTIPLIER;
        int height = pdfiumCore.getPageHeightPoint(pdfDocument, page) * SIZE_MULTIPLIER;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pdfiumCore.renderPageBitmap(pdfDocument, bmp, page, 0, 0, width, height);
        return bmp;
    }

    private void savePDFPage(Bitmap bmp) {
        FileOutputStream out = null;
        try {
            // The result Intent carries no data, so this file is the only place the chosen page
            // ends up.
            out = new FileOutputStream(FileUtil.getCameraFile(this));
            // Written at quality 100, unlike the quality 70 previews.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            pageSaveFailed = true;
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                pageSaveFailed = true;
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the fixed request code 4 and, unlike startForResult, sets neither the data Uri nor the
     * read grant flag.
     */
    public static void start(Activity activity, Uri pdf) {
        Intent intent = new Intent(activity, PDFActivity.class);
        intent.putExtra(PDF_URI, pdf);
        activity.startActivityForResult(intent, 4);
    }

    public static void startForResult(Activity activity, Uri inputData, int requestCode) {
        Intent intent = new Intent(activity, PDFActivity.class);
        intent.putExtra(PDF_URI, inputData);
        // The Uri is set as data so that FLAG_GRANT_READ_URI_PERMISSION gives the started activity
        // read access to it.
        intent.setData(inputData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, including the return from the premium panel.
        hideStatusBar();
    }

    private void hideStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }
}
