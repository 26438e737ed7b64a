/*
 * Runs in-app subscription work for a view model by calling a SubscriptionListener, then reports
 * each outcome to the UI through messages posted on VMBaseApp. Reactive calls are added to
 * VMBaseApp's compositeDisposable, so they are disposed along with the rest of that view model's
 * work. A successful purchase flow marks the user premium and posts a thanks message. A failed one
 * is logged and, if it carries a purchase response code other than 1, becomes a "purchase not
 * available" message. Other failures show the generic error.
 */
package com.zenvafen.cameratranslator.common.base.vm

import com.sellevex.premium.subscription.PurchaseError
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.zenvafen.cameratranslator.common.base.messages.UiMessageSubscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VMSubcription(private val vmBaseApp: VMBaseApp, val subscriptionListener: SubscriptionListener) {

    fun initPurchaseProcess() {
        // The flow runs on the io scheduler, and its result is observed on the main thread, so the
        // premium flag and UI messages are set from there.
        vmBaseApp.compositeDisposable.add(
                subscriptionListener.initPurchaseFlow(302)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            // The premium flag is set before the thanks message is posted, so a UI
                            // that reacts to the message already sees the user as premium.
                            purchase -> vmBaseApp.premiumHelper.setUserPremium(true)
                            showPurchaseThank()
                        }, {
                            throwable -> Timber.e(throwable, "OnError response %s", throwable.message)
                            // Only a PurchaseError carries a response code. Any other throwable
                            // skips the cancel check and goes straight to the generic error.
                            if (throwable is PurchaseError) {
                                val error: PurchaseError = throwable
                                processPurchaseError(error.response,error.error)
                            }
                            else {
                                vmBaseApp.showSomethingWrong()
                            }
                        } )
        )
    }

    /**
     * A null id loads nothing. A non-null id is wrapped as a one-item list for the overload below.
     */
    fun loadProducts(withSubscription: String?) {
        withSubscription?.apply {
            loadProducts(listOf(PremiumOptionBinding(withSubscription)))
        }
    }

    fun loadProducts(premiumOptions: List<PremiumOptionBinding>) {
        // Each emitted binding is only logged, and completion does nothing. Both subscription and
        // observation use the main thread.
        vmBaseApp.compositeDisposable.add(
                subscriptionListener.loadProducts(premiumOptions)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( { premiumOptionBinding ->
                                Timber.i("Loaded product with id ${premiumOptionBinding?.optionId}")
                            },{
                                    e -> Timber.e(e, "Error loading subscriptions")
                            },{}
                        )
        )
    }

    /**
     * The second argument joins the caller label and the id, so from "settings" with id "sub_1"
     * gives "settings sub_1". Errors come back through the callback.
     */
    fun openPurchase(productId: String, from: String) {
        subscriptionListener.openPurchase(
                productId,
                from + " " + productId,
                {
                    error -> processPurchaseError(error)
                }
        )
    }

    /**
     * With a null subscription id, no purchase screen is opened.
     */
    fun showSubcriptionDialog(subscriptionId: String?, from: String) {
        subscriptionId?.apply {
            openPurchase(subscriptionId, from)
        }
    }

    /**
     * Every failure is logged with its code. Only codes other than 1 post a message, so a response
     * of 3 shows "not available" and a response of 1 stays silent.
     */
    private fun processPurchaseError(response: Int, throwable: Throwable) {
        Timber.e(throwable,
                "Purchase failed (code: $response) [ActivityConversationPanel]")
        // Response code 1 means the user cancelled the purchase
        if (response != 1)
            showPurchaseIsNotAvailable()
    }

    /**
     * Used by the openPurchase callback, which hands over the whole PurchaseError, so both paths
     * share the same code check.
     */
    private fun processPurchaseError(error: PurchaseError) {
        processPurchaseError(error.response,error.error)
    }

    private fun showPurchaseIsNotAvailable() {
        vmBaseApp.putMessage(UiMessageSubscription.ShowPurchaseIsNotAvailable())
    }

    private fun showPurchaseThank() {
        vmBaseApp.putMessage(UiMessageSubscription.ShowPurchaseThanks())
    }

}
