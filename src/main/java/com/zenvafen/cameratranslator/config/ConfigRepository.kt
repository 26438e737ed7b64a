/*
 * Downloads the application configuration, parses the JSON into AppConfig with Gson and shares the
 * latest result with every subscriber. loadConfig starts a download only while the connecting flag
 * is clear. The flag stays set after a success, so later calls reuse the cached result. A failed
 * download clears the flag again, so the next getSubscriptionConfig or getServersKeys call
 * retries.
 */
package com.zenvafen.cameratranslator.config

import com.google.gson.Gson

import com.zenvafen.configurationClient.rx.AppConfigHelperRx

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class ConfigRepository(appConfigHelperRx: AppConfigHelperRx) {

    private val connecting = AtomicBoolean(false)

    private lateinit var subscription: ConnectableObservable<AppConfig>

    private val observableConfig: Single<AppConfig> =
        appConfigHelperRx.downloadApplicationConfiguration().map {
            Gson().fromJson(it, AppConfig::class.java)
        }.doOnError { e: Throwable? ->
            Timber.e(e,"Error al cargar la configuración")
            connecting.set(false)
        }

    fun getServersKeys(): Observable<ServersKeys> {
        return getSubscriptionConfig().map { it.keys }
    }

    @Synchronized
    fun getSubscriptionConfig(): Observable<AppConfig> {
        loadConfig()
        return subscription
    }

    @Synchronized
    fun loadConfig() {
        if (connecting.compareAndSet(false, true)) {
            // replay(1) followed by an immediate connect starts the download on the io scheduler
            // right away. Later subscribers then receive the one cached AppConfig without
            // triggering another request.
            subscription = observableConfig
                .toObservable()
                .subscribeOn(Schedulers.io())
                .replay(1)
            subscription.connect()
        }
    }

}
