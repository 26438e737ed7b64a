/*
 * Header view model that pairs an observable premium flag with a callback for premium taps.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.section

import androidx.databinding.ObservableBoolean

class VMItemSectionHeader(
    val premiumField :ObservableBoolean,
    val onPremiumClick: () -> Unit
) : VMItemSectionBase()
