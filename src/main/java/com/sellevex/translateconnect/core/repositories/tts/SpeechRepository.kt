/*
 * Contract for producing an audio File for text in a language, given a directory and a file name.
 */
package com.sellevex.translateconnect.core.repositories.tts

import io.reactivex.Single

import java.io.File

interface SpeechRepository{

    fun speech(text : String, languageCode : String, dir: String, fileName : String): Single<File>


}
