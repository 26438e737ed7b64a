/*
 * Hosts a DocumentsFragment from its layout and serves as the listener for the doc picker and
 * recents fragments. It forwards their filter requests, new-document counts and selection events
 * to that fragment. The fragment also decides whether a back press may close the screen.
 */
package com.zenvafen.cameratranslator.sections.documents

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import com.zenvafen.cameratranslator.sections.documents.filepicker.DocPickerFragment
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment

class DocumentsActivity : AppCompatActivity(), DocPickerFragment.DocPickerCameraFragmentListener,
    DocumentsRecentFragment.DocumentRecentListener {

    /**
     * The fragment is looked up on first use, so this must not be read before setContentView. If
     * it is, or if the layout lacks the fragment, the cast throws.
     */
    private val fragmentDocuments by lazy {
        supportFragmentManager.findFragmentById(R.id.fragmentDocuments) as DocumentsFragment
    }

    override fun getFilterChange(): LiveData<String> {
        return fragmentDocuments.getFilterChange()
    }

    override fun onNewDocuments(num: Int) {
        fragmentDocuments.onNewDocumentsRecent(num)
    }

    override fun onItemSelected() {
        fragmentDocuments.onItemSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
    }

    override fun onBackPressed() {
        // When canBack returns false the press is consumed and nothing happens.
        if(fragmentDocuments.canBack()) super.onBackPressed()
    }
}
