/*
 * Immutable settings holding two flags and a language tag, each with a default.
 */
package com.zenvafen.helper.tts.huawei

data class HuaweiTtsConfiguration @JvmOverloads constructor(val userHMS: Boolean = false,
                                  val userDefaultLanguage: Boolean = false,
                                  val defaultLanguage: String = "en-US"

)
