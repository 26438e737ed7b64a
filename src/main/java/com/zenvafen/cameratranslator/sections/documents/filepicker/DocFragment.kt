/*
 * Shows a RecyclerView of documents through FileListAdapter, marking those already in
 * PickerManager.selectedFiles. With a FileType in its arguments, it queries MediaStore off the
 * main thread when its view is created and again on chargeDocuments. Without one, it registers
 * with the nearest DocFragmentParentListener ancestor and shows whatever that parent pushes. Every
 * new list passes through setDocuments, which reapplies the last filter text, so a list that
 * arrives after a search is still narrowed.
 */
package com.zenvafen.cameratranslator.sections.documents.filepicker

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.sections.documents.filepicker.adapter.FileListAdapter
import droidninja.filepicker.PickerManager
import droidninja.filepicker.adapters.FileAdapterListener
import droidninja.filepicker.models.Document
import droidninja.filepicker.models.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of documents: those of one type found on the device (a tab of the picker), or, without a
 * type, those its parent hands over (the recents). The parent's filter narrows the list by name.
 */
class DocFragment : Fragment(), FileAdapterListener {

    /**
     * The parent that supplies the documents of a list without a type.
     */
    interface DocFragmentParentListener {
        /**
         * Each list passed to the callback replaces the previous one entirely.
         */
        fun setOnNewDocuments(onNewDocuments: (List<Document>) -> Unit)
    }

    companion object {
        const val TAG = "DocFragment"
        private const val FILE_TYPE_TITLE = "FILE_TYPE_TITLE"

        /**
         * No arguments means fileType is null, so this instance waits for its parent's documents.
         */
        fun newInstance(): DocFragment = DocFragment()

        /**
         * Only the title goes into the Bundle; fileType looks it up again among PickerManager's
         * types on each read.
         */
        fun newInstance(fileType: FileType): DocFragment = DocFragment().apply {
            arguments = Bundle().apply { putString(FILE_TYPE_TITLE, fileType.title) }
        }
    }

    private var adapter: FileListAdapter? = null
    /**
     * Kept so that a recreated view builds its adapter with documents that already arrived.
     */
    private var documents: List<Document> = emptyList()
    /**
     * Empty until the filter LiveData emits; kept so setDocuments can filter lists that arrive
     * later.
     */
    private var actualFilter = ""

    /**
     * Returns null when there are no arguments or when no PickerManager type has the stored title;
     * either way the list then behaves as one without a type.
     */
    private val fileType: FileType?
        get() = arguments?.getString(FILE_TYPE_TITLE)?.let { title ->
            PickerManager.getFileTypes().firstOrNull { it.title == title }
        }

    private val pickerListener: DocPickerFragment.DocPickerCameraFragmentListener?
        get() = findParent(DocPickerFragment.DocPickerCameraFragmentListener::class.java)

    /**
     * Walks up the parent fragments, nearest first, returning the first that is an instance of
     * type; otherwise tries the host activity, and returns null if that does not match either.
     */
    private fun <T> findParent(type: Class<T>): T? {
        var parent = parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        // Starts with whatever documents holds, empty on first creation.
        adapter = FileListAdapter(requireContext(), documents, PickerManager.selectedFiles, this)
        recyclerView.adapter = adapter
        val filter: LiveData<String>? = pickerListener?.getFilterChange()
        // Bound to the view's lifecycle, so no updates arrive after the view is destroyed; a null
        // emission is treated as no filter.
        filter?.observe(viewLifecycleOwner) {
            actualFilter = it ?: ""
            adapter?.filter?.filter(actualFilter)
        }
        val type = fileType
        if (type == null) {
            // If no ancestor implements DocFragmentParentListener, the list stays empty.
            findParent(DocFragmentParentListener::class.java)?.setOnNewDocuments { setDocuments(it) }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // The query runs on the IO dispatcher and the result is applied on the main
                // thread; the view's lifecycle scope cancels the query if the view goes away
                // first.
                setDocuments(withContext(Dispatchers.IO) { queryDocuments(type) })
            }
        }
    }

    /**
     * Reads the documents of the device again; a list without a type waits for its parent.
     */
    fun chargeDocuments() {
        val type = fileType ?: return
        // viewLifecycleOwner throws without a view, so a call before onViewCreated or after the
        // view is gone does nothing; onViewCreated queries anyway.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            setDocuments(withContext(Dispatchers.IO) { queryDocuments(type) })
        }
    }

    private fun setDocuments(newDocuments: List<Document>) {
        documents = newDocuments
        // Before onViewCreated the adapter is null, and the list is only kept in documents.
        adapter?.setDataFilter(newDocuments, PickerManager.selectedFiles, actualFilter)
    }

    /**
     * The files of the device whose MIME type belongs to one of the extensions of the type.
     */
    private fun queryDocuments(type: FileType): List<Document> {
        // Extensions the platform map does not know add nothing, and two extensions with the same
        // MIME type leave a single entry.
        val mimeTypes = type.extensions.mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.distinct()
        // An empty list would produce an IN () clause with no values, so return without querying.
        if (mimeTypes.isEmpty()) return emptyList()
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE
        )
        // One placeholder per MIME type, so three types give mime_type IN (?,?,?), and the values
        // go in as selection arguments.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString(",") { "?" } + ")"
        val result = mutableListOf<Document>()
        try {
            requireContext().contentResolver.query(contentUri, projection, selection, mimeTypes.toTypedArray(),
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Columns are read by position, so indices 0 to 3 must follow the order of
                    // projection.
                    val id = cursor.getLong(0)
                    // Each Uri is the external files collection plus the row id; a null display
                    // name becomes an empty string.
                    result.add(Document(id, cursor.getString(1) ?: "", Uri.withAppendedPath(contentUri, id.toString())).apply {
                        size = cursor.getString(2)
                        mimeType = cursor.getString(3)
                        fileType = type
                    })
                }
            }
        } catch (e: SecurityException) {
            // without the storage permission the list stays empty; the documents screen asks for it
        }
        // Holds the rows read before any SecurityException, and is empty when the query itself is
        // refused.
        return result
    }

    override fun onItemSelected() {
        // Forwarded to the picker's host; nothing happens when none is found.
        pickerListener?.onItemSelected()
    }
}
