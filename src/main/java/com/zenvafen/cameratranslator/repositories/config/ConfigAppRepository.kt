package com.zenvafen.cameratranslator.repositories.config

/**
 * Persistent user settings; the font size bounds are limits for fontsize.
 */
interface ConfigAppRepository{
    var autoTranslate: Boolean
    var autoSpeakTranslation: Boolean
    var openNewTextAfterClean: Boolean
    var cameraFront: Boolean
    var fontsize: Int
    var fontsizeMin: Int
    var fontsizeMax: Int
    var remoteConfigActivationPending: Boolean
}
