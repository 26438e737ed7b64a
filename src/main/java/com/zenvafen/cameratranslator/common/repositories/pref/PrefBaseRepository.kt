/*
 * Reads and writes the app-rated value, the night-mode setting and the shown-panels count, plus
 * night mode in platform form.
 */
package com.zenvafen.cameratranslator.common.repositories.pref

interface PrefBaseRepository {
    fun getAppRated(): Float
    fun getNightMode(): Int
    fun getNightModeAndroid(): Int
    fun getPanelsShowed(): Int

    fun setAppRated(value: Float)
    fun setNightMode(value: Int)
    fun setPanelsShowed(value: Int)

}
