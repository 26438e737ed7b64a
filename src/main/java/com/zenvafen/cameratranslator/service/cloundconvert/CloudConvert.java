/*
 * Declares a contract for turning a local file into a PDF through a remote conversion service,
 * along with nested callback interfaces for the stages of that work: preparing a local copy,
 * creating a conversion, uploading, waiting and downloading. createConversionProcess takes an API
 * key, the input format, the file and a CloudConvertListener, which receives either the resulting
 * PDF file or a failure. The other methods are the steps that lead there, and
 * getProgressPercentage turns a byte count into a percentage.
 */
package com.zenvafen.cameratranslator.service.cloundconvert;

import android.net.Uri;

import java.io.File;

import org.json.JSONObject;

public interface CloudConvert {
    /**
     * The listener passed here is the single place where the final PDF or the failure arrives.
     */
    void createConversionProcess(String akikey, String inputFormat, File fileWillBeConvert, CloudConvertListener callback);

    void createUploadProcess(File fileWillBeUpload, String processUrl);

    void downloadFile(String fileUrl);

    int getProgressPercentage(long bytesWritten, long totalSize);

    void prepareUploadFile(Uri fileInput, PrepareUploadingFileCallback callback);

    void updateConversionProgress();

    void uploadFile(String uploadUrl, File fileWillBeUploaded);

    interface UploadFileCallback {

        void onFinishUpload();

        void onUpload(int progress);

        void onFailure();

        void onCreateUploadProcess(String processUrl);

    }

    interface DownloadFileCallback {

        void onDownload(int progress);

        void onFailure();

        void onFinishDownload(File pdfFile);

    }

    interface PrepareUploadingFileCallback {

        void onSuccess(String fileName, File waitingForUploadingFile);

        void onFailure();

    }

    interface ConvertFileCallback {

        void onFinishConversion();

        void onUpdateProgress(JSONObject conversionProgressInfomation);

        void onFailure();

    }

    interface CreateConversionCallback {

        void onSuccess(JSONObject response);

        void onFailure();

    }

    /**
     * Each of the three stages has a pair of Began and Finished hooks, and upload and download
     * each report their progress separately.
     */
    interface FileConversionCallback {

        void onSuccess(File pdfFile);

        void onFailure(String messageErro);

        void onUpload(int progress);

        void onDownload(int progress);

        void onUploadBegan();

        void onUploadFinished();

        void onWaitBegan();

        void onWaitFinished();

        void onDownloadBegan();

        void onDownloadFinished();
    }

    interface CloudConvertListener {
        void onSuccess(File pdfFile);

        void onFailure();
    }

}
