/*
 * Hosts a file-picker child fragment and feeds it the recent-documents list that the view model
 * loads. initUI puts the child into the container, reusing one already registered under the
 * child's tag. setOnNewDocuments, the parent-listener callback, registers a callback on the view
 * model. Each load then hands the list to the child and reports its size to the attaching Context,
 * if that Context implements DocumentRecentListener. clearRecents and rechargeDocuments forward to
 * the view model, and rechargeDocuments skips its cache.
 */
package com.zenvafen.cameratranslator.sections.documents.recents

import android.content.Context

import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.documents.filepicker.DocFragment
import com.zenvafen.cameratranslator.sections.documents.recents.R
import com.zenvafen.cameratranslator.sections.documents.recents.databinding.FragmentDocRecentBinding
import com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents

import droidninja.filepicker.models.Document

import javax.inject.Inject

class DocumentsRecentFragment: FragmentAppBase<FragmentDocRecentBinding, VMDocumentsRecents>(),
    DocFragment.DocFragmentParentListener{

    companion object{
        private val TAG_CHILD = DocFragment.TAG

        fun newInstance(): DocumentsRecentFragment {
            return DocumentsRecentFragment()
        }
    }

    @Inject override lateinit var adsHelpers: AdsHelpers

    override val classVM: Class<VMDocumentsRecents> = VMDocumentsRecents::class.java
    override val layout: Int = R.layout.fragment_doc_recent
    override val bindingVariable: Int = BR.vm

    /**
     * Lazy, so the lookup runs once and only after childFragmentManager exists. When the screen is
     * recreated, the restored child found by tag is reused instead of building a second one.
     */
    private val fragmentDocument by lazy {childFragmentManager.findFragmentByTag(TAG_CHILD)
        as? DocFragment ?: DocFragment.newInstance()}

    var listener: DocumentRecentListener? = null

    fun clearRecents(){
        viewModel.clearRecents()
    }

    override fun initUI() {
        super.initUI()
        // replace with the same tag leaves exactly this one child in the container.
        childFragmentManager.beginTransaction().replace(R.id.containerFragment,
            fragmentDocument, TAG_CHILD).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the Context does not implement the interface, and then document counts
        // are simply not reported.
        listener = context as? DocumentRecentListener
    }

    fun rechargeDocuments(){
        // useCache = false makes the view model reread the history even if a list is already
        // cached.
        viewModel.chargeDocuments(useCache = false)
    }

    override fun setOnNewDocuments(onNewDocuments: (List<Document>) -> Unit) {
        viewModel.setDocuments {
            onNewDocuments(it)
            // The count is reported after the child has received the same list.
            listener?.onNewDocuments(it.size)
        }
    }

    interface DocumentRecentListener{
        fun onNewDocuments(numDocuments: Int)
    }
}
