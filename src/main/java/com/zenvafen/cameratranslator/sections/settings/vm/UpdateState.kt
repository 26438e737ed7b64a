package com.zenvafen.cameratranslator.sections.settings.vm

class UpdateState(state: Int) {

    // States 2 and 3 count as an update still pending
    private val updateAvailable = (state == 2 || state == 3)
    /**
     * Set while an update is running, so isUpdated stays false during it.
     */
    var inProgress : Boolean = false

    val isUpdated : Boolean get() = !updateAvailable && !inProgress

}
