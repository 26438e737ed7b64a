/*
 * Shows a dialog that offers to watch a rewarded video ad or go premium, with a countdown on
 * screen. newInstance stores two arguments, whether to load an ad and the countdown length in
 * milliseconds, and onCreateDialog reads both. The host activity must implement
 * VideoRewardListener, which onAttach checks, and it receives the click and ad events. Ad loading
 * state is held in ObservableBooleans that the bound layout reads through binding.ad, and the ad
 * callbacks update them.
 */
package com.zenvafen.ads.videorewards

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.zenvafen.ads.R
import com.zenvafen.ads.databinding.DialogVideoRewardBinding

class VideoRewardDialog : DialogFragment(), RewardedVideoAdListener {

    interface VideoRewardListener {
        fun goPremiumClicked()
        fun videoRewardWatched()
        fun videoRewardClosed(videoWatched: Boolean)
    }

    private lateinit var binding: DialogVideoRewardBinding
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    /**
     * Set only by onRewardedVideoCompleted; reported to the listener when the ad closes.
     */
    private var videoRewardWatched = false
    private var countDownTimer: CountDownTimer? = null
    private lateinit var mListener: VideoRewardListener

    // Indica si se debe mostrar texto de cargando
    private var isVideoRewardLoaded = ObservableBoolean()
    private var isVideoRewardFailed = ObservableBoolean()
    /**
     * Becomes true once loading ends either way, or at creation when no ad load is requested.
     */
    private var canHideProgress = ObservableBoolean()

    /**
     * Exposed for the bound layout, which receives this fragment as its ad variable.
     */
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    fun isVideoRewardLoaded(): ObservableBoolean {
        return isVideoRewardLoaded
    }

    @Suppress("unused", "MemberVisibilityCanBePrivate")
    fun isVideoRewardFailed(): ObservableBoolean {
        return isVideoRewardFailed
    }

    fun canHideProgress(): ObservableBoolean {
        return canHideProgress
    }

    //region LIFE CYCLE

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, the cast failure is rethrown and the
            // attach fails.
            this.mListener = context as VideoRewardListener
        } catch (e: ClassCastException) {
            throw ClassCastException("La actividad debe implementar el Listener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        binding = DialogVideoRewardBinding.inflate(inflater)

        // The transparent window background leaves only the layout's own drawing visible.
        val dialog =  builder.setView(binding.root).create()
        dialog.window?.let { window: Window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Gives the layout access to the click handlers and the observable state.
        binding.ad = this

        if(arguments != null){
            // Defaults to true when the key is missing.
            val canLoadVideoReward = arguments!!.getBoolean(K_LOAD_VIDEO_REWARD, true)
            val premiumHighLightText = getString(R.string.lib_ads_video_reward_premium)

            val stringBottomTxt: Int
            if (canLoadVideoReward) {
                stringBottomTxt = R.string.lib_ads_video_reward_with_video_body_2
                initVideoRewardAd()
            } else {
                stringBottomTxt = R.string.lib_ads_video_reward_without_video_body_2
                // With no ad to load, the progress is hidden at once and loaded stays false.
                isVideoRewardLoaded.set(false)
                canHideProgress.set(true)
            }
            // API 24 and above require the flags overload of fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.textViewBody2.text = Html.fromHtml(getString(stringBottomTxt, premiumHighLightText),
                    Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.textViewBody2.text = Html.fromHtml(getString(stringBottomTxt, premiumHighLightText))
            }
        }

        if(arguments != null){
            // A missing key gives 0.
            val time = arguments!!.getLong(K_COUNT_DOWN_TIME)
            initCountDown(time)
        }

        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the ticks, which write to binding, once the fragment is detached.
        countDownTimer?.cancel()
    }

    //endregion

    //region ON CLICK

    @Suppress("unused")
    fun onWatchVideoRewardClicked() {
        startRewardedVideoAd()
        // The dialog closes even when no ad was loaded and show was skipped.
        dismissAllowingStateLoss()
    }

    @Suppress("unused")
    fun onGoPremiumClicked() {
        mListener.goPremiumClicked()
        dismissAllowingStateLoss()
    }

    //endregion

    //region PRIVATE
    private fun initCountDown(timeStamp: Long) {
        //create CountDown timer calling "onTick" every second.
        countDownTimer = object : CountDownTimer(timeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //Convert milliseconds into hour,minute and seconds
                val hours = (millisUntilFinished / 3600000) % 24
                val minutes = (millisUntilFinished / 60000) % 60
                val seconds = (millisUntilFinished / 1000) % 60

                binding.textViewCountDown.text = resources.getString(R.string.lib_ads_video_reward_limit_count_down, hours, minutes, seconds)
            }

            override fun onFinish() {}
        }.start()
    }

    private fun initVideoRewardAd() {
        MobileAds.initialize(context, resources.getString(R.string.ad_video_reward_key))

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context)
        // The listener is registered before loadAd so that the load callbacks reach this fragment.
        mRewardedVideoAd.rewardedVideoAdListener = this

        loadRewardedVideoAd()
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(resources.getString(R.string.ad_video_reward_key),
            AdRequest.Builder().build())
    }

    private fun startRewardedVideoAd() {
        // When no ad is loaded yet, nothing is shown.
        if (mRewardedVideoAd.isLoaded) {
            mRewardedVideoAd.show()
        }
    }

    //endregion

    //region AD EVENTS
    override fun onRewardedVideoAdClosed() {
        // Tells the host whether the video finished before it was closed.
        mListener.videoRewardClosed(videoRewardWatched)
    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    override fun onRewardedVideoAdLoaded() {
        isVideoRewardLoaded.set(true)
        canHideProgress.set(true)
    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoStarted() {

    }

    override fun onRewarded(rewardItem: RewardItem?) {

    }

    /**
     * The error code is ignored; the progress is hidden and the failure flag drives the layout.
     */
    override fun onRewardedVideoAdFailedToLoad(i: Int) {
        isVideoRewardFailed.set(true)
        canHideProgress.set(true)
    }

    override fun onRewardedVideoCompleted() {
        // Set before notifying, so a later close reports true.
        videoRewardWatched = true
        mListener.videoRewardWatched()
    }
    //endregion

    companion object {
        private const val K_LOAD_VIDEO_REWARD = "load_video_reward"
        private const val K_COUNT_DOWN_TIME = "count_down_time"

        @JvmStatic
        fun newInstance(canLoadVideoReward: Boolean, time: Long): VideoRewardDialog {
            val dialog = VideoRewardDialog()
            val args = Bundle()
            args.putBoolean(K_LOAD_VIDEO_REWARD, canLoadVideoReward)
            args.putLong(K_COUNT_DOWN_TIME, time)
            dialog.arguments = args
            return dialog
        }
    }
}
