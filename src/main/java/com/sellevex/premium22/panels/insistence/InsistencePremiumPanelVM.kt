package com.sellevex.premium22.panels.insistence

import com.sellevex.baseui.vm.VMBase
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelResult
import com.sellevex.premium22.data.PremiumPanelsCounter

import javax.inject.Inject

/**
 * ViewModel that controls presentation of insistence panel on close or cancel root panel events
 *
 * How to configure:
 * For each insistence panel (with it own PanelId) you can add
 * an InsistenceCancel/Close (on close, cancel or both actions, totally independent) and configure
 * the amount of subsequent root close times to show the insistence panel and the amount of subsequent
 * root panel close to repeat again the insistence panel.
 *
 * For example if you have configure an insistence on close, starting at 3 with a repeat of 10 the flow will be:
 *  - 1, 2 => show root page (not yet on insistence values)
 *  - 3 => show insistence page (first value)
 *  - 4 => show root page (is the first value to not show)
 *  - 5 to 12 => again show root page (that is "start" + "repeat" -1)
 *  - 13 => show insistence page (is the values after "repeat" times)
 *  - 14 to 22 => again show root page
 *  - 23 => show insistence page
 */
class InsistencePremiumPanelVM @Inject constructor(
    val premiumHelper: PremiumHelper,
    private val premiumPanelsCounter: PremiumPanelsCounter
) : VMBase() {

    private lateinit var panelId: String
    private lateinit var reason: String

    private var insistenceClose: InsistenceClose? = null
    private var insistenceCancel: InsistenceCancel? = null

    data class InsistenceClose(val panelId: String, val reason: String, val start: Int, val repeat: Int)
    data class InsistenceCancel(val panelId: String, val reason: String)

    fun configure(
        panelId: String,
        reason: String,
        insistenceCancel: InsistenceCancel? = null,
        insistenceClose: InsistenceClose? = null
    ) {
        this.panelId = panelId
        this.reason = reason
        this.insistenceCancel = insistenceCancel
        this.insistenceClose = insistenceClose
    }

    private fun closePanel(isPurchased: Boolean) {
        putMessage(InsistenceMessage.ClosePanel(isPurchased))
    }

    private fun getCloseCounterKey(): String {
        // The counter is kept per panel and reason, so each combination counts its closes
        // separately.
        return "$panelId:$reason:close"
    }

    private fun increaseCloseCounter() {
        val bucketKey = getCloseCounterKey()
        val count = (premiumPanelsCounter.getBucketInt(bucketKey) ?: 0)
        premiumPanelsCounter.putBucket(bucketKey, count + 1)
    }

    private fun mustShowInsistence(insistence: InsistenceClose): Boolean {
        // A start of zero or less turns the insistence off entirely.
        if (insistence.start <= 0) return false

        val bucketKey = getCloseCounterKey()
        val count = (premiumPanelsCounter.getBucketInt(bucketKey) ?: 0)

        // Count holds the closes before this one, so a count of start - 1 means this close is
        // number start. With start 3, a count of 2 shows it.
        return if (count == insistence.start - 1) {
            true
        } else if (count > insistence.start && insistence.repeat > 0) {
            // With start 3 and repeat 10, a count of 12 gives 10, which divides evenly, so close
            // 13 shows. A count of 22 gives 20, so close 23 shows. A count equal to start is never
            // shown again.
            val countInsistence = count + 1 - insistence.start
            countInsistence % insistence.repeat == 0
        } else {
            false
        }
    }

    fun onInsistenceClose(result: PanelResult) {
        closePanel(result.isPurchased())
    }

    fun onInsistenceCancel() {
    }

    fun onRootClose(result: PanelResult) {
        // Only canceled results count as closes. Other results close the panel without touching
        // the counter.
        if (result.isCanceled()) {
            insistenceClose?.let {
                if (mustShowInsistence(it)) {
                    // The counter goes up after the check, so mustShowInsistence always sees the
                    // count from before this close.
                    increaseCloseCounter()
                    putMessage(InsistenceMessage.ShowClose, true)
                    return
                }
            }
            increaseCloseCounter()
        }

        closePanel(result.isPurchased())
    }

    fun onRootCancel() {
        putMessage(InsistenceMessage.ShowCancel)
    }
}
