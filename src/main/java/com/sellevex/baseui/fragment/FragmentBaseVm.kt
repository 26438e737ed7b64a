/*
 * A DialogFragment base that ties a data-bound layout and a view model to the fragment lifecycle
 * and asks for a list of runtime permissions. onCreate, onCreateView and onDetach pass control to
 * the internal hooks of IFragmentBaseVm. onResume starts the permission request once. Its result
 * either closes the host activity or hands a settings launcher to a subclass hook, and that
 * launcher's own result checks the permissions again.
 */
package com.sellevex.baseui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.sellevex.baseui.vm.VMBase

abstract class FragmentBaseVm<T : ViewDataBinding, V : VMBase> : DialogFragment(),
    IFragmentBaseVm<T, V> {
    /**
     * Built from viewModelInit on first read, then reused for the fragment's lifetime.
     */
    override val viewModel: V by lazy { viewModelInit }
    override var toast: Toast? = null
    override lateinit var binding: T
    override lateinit var root: View

    override val lifecycleOwner: LifecycleOwner
        get() = this
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires this
     * before the fragment is created. When the launched activity returns, the permissions are
     * checked again, and the host activity is closed if any are still missing.
     */
    @Suppress("UNCHECKED_CAST")
    protected open val configurationPermissionsRequiredLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!getAllGrantedPermission(permissionRequiredNeeded)) {
                activity?.finish()
            }
        }

    /**
     * Handles the system permission prompt. If any permission was refused and no rationale should
     * be shown, for example after the user chose not to be asked again, control goes to the
     * subclass hook with the settings launcher; otherwise the host activity is closed.
     */
    protected open val requestPermissionsRequiredLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (!isAllGranted(result)) {
                if (!shouldShowRequestPermissionRationaleCompat(permissionRequiredNeeded)) {
                    onNoShowRequestPermissionRationaleDenied(configurationPermissionsRequiredLauncher)
                } else {
                    activity?.finish()
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    override val fragmentActivity: FragmentActivity?
        get() = getActivity()
    /**
     * Stops onResume from asking again, since closing the permission dialog resumes the fragment.
     * It lives only on this instance and is not saved in the state bundle.
     */
    private var permissionRequiredAsked = false
    override val fragmentContext: Context?
        get() = context

    /**
     * Does nothing by default, so the fragment stays open. Subclasses can launch
     * configurationLauncher with a settings intent, and its result is checked again.
     */
    protected open fun onNoShowRequestPermissionRationaleDenied(configurationLauncher: ActivityResultLauncher<Intent>) {

    }

    val viewModelLegacy: V
        get() = viewModel


    override fun callDismissAllowingStateLoss() {
        dismissAllowingStateLoss()
    }

    /**
     * Permissions
     */
    open var permissionRequiredNeeded: List<String> = emptyList()

    override fun onResume() {
        super.onResume()
        if (!getAllGrantedPermission(permissionRequiredNeeded) && !permissionRequiredAsked) {
            permissionRequiredAsked = true
            requestPermissionsRequiredLauncher.launch(permissionRequiredNeeded.toTypedArray())
        }
    }

    /**
     * Stops at the first refused entry and returns false; an empty map yields true.
     */
    protected fun isAllGranted(granted: Map<String, Boolean>): Boolean {
        granted.entries.forEach {
            if (!it.value) {
                return false
            }
        }
        return true
    }

    /**
     * This block is fist called new Fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalOnCreate(savedInstanceState)
    }

    /**
     * Bound UI
     * Set bind
     * Setup UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding, UI setup and storing the root all happen in internalOnCreateView of the
        // interface.
        return internalOnCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels a pending toast so it is not left showing after the fragment leaves its
        // activity.
        internalOnDetach()
    }

}
