/*
 * Static helpers for the TTS code: a shutdown that swallows errors, a bridge from an RxJava Single
 * of a file to a callback and a conversion built on it, and a scan of installed engine packages.
 */
package com.zenvafen.helper.tts.failover;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.callback.FileCallBack;
import com.zenvafen.helper.tts.TextToSpeechService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class TextToSpeechUtils {

    /**
     * Ignores null and any exception from shutdown, so callers can pass any engine reference
     * without checks.
     */
    public static void attemptTtsShutdown(TextToSpeech tts) {
        if (tts != null) {
            try {
                tts.shutdown();
            } catch (Exception e) {
                /*
                 * No hay mucho que podamos hacer aquí, olvidarse del TTS y continuar
                 */
            }
        }
    }

    /**
     * Runs the Single on the io scheduler and delivers its result on the Android main thread. If
     * the returned disposable is disposed before the result arrives, the callback is not called.
     */
    public static DisposableSingleObserver<File> callbackToRx(Single<File> single, FileCallBack callback) {
        return single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<File>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(File parsedFile) {
                        callback.onSuccess(parsedFile);
                    }
                });
    }


    public static DisposableSingleObserver<File> convertFile(File file, TextToSpeechService.SpeechCallback callback) {
        // The source WAV file is deleted once conversion ends, whether it succeeded or failed.
        return TextToSpeechUtils.callbackToRx(FilesUtil.convertWavToMp3Rx(file).doFinally(file::delete), callback);
    }

    /**
     * Same scan with no excluded packages.
     */
    public static String reloadInstalledTtsEngines(PackageManager packageManager,
                                                   List<String> installedTtsEngines) {
        return reloadInstalledTtsEngines(packageManager, installedTtsEngines, null);
    }

    /**
     * Appends to installedTtsEngines without clearing it, so callers clear the list first. Returns
     * the package of the last kept engine flagged as a system app, or null if there is none.
     */
    public static String reloadInstalledTtsEngines(PackageManager packageManager,
                                                   List<String> installedTtsEngines,
                                                   List<String> excludedPackages) {
        String defaultTtsEnginePackageName = null;

        /*
         * Todos los motores TTS disponibles en el sistema
         */
        List<ResolveInfo> availableTtsEngines =
                packageManager
                        .queryIntentServices(
                                new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE),
                                PackageManager.GET_SERVICES);

        /*
         * Se devuelve como motor por defecto el último motor del sistema encontrado
         */
        for (ResolveInfo availableTtsEngine : availableTtsEngines) {
            ApplicationInfo info = availableTtsEngine.serviceInfo.applicationInfo;
            String packageName = availableTtsEngine.serviceInfo.packageName;

            /*
             * Ignorar los paquetes sin nombre y los excluidos
             */
            if (availableTtsEngine.serviceInfo.packageName != null && (excludedPackages == null ||
                    !excludedPackages.contains(availableTtsEngine.serviceInfo.packageName))) {
                installedTtsEngines.add(availableTtsEngine.serviceInfo.packageName);

                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    defaultTtsEnginePackageName = packageName;
                }
            }
        }

        return defaultTtsEnginePackageName;
    }
}
