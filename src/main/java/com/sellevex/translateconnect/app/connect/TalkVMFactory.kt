/*
 * Builds TalkVM instances for a ViewModelProvider from the repositories, helpers and panel id
 * given to this factory's constructor. The factory holds only these references, so each create
 * call makes a new TalkVM that shares the same dependencies.
 */
package com.sellevex.translateconnect.app.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.premium.PremiumHelper
import com.sellevex.translateconnect.app.onedevice.view.TalkVM
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

class TalkVMFactory(
        private val mUserMetadataRepository: UserMetadataRepository,
        private val mPremiumHelper: PremiumHelper,
        private val premiumPanelId : String,
        private val mTooltipRepository: TooltipRepository?,
        private val languageHistoryV2: LanguageHistoryV2,
        private val languageHelper: LanguageHelper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of TalkVM, such as ViewModel
        // itself, and the unchecked cast to T holds because a TalkVM is a T.
        if (modelClass.isAssignableFrom(TalkVM::class.java)) {
            return TalkVM(mPremiumHelper, mUserMetadataRepository, premiumPanelId, mTooltipRepository, languageHistoryV2, languageHelper
            ) as T
        }
        // Any other class throws instead of returning a value.
        throw UnsupportedOperationException(
                "ViewModel '" + modelClass.name + "' is not supported in this factory"
        )
    }
}
