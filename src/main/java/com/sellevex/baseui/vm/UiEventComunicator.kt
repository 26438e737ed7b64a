/*
 * Each MessageLiveData keeps its own queue, so custom and control messages keep their order only
 * within their own stream. put always ends up on the main thread, where it queues the message and
 * runs handOn, which sets the value once per queued message while an observer is active; onActive
 * runs it again when one returns. Observers are wrapped in Guarded, which skips the null that
 * clear leaves and holds back a failure.
 */
package com.sellevex.baseui.vm

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The channel from a view model to its view: custom messages of type T and control messages go
 * out on two LiveData. Each message is handed on once, in the order put: messages put while no
 * view observes wait for one. initUiEvent clears the message already handed on, so a view that
 * starts observing does not get it again; the waiting ones stay.
 */
class UiEventComunicator<T : UIMessageCustom> {

    private val _uiEventLiveData = MessageLiveData<T>()
    val uiEventLiveData: LiveData<T> = _uiEventLiveData

    private val _uiEventLiveDataControl = MessageLiveData<UIMessageControl>()
    val uiEventLiveDataControl: LiveData<UIMessageControl> = _uiEventLiveDataControl

    fun initUiEvent() {
        _uiEventLiveData.clear()
        _uiEventLiveDataControl.clear()
    }

    /**
     * uiThread true puts the message at once (main thread only); false posts it from any thread.
     */
    fun putMessage(message: T, uiThread: Boolean = false) = _uiEventLiveData.put(message, uiThread)

    fun putMessage(message: UIMessageControl, uiThread: Boolean = false) = _uiEventLiveDataControl.put(message, uiThread)

    /**
     * Holds the messages not handed on yet (main thread only) and hands them on one by one while
     * an observer is active.
     */
    private class MessageLiveData<M> : LiveData<M>() {
        private val waiting = ArrayDeque<M>()
        // True while handOn's loop runs; Guarded reads it to decide whether to hold a failure.
        private var handing = false

        fun put(message: M, uiThread: Boolean) {
            // The posted call re-enters put with uiThread true, so posts made from one thread keep
            // their order in the queue.
            if (!uiThread) return ArchTaskExecutor.getInstance().postToMainThread { put(message, true) }
            waiting.addLast(message)
            handOn()
        }

        fun clear() {
            // Setting value needs the main thread, so initUiEvent must run there; the waiting
            // queue is left as it is.
            value = null
        }

        override fun onActive() = handOn()

        // Wrapped so that equality follows the inner observer, which lets removeObserver match a
        // view's own observer to its wrapper.
        override fun observe(owner: LifecycleOwner, observer: Observer<in M>) = super.observe(owner, Guarded(observer))

        override fun observeForever(observer: Observer<in M>) = super.observeForever(Guarded(observer))

        /** LiveData removes the guarded observer it holds; a view removes its own. */
        override fun removeObserver(observer: Observer<in M>) =
            if (observer is MessageLiveData<*>.Guarded) super.removeObserver(observer) else super.removeObserver(Guarded(observer))

        /**
         * An observer that throws would leave LiveData's dispatch unfinished, and no later value
         * would reach a view: a failure while a message is handed on is held and thrown to the
         * putter once the dispatch ends.
         */
        private var failure: Exception? = null

        private inner class Guarded(val observer: Observer<in M>) : Observer<M> {
            override fun onChanged(value: M) {
                if (value == null) return
                // Outside handOn, for example when LiveData hands the current value to a new
                // observer, the failure is thrown at once.
                try { observer.onChanged(value) } catch (e: Exception) { if (handing) failure = e else throw e }
            }
            /**
             * Two wrappers of one observer are equal, so LiveData treats observing twice with it
             * as the same registration.
             */
            override fun equals(other: Any?) = (other as? MessageLiveData<*>.Guarded)?.observer == observer
            override fun hashCode() = observer.hashCode()
        }

        /** A message put while one is being handed on waits for the loop, so none is skipped. */
        private fun handOn() {
            if (handing) return
            handing = true
            try {
                // Stops as soon as no observer is active, leaving the rest queued for onActive.
                while (hasActiveObservers() && waiting.isNotEmpty()) {
                    // Setting value dispatches to active observers before it returns, so each
                    // message is delivered before the next is taken.
                    value = waiting.removeFirst()
                    // A failure held by Guarded is thrown once that dispatch has finished; the
                    // messages after it stay queued.
                    failure?.let { failure = null; throw it }
                }
            } finally {
                // Reset even on a throw, so the next put can start a new loop.
                handing = false
            }
        }
    }
}
