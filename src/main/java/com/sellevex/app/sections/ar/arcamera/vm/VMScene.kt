/*
 * Tracks which AR feature page the scene shows and whether the camera should face front. The page
 * is set from the shared view model's initFeature when it is attached, and frontCamera depends on
 * that page.
 */
package com.sellevex.app.sections.ar.arcamera.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraShared
import com.sellevex.delegate.LiveDataIntDelegate
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class VMScene @Inject constructor(
    premiumHelper: PremiumHelper,
    private val configAppRepository: ConfigAppRepository
) : VMBaseApp(premiumHelper) {
    private var viewModelShared: VMArCameraShared? = null
    /**
     * viewModelShared is still null while this initializer runs, so the page always starts at 0
     * until setSharedViewModel runs.
     */
    private val _currentItem = MutableLiveData(viewModelShared?.initFeature ?: 0)
    val positionDelegate = LiveDataIntDelegate(_currentItem, 1)

    fun setSharedViewModel(viewModelShared: VMArCameraShared) {
        if (this.viewModelShared == null) {
            this.viewModelShared = viewModelShared
            _currentItem.value = viewModelShared.initFeature
            viewModelScope.launch {
                with(viewModelShared) {
                    this@VMScene.putPremium(isPremium, true)
                    putSharedMessages(this@VMScene)
                }
            }
        }
    }

    /**
     * Page 0 always reports the back camera, and any other page uses the stored preference; for
     * example, value 1 with cameraFront true gives true.
     */
    val frontCamera get() = if (positionDelegate.getActualValueStatic() == 0) false else configAppRepository.cameraFront

}
