/*
 * Contract and default behaviour for views driven by a VMBase view model. internalOnCreate
 * subscribes to the view model's custom and control message streams and passes each non-null
 * message to receiveMessage. controlMessage turns control messages into activity actions such as
 * finishing, recreating, toasts or keyboard changes. Binding takes two steps: preBind resets the
 * event channel and runs the optional initVM hook, and then, once binding is assigned, postBind
 * hands the view model to the layout.
 */
package com.sellevex.baseui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.sellevex.baseui.vm.DismissView
import com.sellevex.baseui.vm.FinishApp
import com.sellevex.baseui.vm.KeyBoardControl
import com.sellevex.baseui.vm.OnBackPressed
import com.sellevex.baseui.vm.OnError
import com.sellevex.baseui.vm.Recreate
import com.sellevex.baseui.vm.ShowToast
import com.sellevex.baseui.vm.UIMessage
import com.sellevex.baseui.vm.UIMessageControl
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.baseui.vm.VMBase
import com.sellevex.core.IntStringResource

interface IViewBaseVM<T : ViewDataBinding, V : VMBase> : IViewBase {

    val viewModelFactory: ViewModelProvider.Factory
    /**
     * Each read asks the provider again, and the store keyed by classVM returns the existing
     * instance if one was already created for this owner.
     */
    val viewModelInit: V get() = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[classVM]

    val lifecycleOwner: LifecycleOwner

    val viewModelStoreOwner: ViewModelStoreOwner

    val classVM: Class<V>

    val viewModel: V

    var binding: T

    val bindingVariable: Int

    fun internalOnCreate(savedInstanceState: Bundle?) {
        init()
        // Observers follow lifecycleOwner, so delivery stops when it is destroyed.
        viewModel.uiEventComunicator.uiEventLiveData.observe(lifecycleOwner, Observer<UIMessageCustom> {
            it?.let { receiveMessage(it) }
        })
        viewModel.uiEventComunicator.uiEventLiveDataControl.observe(lifecycleOwner, Observer<UIMessageControl> {
            it?.let { receiveMessage(it) }
        })
    }

    fun initVM() {}

    fun customMessage(message: UIMessageCustom) {}

    fun controlMessage(message: UIMessageControl) {
        when (message) {
            is FinishApp -> {
                // A non-null result is converted with toInt() and set as the activity result
                // before finishing.
                message.result?.let { activity?.setResult(it.toInt()) }
                activity?.finish()
            }
            is OnError -> onError(
                message.title.getValue(activity),
                message.text.getValue(activity),
                message.from
            )
            is OnBackPressed -> onBackPressed()
            is KeyBoardControl -> setVisibilityKeyboard(message.show)
            is ShowToast -> showToast(message.text)
            is Recreate -> activity?.recreate()
            is DismissView -> {} // Nothing to do
        }
    }

    fun onError(title: String?, text: String?, from: Int) {}

    fun receiveMessage(message: UIMessage) {
        when (message) {
            is UIMessageControl -> controlMessage(message)
            is UIMessageCustom -> customMessage(message)
            is KeyBoardControl -> setVisibilityKeyboard(message.show)
        }
    }

    fun postBind() {
        setVariables()
        // Setting the lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the values at once instead of on the next frame.
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
    }

    fun preBind() {
        viewModel.uiEventComunicator.initUiEvent()
        if (viewModel.initVM()) initVM()
    }

    fun setVariables() {
        binding.setVariable(bindingVariable, viewModel)
    }
}
