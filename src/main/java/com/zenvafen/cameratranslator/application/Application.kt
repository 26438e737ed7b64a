/*
 * Sets up the app process at start: it initializes Firebase and anonymous sign-in, builds the
 * Dagger component that fills the injected fields, then starts logging, the launch counter,
 * Crashlytics and the messaging topic. After that it acts as the dependency source for the
 * language-selection and connect modules, handing out the component's dialogs, the injected
 * presenter and manager, and injecting their activities. It also holds a flag for whether connect
 * notifications are shown. Connect launch requests are routed to the loading screen with the given
 * arguments.
 */
package com.zenvafen.cameratranslator.application

import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.sellevex.helper.languages.selector.LanguageSelectionInjector
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.mlsdk.common.MLApplication
import com.zenvafen.cameratranslator.application.di.app.ApplicationComponent
import com.zenvafen.cameratranslator.application.di.app.DaggerApplicationComponent
import com.zenvafen.cameratranslator.common.launchers.loading.LoadingLauncher
import com.zenvafen.cameratranslator.helpers.logs.LogHelper
import com.zenvafen.cameratranslator.helpers.rx.RxHelper
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.helper.AppLaunchCount

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import timber.log.Timber

class Application : MultiDexApplication(), LanguageSelectionInjector, ConnectDIInterface, HasAndroidInjector {

    /**
     * Read and written through the connect interface, possibly from different threads; volatile
     * makes each write visible to later reads without locking.
     */
    @Volatile
    private var mConnectNotificationsManaged: Boolean = false

    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var languageSelectionPresenterO: LanguageSelectionPresenter
    @Inject
    lateinit var connectDIManager: ConnectDIManager

    override fun androidInjector(): AndroidInjector<Any> {
        return activityInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything that
        // onCreate starts.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Must come first, because the FirebaseAuth and messaging calls below need the default
        // Firebase app to exist.
        FirebaseApp.initializeApp(this)

        if (FirebaseAuth.getInstance().currentUser == null)
            FirebaseAuth.getInstance().signInAnonymously()

        // Builds the component and fills the lateinit fields; if the interface getters or
        // inject(activity) were called before this, they would throw
        // UninitializedPropertyAccessException.
        injectMembers()
        super.onCreate()

        RxHelper.init()
        LogHelper.init()
        initCounters()
        configureFCM()
        otherInit()
    }

    private fun configureFCM() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val topic = "TOPIC_NO_PREMIUM"
        // On completion logs, for example, "Successful in the subscription to topic
        // 'TOPIC_NO_PREMIUM'"; a failure is logged as Error and is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    val msg = "%s in the subscription to topic '%s'"
                    val request = if (task.isSuccessful) "Successful" else "Error"
                    Timber.d(msg, request, topic)
                }
    }

    private fun initCounters() {
        // init must run before getInstance so that the counter exists before this launch is
        // counted.
        AppLaunchCount.init(this)
        AppLaunchCount.getInstance().increaseLaunchCount()
    }

    private fun injectMembers() {
        applicationComponent = DaggerApplicationComponent.builder()
                .application(this)
                .build()
        applicationComponent.inject(this)
    }

    private fun otherInit() {
        MLApplication.getInstance().setApiKey("YOUR_HMS_API_KEY")
        if (FirebaseAuth.getInstance().currentUser == null) {
            FirebaseAuth.getInstance().signInAnonymously()
        }
    }

    override fun getAuthorityProvider(): String {
        return "com.zenvafen.cameratranslator.provider"
    }

    override fun getLanguageSelectionDialogManager(): LanguageSelectionDialogs {
        return applicationComponent.languageSelectionDialogsManager
    }

    override fun getLanguageSelectionPresenter(): LanguageSelectionPresenter {
        return languageSelectionPresenterO
    }

    override fun inject(activity: LanguageSelectionActivity) {
        applicationComponent.inject(activity)
    }

    override fun isShowingConnectNotifications(): Boolean = mConnectNotificationsManaged

    override fun setShowingConnectNotifications(managed: Boolean) {
        mConnectNotificationsManaged = managed;
    }

    override fun getDIManager(): ConnectDIManager = connectDIManager

    override fun startAppAndProcess(arguments: Bundle, target: ConnectDIInterface.Target) {
        // Both connect targets pass the arguments on; any other target starts the normal loading
        // flow and ignores the arguments.
        when (target) {
            ConnectDIInterface.Target.TRANSLATE_CONNECT_CHAT -> LoadingLauncher.launchForConnectChat(this, arguments)
            ConnectDIInterface.Target.TRANSLATE_CONNECT -> LoadingLauncher.launchForConnect(this, arguments)
            else -> LoadingLauncher.launch(this)
        }
    }
}
