/*
 * Collects audio fragments streamed by an HMS TTS engine, keyed by offset. On event 7 without
 * interruption, it writes them as one WAV file through FilesUtil and relays the Rx result to the
 * FileCallBack. After destroy(), the pending write is disposed and the callback is dropped, so
 * nothing more is reported.
 */
package com.zenvafen.helper.tts.huawei

import android.os.Bundle
import android.util.Pair

import com.huawei.hms.mlsdk.tts.MLTtsAudioFragment
import com.huawei.hms.mlsdk.tts.MLTtsCallback
import com.huawei.hms.mlsdk.tts.MLTtsError
import com.huawei.hms.mlsdk.tts.MLTtsWarn
import com.zenvafen.helper.FilesUtil
import com.zenvafen.helper.callback.FileCallBack
import com.sellevex.sound.tts.exception.TTSException
import com.sellevex.sound.tts.failover.TextToSpeechUtils

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.TreeMap

class HuaweiTtsCallback(val file:File, var callback: FileCallBack?):MLTtsCallback {

    /**
     * The TreeMap keeps fragments sorted by offset whatever their arrival order; a repeated offset
     * replaces the earlier fragment.
     */
    var audio: TreeMap<Int, ByteArray> = TreeMap<Int, ByteArray>()
    val numberOfChannels:Int = 1
    /**
     * Overwritten by each fragment, so the last fragment's format decides the bit depth: 2 gives
     * 16 bits per sample, anything else 8.
     */
    var format: Int = 2

    private fun getBitPerSample():Int{
        return if (format == 2) 16 else 8
    }

    // Joins the received fragments in offset order.
    private fun getCompleteAudio():ByteArray{
        // With no fragments received, an empty array is returned.
        var bytes = ByteArray(0)
        for ((_, value) in audio) {
            bytes += value
        }
        return bytes
    }

    private val mDisposables = CompositeDisposable()

    fun destroy(){
        // Disposing also makes any later add dispose its item at once, so no new write can start.
        mDisposables.dispose()
        callback = null
    }

    override fun onAudioAvailable(
        taskId: String?,
        audioFragment: MLTtsAudioFragment?,
        offset: Int,
        range: Pair<Int, Int>?,
        bundle: Bundle?
    ) {
        audioFragment?.let {
            audio[offset] = it.audioData
            format = it.audioFormat
        }
    }

    override fun onError(taskId: String?, err: MLTtsError?) {
        callback?.onError(TTSException("HuaweiTts error: ${err?.errorMsg}", TTSException.ERROR_TTS_FAIL_HMS))
    }

    override fun onEvent(taskId: String?, eventId: Int, bundle: Bundle?) {
        when(eventId) {
            5 -> {
            }
            6 -> {
            }
            7 ->
                if (bundle?.getBoolean("interrupted") != true && !mDisposables.isDisposed) {
                    mDisposables.add(
                        TextToSpeechUtils.callbackToRx(
                            FilesUtil.createWavFileRx(
                                file,
                                getCompleteAudio(),
                                16000,
                                numberOfChannels,
                                getBitPerSample()
                            ),
                            callback
                        )
                    )
                }
                else{
                    callback?.onError(TTSException("HuaweiTts error: hms interrupted", TTSException.ERROR_TTS_FAIL_HMS))
                }
            else -> {}
        }
    }

    override fun onRangeStart(taskId: String?, start: Int, end: Int) {
    }

    override fun onWarn(taskId: String?, warn: MLTtsWarn?) {
    }
}
