/*
 * Displays the policy screen and turns the view model's UIPolicyMessage values into actions. An
 * accept message becomes an empty fragment result under K_ACCEPT on the parent fragment manager.
 * An open-url message starts a VIEW intent. A host hears acceptance only by calling
 * configureAcceptListener on the same manager that holds this fragment.
 */
package com.zenvafen.cameratranslator.sections.policy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.dagger.fragment.FragmentBaseVmDagger
import com.zenvafen.cameratranslator.sections.policy.databinding.FragmentPolicyBinding
import com.zenvafen.cameratranslator.sections.policy.messages.UIPolicyMessage
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData

class PolicyFragment :
    FragmentBaseVmDagger<FragmentPolicyBinding, VMPolicyData>() {

    override val classVM: Class<VMPolicyData>
        get() = VMPolicyData::class.java

    override val layout: Int
        get() = R.layout.fragment_policy

    override val bindingVariable: Int
        get() = BR.vm

    private fun notifyAccept() {
        // The bundle stays empty because only the result key carries meaning.
        parentFragmentManager.setFragmentResult(K_ACCEPT, Bundle())
    }

    private fun openUrl(url: String) {
        // If no app can handle the VIEW intent, startActivity throws ActivityNotFoundException,
        // which is shown as a toast instead.
        val uri = Uri.parse(url)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (activity: ActivityNotFoundException) {
            showToast(R.string.mal_activity_exception)
        }
    }

    private fun processMessage(msg: UIPolicyMessage) {
        when (msg) {
            is UIPolicyMessage.AcceptPP -> {
                notifyAccept()
            }

            is UIPolicyMessage.OpenUrl -> openUrl(msg.url)
        }
    }

    /**
     * Policy messages are handled here, and every other custom message falls through to the base
     * class.
     */
    override fun customMessage(message: UIMessageCustom) {
        when (message) {
            is UIPolicyMessage -> processMessage(message)
            else -> super.customMessage(message)
        }
    }


    companion object {
        private const val K_ACCEPT = "k_accept"

        fun configureAcceptListener(
            fragmentManager: FragmentManager,
            owner: LifecycleOwner,
            listener: () -> Unit
        ) {
            // Delivery is tied to the owner's lifecycle: the listener runs only while the owner is
            // at least started and is removed when it is destroyed. The key check repeats the
            // filtering that the registration already does.
            fragmentManager.setFragmentResultListener(
                K_ACCEPT,
                owner
            ) { requestAccept, _ ->
                if (requestAccept == K_ACCEPT) {
                    listener()
                }
            }
        }
    }
}
