/*
 * Implements AppConfigService by fetching the configuration through AppConfigHelper, handing it to
 * the AppConfigManager and reporting the outcome through the callback.
 */
package com.zenvafen.cameratranslator.config;

import com.zenvafen.configurationClient.AppConfigHelper;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;

import timber.log.Timber;

public class AppConfigServiceImpl implements AppConfigService {

    private final AppConfigHelper mAppConfigHelper;

    public AppConfigServiceImpl (AppConfigHelper.Parameters ... parameters){
        mAppConfigHelper = new AppConfigHelper(parameters, false);
    }

    @Override
    public void downloadAppConfig(AppConfigManager appConfigManager, AppConfigCallback appConfigCallback) {
        // The helper call returns the configuration directly, so the download finishes inside this
        // method. Because onSuccess sits inside the try, an exception it throws also triggers
        // onFailure.
        try {
            appConfigManager.setAppConfig(mAppConfigHelper.downloadApplicationConfiguration());
            appConfigCallback.onSuccess();
        } catch (Exception e) {
            Timber.e(e, "Error al obtener la configuración del servidor");
            appConfigCallback.onFailure();
        }
    }

}
