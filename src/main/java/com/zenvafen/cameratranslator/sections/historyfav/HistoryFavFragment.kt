/*
 * Hosts a history and favourites list screen, linking its view model to the host activity and to
 * snackbars. If the host context implements Listener, it supplies a filter LiveData whose values
 * go to viewModel.filter, and it receives translation-open and hint requests. View-model messages
 * arrive through customMessage and go either to the listener or to snackbars whose actions call
 * back into the view model. Data is reloaded on every resume.
 */
package com.zenvafen.cameratranslator.sections.historyfav

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryfavBinding
import com.zenvafen.cameratranslator.sections.historyfav.messages.UiMessagesHistoryFav
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav
import javax.inject.Inject

class HistoryFavFragment : FragmentAppBase<FragmentHistoryfavBinding, VMHistoryFav>() {

    /**
     * Contract the host activity may implement; when it does not, listener stays null and filter
     * updates, openTranslation and setHint are all dropped.
     */
    interface Listener {
        val filterChange: LiveData<String>?
        fun openTranslation(id: Long)
        fun setHint(hint: Int)
    }

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    private var listener: Listener? = null
    override val bindingVariable: Int = BR.vm
    override val layout: Int = R.layout.fragment_historyfav
    override val classVM = VMHistoryFav::class.java

    private fun controlHistoryFavMessage(message: UiMessagesHistoryFav?) {
        // Messages that are not history/favourites messages reach here as null from the safe cast
        // in customMessage and are ignored.
        message ?: return

        when (message) {
            is UiMessagesHistoryFav.ShowDeleteUndo -> {
                showUndoDelete()
            }
            is UiMessagesHistoryFav.ShowFavGo -> {
                showGoFav()
            }
            is UiMessagesHistoryFav.ShowUnFavUndo -> {
                showUndoUnFav()
            }
            is UiMessagesHistoryFav.OpenTranslation -> {
                listener?.openTranslation(message.id)
            }
            is UiMessagesHistoryFav.SendHintToParent -> {
                listener?.setHint(message.hint)
            }
        }
    }

    private fun initFilterObserver() {
        // Clears any earlier observer this fragment registered, so a repeated attach does not
        // forward each filter value twice.
        listener?.filterChange?.removeObservers(this)
        listener?.filterChange?.observe(this, Observer {
            viewModel.filter(it)
        })
    }

    private fun showGoFav() {
        showSnackBar(
            text = R.string.translation_added_favourite,
            actionText = R.string.go,
            actionBlock = {
                viewModel.openFav()
            },
            parentView = binding.anchorSnackBar
        )
    }

    private fun showUndoDelete() {
        showSnackBar(
            text = R.string.translation_deleted,
            actionText = R.string.undo,
            actionBlock = {
                viewModel.vmTranslations.undoRemove()
            },
            parentView = binding.anchorSnackBar
        )
    }

    private fun showUndoUnFav() {
        showSnackBar(
            text = R.string.translation_deleted_fav,
            actionText = R.string.undo,
            actionBlock = {
                viewModel.vmTranslations.undoRemoveFav()
            },
            parentView = binding.anchorSnackBar
        )
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The base class handles its own messages first; only UiMessagesHistoryFav instances go on
        // to the local routing.
        controlHistoryFavMessage(message as? UiMessagesHistoryFav)
    }

    fun goToFav() {
        viewModel.openFav()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement Listener.
        listener = context as? Listener
        initFilterObserver()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refreshes the list.
        viewModel.loadData()
    }

}
