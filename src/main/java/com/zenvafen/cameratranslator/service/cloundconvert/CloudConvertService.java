/*
 * Converts a file to PDF through a chain of asynchronous HTTP calls. createConversionProcess posts
 * the key and formats and gets back a process URL. createUploadProcess then asks that process for
 * an upload URL, and uploadFile PUTs the file there. updateConversionProgress polls the process
 * until its step is finished, and downloadFile fetches the output and copies it into a PDF file.
 * processUrl, fileName and cloudConvertListener are instance fields that createConversionProcess
 * sets and the later steps read, so that call must come first, and starting a second conversion on
 * the same instance overwrites them. prepareUploadFile stands apart: it copies a content Uri into
 * the app cache to produce a File.
 */
package com.zenvafen.cameratranslator.service.cloundconvert;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.common.net.UrlEscapers;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenvafen.cameratranslator.FileUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudConvertService implements CloudConvert {

    private final String URL_START_PROCESS = "https://api.cloudconvert.com/process";
    private final String CONVERT_BASE_URL = "https://api.cloudconvert.com/convert";
    private Context context;
    /**
     * This URL is stored without a scheme, and every request that uses it puts "https:" in front.
     */
    private String processUrl;
    /**
     * This is the name of the file being converted, and savePDFFile derives the PDF name from it.
     */
    private String fileName;
    /**
     * Every later step, including polling and downloading, reports its outcome to this listener.
     */
    private CloudConvertListener cloudConvertListener;

    public CloudConvertService(Context context) {
        this.context = context;
    }

    /**
     * Errors are only logged and the target file is deleted, so after a failed copy the target
     * file does not exist. Streams opened before an exception are not closed.
     */
    private void copyFile(File from, File to) {
        try {
            InputStream in = new FileInputStream(from);
            OutputStream out = new FileOutputStream(to);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        } catch (FileNotFoundException ex) {
            to.delete();
            Log.e("tag", ex.getMessage());
        } catch (Exception e) {
            to.delete();
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Returns the target file even when the copy failed, so a caller has to check exists() to tell
     * success from failure.
     */
    private File savePDFFile(File tempPdfFile) {
        // The output name is the input name with its last extension cut off, e.g. "scan.page.jpg"
        // gives "scan.page". A name without a dot is used as it is.
        int dotIndex = fileName.lastIndexOf('.');
        String pdfFileName = dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
        File pdfFile = FileUtil.getPDFFile(context, pdfFileName);
        copyFile(tempPdfFile, pdfFile);
        Log.d("save pdf", pdfFile.getAbsolutePath());
        return pdfFile;
    }

    /**
     * Any step other than "finished" or "error" schedules another poll 3.5 s later. There is no upper limit
     * on how often it polls, so a process that never finishes keeps polling.
     */
    private void updateProgress(final JSONObject dataResponse) throws JSONException {
        if (dataResponse.getString("step").equals("finished")) {
            // The output URL also lacks a scheme, and downloadFile adds "https:" to it.
            String outputUrl = dataResponse.getJSONObject("output").getString("url");
            downloadFile(outputUrl);
        } else if (dataResponse.getString("step").equals("error")) {
            cloudConvertListener.onFailure();
        } else {
            // new Handler() binds to the looper of the thread running this response callback, and
            // the next poll runs there.
            new Handler().postDelayed(this::updateConversionProgress, 3500);
        }
    }

    @Override
    public void createConversionProcess(String akikey, String inputFormat, File fileWillBeConvert, final CloudConvertListener callback) {
        // The listener and the name are stored before the request so that the asynchronous steps
        // that follow can reach them.
        this.cloudConvertListener = callback;
        this.fileName = fileWillBeConvert.getName();
        Log.d("pdf", "name: " + fileName);
        RequestParams params = new RequestParams();
        params.add("apikey", akikey);
        params.add("inputformat", inputFormat);
        params.add("outputformat", "pdf");
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(URL_START_PROCESS, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                Log.d("START_PROCESS", "SUCCESS: " + new String(response));
                try {
                    JSONObject object = new JSONObject(new String(response));
                    // The field must be set here because updateConversionProgress later reads it
                    // rather than a parameter.
                    processUrl = object.getString("url");
                    createUploadProcess(fileWillBeConvert, processUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response body that is not JSON, or that has no "url" key, ends the
                    // conversion here.
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                callback.onFailure();
            }
        });
    }

    @Override
    public void createUploadProcess(final File fileWillBeUpload, String processUrl) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("input", "upload");
        requestParams.add("outputformat", "pdf");
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is 600000 ms, which is ten minutes.
        client.setTimeout(600000);
        // This request uses the parameter, while the polling that follows uses the field; both
        // hold the same value when called from createConversionProcess.
        client.post("https:" + processUrl, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                cloudConvertListener.onFailure();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.d("Create upload", new String(responseBody));
                try {
                    JSONObject object = new JSONObject(new String(responseBody));
                    JSONObject uploadInfoo = object.getJSONObject("upload");
                    String uploadUrl = uploadInfoo.getString("url");
                    uploadUrl = "https:" + uploadUrl;
                    uploadUrl = UrlEscapers.urlFragmentEscaper().escape(uploadUrl + "/" + fileWillBeUpload.getName());
                    uploadFile(uploadUrl, fileWillBeUpload);
                } catch (JSONException e) {
                    e.printStackTrace();
                    cloudConvertListener.onFailure();
                }
            }
        });
    }

    @Override
    public void downloadFile(String fileUrl) {
        AsyncHttpClient client = new AsyncHttpClient();
        String outputURL = "https:" + fileUrl;
        // The handler writes the response body to a temporary file, which onSuccess receives as
        // response.
        client.get(outputURL, new FileAsyncHttpResponseHandler(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                File pdfFile = savePDFFile(response);
                // copyFile deletes the target when copying fails, so exists() is the only sign of
                // a good copy.
                if (pdfFile.exists()) {
                    cloudConvertListener.onSuccess(pdfFile);
                } else {
                    cloudConvertListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File errorResponse) {
                cloudConvertListener.onFailure();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Progress is only handed to the superclass and is not forwarded to the listener.
                super.onProgress(bytesWritten, totalSize);
            }
        });
    }

    @Override
    public int getProgressPercentage(long bytesWritten, long totalSize) {
        // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. When totalSize is 0, the double
        // division yields infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        return (int) ((bytesWritten * 1.0 / totalSize) * 100);
    }

    @Override
    public void prepareUploadFile(Uri fileInput, final PrepareUploadingFileCallback callback) {
        // onPreExecute works out the target file, doInBackground copies the Uri's content into it
        // on a worker thread, and onPostExecute reports the result.
        new AsyncTask<Void, Void, Boolean>() {
            String fileName;
            File cacheFolder, file;
            @Override
            protected Boolean doInBackground(Void... voids) {
                try
                {
                    // Rejects a name whose canonical path lies outside the Cache folder; for
                    // example, a name such as "../x" resolves one level up and fails this test.
                    if (!file.getCanonicalPath().startsWith(cacheFolder.getCanonicalPath() + File.separator)) {
                        return false;
                    }
                    InputStream inputStream = context.getContentResolver().openInputStream(fileInput);
                    OutputStream output = new FileOutputStream (file);
                    final byte[] buffer = new byte[1024];
                    int size;

                    // A read count of 0 or -1 ends the copy.
                    while ((size = inputStream.read (buffer)) > 0) {
                        output.write(buffer, 0, size);
                    }
                    output.close();
                    inputStream.close();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                if (aBoolean)
                    callback.onSuccess(fileName, file);
                else
                    callback.onFailure();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The copy goes into a "Cache" subfolder inside the app's cache directory.
                cacheFolder = new File(context.getCacheDir() + File.separator + "Cache");

                if (!cacheFolder.exists()) {
                    cacheFolder.mkdirs();
                }

                fileName = FileUtil.getFileName(context, fileInput);
                // The file is named after the Uri's display name, so two inputs with the same name
                // overwrite each other.
                file = new File (cacheFolder, fileName);
            }
        }.execute();
    }

    @Override
    public void updateConversionProgress() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get("https:" + processUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                cloudConvertListener.onFailure();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject dataResponse = new JSONObject(new String(responseBody));
                    updateProgress(dataResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    cloudConvertListener.onFailure();
                }
            }
        });
    }

    @Override
    public void uploadFile(String uploadUrl, final File fileWillBeUploaded) {
        try {
            Log.d("upload url", uploadUrl);
            Log.d("upload file", fileWillBeUploaded.getAbsolutePath());
            RequestParams params = new RequestParams();
            // Forces a multipart body, with the file sent as the part named "file".
            params.setForceMultipartEntityContentType(true);
            params.put("file", fileWillBeUploaded);
            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(600000);
            client.put(uploadUrl, params, new AsyncHttpResponseHandler() {

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    error.printStackTrace();
                    cloudConvertListener.onFailure();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.d("UPLOAD", new String(responseBody));
                    // The local file is deleted once the server accepts it, so converting again
                    // needs a fresh copy.
                    boolean deleteResult = fileWillBeUploaded.delete();
                    Log.d("DELETE", "delete: " + fileWillBeUploaded.getAbsolutePath() + ": "
                            + deleteResult);
                    // The first status check happens 3.5 s after the upload; after that,
                    // updateProgress keeps the same interval.
                    new Handler().postDelayed(() -> updateConversionProgress(), 3500);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            cloudConvertListener.onFailure();
        }

    }
}
