/*
 * Static helpers for Android text-to-speech work: shutting down an engine while ignoring its
 * errors, converting a WAV file to MP3 and reporting the result through a callback, and collecting
 * the package names of installed TTS engines. convertFile builds the conversion Single and hands
 * it to callbackToRx. callbackToRx runs that work on the io scheduler and delivers the result on
 * the Android main thread. reloadInstalledTtsEngines adds to a list the caller supplies and
 * returns the package name of a system engine, or null.
 */
package com.sellevex.sound.tts.failover;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;

import com.sellevex.sound.converter.FilesSoundUtils;
import com.sellevex.sound.tts.TextToSpeechService;
import com.zenvafen.helper.callback.FileCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class TextToSpeechUtils {

    public static void attemptTtsShutdown(TextToSpeech tts) {
        if (tts != null) {
            try {
                // Any exception thrown by shutdown is caught and discarded, so callers can use
                // this on an engine in any state.
                tts.shutdown();
            } catch (Exception e) {}
        }
    }

    public static DisposableSingleObserver<File> convertFile(File inputFile, TextToSpeechService.SpeechCallback callback) {

        return callbackToRx(
                FilesSoundUtils.convertWavToMp3Rx(inputFile)
                        .doFinally(inputFile::delete)
                , callback);
    }

    public static DisposableSingleObserver<File> callbackToRx(Single<File> fileSingle, FileCallBack callBack){

        // The returned observer is also the subscription's Disposable; disposing it stops the
        // callback from being invoked.
        return fileSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        callBack.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }
                })
                ;
    }


    public static String reloadInstalledTtsEngines(PackageManager packageManager, List<String> installedPackageNames) {
        return reloadInstalledTtsEngines(packageManager, installedPackageNames, null);
    }

    public static String reloadInstalledTtsEngines(PackageManager packageManager, List<String> installedPackageNames, List<String> exceptions) {
        String defaultTtsPackage = null;
        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        // Asks the package manager for every service that handles the TTS service intent.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent,
                PackageManager.GET_SERVICES);
        for (ResolveInfo resolveInfo : resolveInfos) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            ApplicationInfo applicationInfo = serviceInfo.applicationInfo;
            String engineName = serviceInfo.packageName;
            // Entries with a null package name or a name in exceptions are skipped; a null
            // exceptions list excludes nothing.
            if (serviceInfo.packageName == null || (exceptions != null && exceptions.contains(serviceInfo.packageName))) {
                continue;
            }
            // Names are appended without clearing the list first, so a list reused across calls
            // can hold duplicates.
            installedPackageNames.add(serviceInfo.packageName);
            // When several matching engines carry FLAG_SYSTEM, the last one in query order is
            // returned.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                defaultTtsPackage = engineName;
            }
        }
        return defaultTtsPackage;
    }
}
