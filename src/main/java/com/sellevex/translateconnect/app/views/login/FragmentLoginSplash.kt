/*
 * Shows the login splash screen: a looping background video behind buttons that forward clicks to
 * the activity-scoped LoginSplashVM or its ConnectLoginDelegate. onCreate injects the factory,
 * reads the Facebook flag from the arguments, obtains the view model and creates the player.
 * onCreateView then wires the buttons and starts playback once the video surface reports its size.
 * The player lives from onCreate to onDestroy, so one instance outlives any views recreated in
 * between.
 */
package com.sellevex.translateconnect.app.views.login

import android.media.MediaPlayer
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentLoginSplashBinding
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface

import javax.inject.Inject

class FragmentLoginSplash : Fragment() {

    @Inject
    lateinit var loginSplashVMFactory: LoginSplashVMFactory

    private lateinit var loginSplashVM: LoginSplashVM
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Defaults to true when no arguments are given; newInstance always sets the key.
     */
    private var fbLoginEnabled: Boolean = true

    companion object {
        private const val K_ENABLE_FB_LOGIN = "K_ENABLE_FB_LOGIN"

        fun newInstance(fbLogin: Boolean = true): FragmentLoginSplash {
            val args = Bundle().apply { putBoolean(K_ENABLE_FB_LOGIN, fbLogin) }
            return FragmentLoginSplash().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((requireActivity().application) as ConnectDIInterface).diManager.appComponent.inject(this)
        // Falls back to the current value both when arguments is null and when the key is missing.
        fbLoginEnabled = arguments?.getBoolean(K_ENABLE_FB_LOGIN, fbLoginEnabled) ?: fbLoginEnabled
        // Scoped to the activity, so other fragments of the same activity get the same view model
        // instance.
        loginSplashVM = ViewModelProviders.of(requireActivity(), loginSplashVMFactory)[LoginSplashVM::class.java]
        // create returns null if the resource cannot be prepared, hence the nullable field and the
        // safe calls.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.background_video)
        mediaPlayer?.isLooping = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TranslateConnectFragmentLoginSplashBinding.inflate(inflater, container, false)
        with (binding) {
            buttonLoginFacebook.apply {
                setOnClickListener { loginSplashVM.loginWithFacebook() }
                visibility = if (fbLoginEnabled) View.VISIBLE else View.GONE
            }
            buttonLogin.setOnClickListener { loginSplashVM.login() }
            buttonRegister.setOnClickListener {
                // Passing null clears any earlier emailToRegister.
                loginSplashVM.connectLoginDelegate.register(null)
            }
            imageViewBack.setOnClickListener { requireActivity().onBackPressed() }
            textViewDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            sfcVideo.holder.addCallback(object : SurfaceHolder.Callback {
                // Fires after the surface is created and again on each size or format change, and
                // every call rebinds the display and calls start.
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    mediaPlayer?.apply {
                        setDisplay(holder)
                        start()
                    }
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    // NOP
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // NOP
                }
            })
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

}
