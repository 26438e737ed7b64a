/*
 * Builds the speech chain as application singletons, each built on the one before. RobustTts gets
 * the context and the alternatives list from TTSModuleAlternatives. The speech service gets
 * RobustTts, both language helpers and the Microsoft translator service. TtsFileCreator gets that
 * service and a lambda for the API keys. TtsSpeakerSingle pairs the file creator with
 * SoundModule's SinglePlayer, and TtsSpeakerCoroutineSingle wraps that speaker. Requesting the
 * last one therefore constructs, and starts, the whole chain.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.tts.TTSAlternative
import com.sellevex.sound.tts.TextToSpeechService
import com.sellevex.sound.tts.TextToSpeechServiceWithRobustTts
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.helper.TTSLanguageHelper
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3

import dagger.Module
import dagger.Provides

/**
 * Speech output: the device engines with their alternatives (RobustTts), Microsoft for the
 * languages that always use it, and the audio files and single player built on them.
 */
@Module
class TTSModule {

    /**
     * Receives the List<TTSAlternative> bound in TTSModuleAlternatives, which in this module set
     * is empty.
     */
    @ApplicationScope
    @Provides
    fun provideRobustTTs(context: Context, ttsAlternatives: List<TTSAlternative>): RobustTts =
        RobustTts(context, ttsAlternatives)

    /**
     * The language helper is shared by the speech service and any other consumer, since it is
     * built once from the context.
     */
    @ApplicationScope
    @Provides
    fun provideTTSLanguageHelper(context: Context): TTSLanguageHelper = TTSLanguageHelper(context)

    /**
     * The device engine is started here, when the screens first ask for speech, so that it is
     * ready for their first request (the engine fails requests made before it is ready).
     */
    @ApplicationScope
    @Provides
    fun provideTextToSpeechService(
        context: Context,
        languageHelper: LanguageHelper,
        microsoftTranslatorServiceV3: MicrosoftTranslatorServiceV3,
        ttsLanguageHelper: TTSLanguageHelper,
        robustTts: RobustTts
    ): TextToSpeechService = TextToSpeechServiceWithRobustTts(
        context,
        languageHelper,
        microsoftTranslatorServiceV3,
        ttsLanguageHelper,
        robustTts
    ).also { it.init(context) {} }

    /**
     * The keys are read from the config repository on each use, not once here.
     */
    @ApplicationScope
    @Provides
    fun provideTtsFileCreator(
        ttsService: TextToSpeechService,
        context: Context,
        configRepository: ConfigRepository
    ): TtsFileCreator = TtsFileCreator(ttsService, context) { configRepository.keys.toApisKeysMap() }

    /**
     * Pairs the file creator with the SinglePlayer singleton, the same player object any other
     * injector of SinglePlayer receives.
     */
    @ApplicationScope
    @Provides
    fun provideTtsSpeakerSingle(ttsFileCreator: TtsFileCreator, singlePlayer: SinglePlayer): TtsSpeakerSingle =
        TtsSpeakerSingle(ttsFileCreator, singlePlayer)

    /**
     * Wraps the TtsSpeakerSingle singleton, so the coroutine and plain speakers share one file
     * creator and one player.
     */
    @ApplicationScope
    @Provides
    fun provideTtsSpeakerCoroutineSingle(ttsSpeaker: TtsSpeakerSingle): TtsSpeakerCoroutineSingle =
        TtsSpeakerCoroutineSingle(ttsSpeaker)
}
