package com.zenvafen.cameratranslator.sections.historyfav.vm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.Translation
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Favourites on the History tab: a history item made favourite is listed and stored as one; taken
 * out again it leaves the list, and undo brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class VMHistoryFavTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aHistoryItemIsMadeFavouriteAndTakenOutWithUndo() {
        val languageHelper = LanguageHelperImpl(context, true)
        val preferences = ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val translator = TranslatorService(context, languageHelper, MicrosoftTranslatorServiceV3(context), GoogleTranslateService(),
            NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient()))
        val repository = TranslateCoroutineRepositoryImpl(translator, PriridexApiClient(), { emptyMap() },
            TranslationDatabaseManagerHelper(context), ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences)))
        val id = runBlocking { repository.insertInBBDD(Translation("en", "es", "Good morning", "Buenos días", null)).id }

        val vm = VMHistoryFav(UnpaidPremiumHelper(), repository, languageHelper).vmTranslations
        waitFor { vm.translations.list.isNotEmpty() }
        vm.translations.list.single().doFav()
        waitFor { runBlocking { repository.isFav(id) } }
        assertEquals(listOf(id), vm.translationsFav.list.map { it.id })

        vm.translationsFav.list.single().unFav()
        waitFor { !runBlocking { repository.isFav(id) } }
        assertTrue(vm.translationsFav.list.isEmpty())

        vm.undoRemoveFav()
        waitFor { runBlocking { repository.isFav(id) } }
        assertEquals(listOf("Good morning"), vm.translationsFav.list.map { it.textSource })
        assertFalse(vm.translations.list.isEmpty())
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
