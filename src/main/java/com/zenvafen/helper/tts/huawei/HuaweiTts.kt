/*
 * Synthesizes text to a file with the HMS ML Kit TTS engine. Each call creates and tracks a new
 * engine, picks a supported language and the first speaker for it, then hands audio to a
 * HuaweiTtsCallback that writes the file and reports through FileCallBack. Engines and callbacks
 * accumulate in the public lists until clear() releases them all.
 */
package com.zenvafen.helper.tts.huawei

import com.huawei.hms.mlsdk.tts.MLTtsConfig
import com.huawei.hms.mlsdk.tts.MLTtsEngine
import com.huawei.hms.mlsdk.tts.MLTtsSpeaker
import com.zenvafen.helper.callback.FileCallBack
import com.sellevex.sound.tts.exception.TTSException

import java.io.File

class HuaweiTts (val hmsConfiguration: HuaweiTtsConfiguration){

    val huaweiTtsCallbacks = mutableListOf<HuaweiTtsCallback>()
    val huaweiTtsEngines = mutableListOf<MLTtsEngine>()

    private fun searchLanguage(result:MutableList<String>, mLanguage:String):Pair<Boolean, String>{
        return result.find {
            // This is a substring match, so "en" matches the first engine language containing it.
            // With no match, the configured default language is returned with false.
            it.contains(mLanguage)
        }?.let { Pair(true, it) } ?: kotlin.run { Pair(false, hmsConfiguration.defaultLanguage) }
    }

    private fun searchSpeaker(speakers:MutableList<MLTtsSpeaker>):String{
        // Falls back to "Female-zh" only when the engine lists no speaker.
        return speakers.takeIf { it.size > 0 }?.let{ it[0].name } ?: kotlin.run { "Female-zh" }
    }

    fun clear(){
        huaweiTtsCallbacks.forEach {
            it.destroy()
        }
        huaweiTtsEngines.forEach {
            it.shutdown()
        }
        huaweiTtsEngines.clear()
        huaweiTtsCallbacks.clear()
    }

    fun synthesizeToFile(file:File, language:String, text:String, callBack:FileCallBack){
        if(!hmsConfiguration.userHMS){
            callBack.onError(TTSException("HMS TTS no habilitado", TTSException.ERROR_TTS_CANT_USE_HMS))
        }
        else{
            // These values only create the engine; language and speaker are replaced below once
            // the supported languages are known.
            val config = MLTtsConfig().setLanguage("zh-Hans").setPerson("Female-zh").setSpeed(1.0f).setVolume(1.0f)
            val mlTtsEngine = MLTtsEngine(config)
            huaweiTtsEngines.add(mlTtsEngine)
            val languages = mlTtsEngine.languages
            val pairLanguage = searchLanguage(languages, language)

            // Missing languages fall back to the default only if userDefaultLanguage is set.
            if(!pairLanguage.first && !hmsConfiguration.userDefaultLanguage){
                mlTtsEngine.shutdown()
                callBack.onError(TTSException("Lenguage no soportado por HMS TTS", TTSException.ERROR_TTS_LANGUAGE_NOT_SUPPORTED_HMS))
            }
            else{
                val speakers = mlTtsEngine.getSpeaker(pairLanguage.second)
                val person = searchSpeaker(speakers)

                mlTtsEngine.updateConfig(config.setLanguage(pairLanguage.second).setPerson(person))

                val huaweiTtsCallback = HuaweiTtsCallback(file, callBack)
                huaweiTtsCallbacks.add(huaweiTtsCallback)
                mlTtsEngine.setTtsCallback(huaweiTtsCallback)
                mlTtsEngine.speak(text, 6)
            }
        }
    }
}
