/*
 * Works out which on-device TTS model frameworks are available and builds an engine for a given
 * model name. loadModuleInfos parses the modelModules array of the tts_sdk_model_config.json asset
 * into ModuleInfoBean objects, and the other methods walk that tree of modules, languages and
 * speakers. A framework counts as installed when the app manifest holds a non-empty meta-data
 * value under a key ending in that framework's name, which readMetaData looks up. The asset is not
 * cached: each lookup method reads and parses it again on every call. createEngine and
 * getSpeakersByAccuracy are synchronized on the class.
 */
package com.huawei.hms.mlsdk.tts.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.synthesis.Logger;
import com.huawei.hms.mlsdk.synthesis.TextBuilder;
import com.huawei.hms.mlsdk.tts.model.LanguageInfo;
import com.huawei.hms.mlsdk.tts.model.ModuleInfoBean;
import com.huawei.hms.mlsdk.tts.model.SpeakerInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TtsModelUtil {
    /**
     * Returns the string stored under name in this app's manifest meta-data. The result is an
     * empty string when the key is absent, when the app has no meta-data bundle, or when the
     * package lookup fails. Callers treat any non-empty value as present.
     */
    public static String readMetaData(Context context, String name) {
        ApplicationInfo appInfo;
        String metaData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                metaData = appInfo.metaData.getString(name, "");
            } else {
                Logger.info("RemoteOnDeviceUtil", "appInfo is null or appInfo metaData is null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("RemoteOnDeviceUtil", "PackageManager.NameNotFoundException = " + e.getMessage());
        }
        return metaData;
    }

    /**
     * Reads the config asset into one string and deserialises its modelModules array with Gson. A
     * read error leaves the buffer empty or partial, so JSON parsing then fails. Any JSON error,
     * including a missing modelModules key, returns an empty list rather than null.
     */
    public static List<ModuleInfoBean> loadModuleInfos() {
        Context context = MLApplication.getInstance().getAppContext();
        // 读取assets中的模型配置文件
        StringBuilder content = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open("tts_sdk_model_config.json"),
                    StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, which JSON allows because newlines between
                // tokens are only whitespace.
                content.append(line);
            }
        } catch (IOException e) {
            SmartLog.e("FileUtils", "file read failed:" + e.getMessage());
        } finally {
            // Each reader is closed in its own try, so a failure closing the first still lets the
            // second be closed.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    TextBuilder.logError(e, new StringBuilder("readFile close stream failed: "), "FileUtils");
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    TextBuilder.logError(e, new StringBuilder("readFile close stream failed: "), "FileUtils");
                }
            }
        }
        SmartLog.d("FileUtils", content.toString());
        String configJson = content.toString().trim();
        List<ModuleInfoBean> modelInfos = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            JSONArray modelModules = jsonObject.getJSONArray("modelModules");
            Gson gson = new Gson();
            modelInfos = gson.fromJson(modelModules.toString(), new TypeToken<List<ModuleInfoBean>>() {
            }.getType());
        } catch (JSONException e) {
            Logger.error("RemoteOnDeviceUtil", e.getMessage());
        }
        return modelInfos;
    }


    /**
     * Collects every speaker whose model accuracy level equals accuracy, taken only from modules
     * whose framework is installed. The outer loop runs over installed frameworks, so results are
     * grouped by framework in config order. With no installed framework or no match, the list is
     * empty.
     */
    public static synchronized List<SpeakerInfo> getSpeakersByAccuracy(String accuracy) {
        List<SpeakerInfo> targetAccuracySpeakers = new ArrayList<>();
        List<String> frameworks = getInstalledFrameworks();
        List<ModuleInfoBean> moduleInfoList = loadModuleInfos();

        for (String framework : frameworks) {
            for (ModuleInfoBean moduleInfo : moduleInfoList) {
                if (framework.equals(moduleInfo.getFramework())) {
                    List<LanguageInfo> languages = moduleInfo.getLanguages();
                    if (languages != null && languages.size() > 0) {
                        // 遍历SpeakerInfo列表，找到指定精度等级的Speaker
                        for (LanguageInfo languageInfo : languages) {
                            List<SpeakerInfo> speakerInfoList = languageInfo.getSpeakers();
                            for (SpeakerInfo speakerInfo : speakerInfoList) {
                                if (speakerInfo.getModelAccuracyLevel().equals(accuracy)) {
                                    targetAccuracySpeakers.add(speakerInfo);
                                }
                            }
                        }
                    }
                }
            }
        }

        return targetAccuracySpeakers;
    }

    /**
     * 从模块信息中收集所有的模型名
     */
    private static List<String> collectModelNames(List<ModuleInfoBean> modelInfos) {
        // Flattens modules, languages and speakers in config order. Null or empty language and
        // speaker lists are skipped, and a model name shared by two speakers appears twice.
        List<String> models = new ArrayList<>();
        List<ModuleInfoBean> moduleInfoList = modelInfos;
        for (ModuleInfoBean moduleInfo : moduleInfoList) {
            List<LanguageInfo> languages = moduleInfo.getLanguages();
            if (languages != null && languages.size() > 0) {
                for (LanguageInfo languageInfo : languages) {
                    List<SpeakerInfo> speakerInfoList = languageInfo.getSpeakers();
                    if (speakerInfoList != null && speakerInfoList.size() > 0) {
                        for (SpeakerInfo speakerInfo : speakerInfoList) {
                            models.add(speakerInfo.getModelName());
                        }
                    }
                }
            }
        }
        return models;
    }

    /**
     * 创建对应的引擎
     *
     * @param modelName 模型名
     */
    public static synchronized TtsEngine createEngine(String modelName) throws RuntimeException {
        // Picks a module in two passes. The first pass runs only if modelName is some speaker's
        // model name: it takes the first module whose framework is a substring of modelName and is
        // installed per readMetaData. Example: with frameworks alpha (not installed) and beta
        // (installed), the listed name beta_voice picks beta here.
        TtsEngine engine = null;
        Context context = MLApplication.getInstance().getAppContext();
        ModuleInfoBean moduleInfoBean = null;
        List<ModuleInfoBean> modelInfos = loadModuleInfos();
        List<String> models = collectModelNames(modelInfos);
        Logger.debug("RemoteOnDeviceUtil", "support speakers list==" + new Gson().toJson(models));
        if (models.contains(modelName)) {
            for (ModuleInfoBean moduleInfo : modelInfos) {
                //获取支持引擎的framework
                if (modelName.contains(moduleInfo.getFramework())) {
                    //再判断压缩包是否存在
                    String availableFramework = readMetaData(context, "com.huawei.hms.client.service.name:" + "ml-computer-voice-tts-model-" + moduleInfo.getFramework());
                    if (!TextUtils.isEmpty(availableFramework)) {
                        moduleInfoBean = moduleInfo;
                        break;
                    }
                }
            }
        }
        if (moduleInfoBean == null) {
            // The fallback re-reads the config and ignores installation, so a name missing from
            // the speaker list still resolves if it contains a framework string.
            modelInfos = loadModuleInfos();
            for (ModuleInfoBean moduleInfo : modelInfos) {
                //获取支持引擎的framework
                if (modelName.contains(moduleInfo.getFramework())) {
                    moduleInfoBean = moduleInfo;
                    break;
                }
            }
        }
        // If no framework string is contained in modelName, moduleInfoBean is still null here and
        // no engine is created, so null is returned.
        if (moduleInfoBean != null && !TextUtils.isEmpty(moduleInfoBean.getFramework())) {
            // The framework name fixes both the creator class and the module name; for beta they
            // are com.huawei.hms.mlkit.tts.beta.TtsCreator and huawei_module_mlkit_tts_beta. An
            // empty framework is contained in every name, so if such a module is chosen above, the
            // check before this line leaves the result null.
            String engineClassName = "com.huawei.hms.mlkit.tts." + moduleInfoBean.getFramework() + ".TtsCreator";
            String moduleName = "huawei_module_mlkit_tts_" + moduleInfoBean.getFramework();
            engine = TtsEngineFactory.create(new ModuleInfo(moduleName, engineClassName, 10002300));
        }
        return engine;
    }


    /**
     * Lists every speaker's model name from the config, installed or not, in config order.
     */
    public static List<String> getModelNames() {
        List<ModuleInfoBean> modelInfoBeans = loadModuleInfos();
        return collectModelNames(modelInfoBeans);
    }

    /**
     * Returns, in config order, the framework of each config module whose meta-data key has a
     * non-empty value. An empty or unreadable config gives an empty list.
     */
    public static List<String> getInstalledFrameworks() {
        List<String> frameworkAvailableList = new ArrayList<>();
        Context context = MLApplication.getInstance().getAppContext();
        List<ModuleInfoBean> modelInfos = loadModuleInfos();
        if (modelInfos != null && modelInfos.size() > 0) {
            for (ModuleInfoBean modelInfo : modelInfos) {
                String frameworkAvailable = readMetaData(context, "com.huawei.hms.client.service.name:" + "ml-computer-voice-tts-model-" + modelInfo.getFramework());
                if (!TextUtils.isEmpty(frameworkAvailable)) {
                    frameworkAvailableList.add(modelInfo.getFramework());
                    Logger.info("RemoteOnDeviceUtil", "Invoke the algorithm APK of the " + modelInfo.getFramework());
                }
            }
        }
        return frameworkAvailableList;
    }
}
