/*
 * Common parent of the settings sections; it gives each one an observable hide flag that starts as
 * false.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.section

import androidx.databinding.ObservableBoolean

abstract class VMItemSectionBase(val hide:ObservableBoolean = ObservableBoolean(false))
