/*
 * Shows a filterable list of documents in a RecyclerView and lets the user tick them, mirroring
 * each tick into PickerManager under file type 2. Rows are bound from mFilteredList, which starts
 * as the constructor list and is replaced whenever the Filter publishes results. The Filter always
 * searches the base adapter's items, so setDataFilter must swap items and selections before it
 * reruns the query. Taps go through onItemClicked, which flips the checkbox, and the checkbox's
 * change listener then toggles selection in the adapter and in PickerManager.
 */
package com.zenvafen.cameratranslator.sections.documents.filepicker.adapter

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellevex.extensions.setPaddingCustom
import com.sellevex.extensions.toPx
import com.zenvafen.cameratranslator.sections.documents.filepicker.R

import droidninja.filepicker.PickerManager
import droidninja.filepicker.adapters.FileAdapterListener
import droidninja.filepicker.adapters.SelectableAdapter
import droidninja.filepicker.models.Document
import droidninja.filepicker.views.SmoothCheckBox

import java.util.Locale

class FileListAdapter(
    private val context: Context,
    private var mFilteredList: List<Document>,
    selectedPaths: List<Uri>,
    private val mListener: FileAdapterListener?
) : SelectableAdapter<FileListAdapter.FileViewHolder, Document>(mFilteredList, selectedPaths),
    Filterable {

    /**
     * With a max count of one, the path goes straight to PickerManager and the checkbox is left
     * untouched. Otherwise a checked row is unchecked and hidden, and an unchecked row is checked
     * only while PickerManager.shouldAdd allows more.
     */
    private fun onItemClicked(document: Document, holder: FileViewHolder) {
        // 2 is the document file type in PickerManager
        if (PickerManager.getMaxCount() == 1) {
            PickerManager.add(document.path, 2)
        } else {
            if (holder.checkBox.isChecked) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
                holder.checkBox.visibility = View.GONE
            } else {
                if (PickerManager.shouldAdd()) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
                    holder.checkBox.visibility = View.VISIBLE
                }
            }
        }
        // The listener is told on every tap, even when shouldAdd refused the selection.
        mListener?.onItemSelected()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches case-insensitively on the document name, so the query "Rep" keeps
             * "report.pdf". An empty query returns the whole item list rather than a copy.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filtered = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList = mutableListOf<Document>()
                    for (document in items) {
                        if (document.name.lowercase(Locale.ROOT)
                                .contains(charString, true)
                        ) {
                            filteredList.add(document)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // From here on, the item count and row binding use only the filtered list.
                mFilteredList = filterResults.values as List<Document>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val document: Document = mFilteredList[position]

        // The first row gets 16 dp of top padding and every other row gets 8 dp.
        if (position == 0) {
            holder.itemView.setPaddingCustom(
                top = 16.toPx().toFloat()
            )
        } else {
            holder.itemView.setPaddingCustom(
                top = 8.toPx().toFloat()
            )
        }

        // Documents without a fileType fall back to the txt icon.
        var imageRes = R.drawable.app_icon_format_txt
        if (document.fileType != null) {
            imageRes = document.fileType!!.drawable
        }
        holder.imageView.setImageResource(imageRes)
        holder.fileTypeTv.visibility = View.GONE
        holder.fileNameTextView.text = document.name
        holder.fileSizeTextView.text = document.size.let {
            // A null size is formatted as "0", so the row shows zero bytes instead of failing.
            Formatter.formatShortFileSize(context, (it ?: "0").toLong())
        }
        holder.itemView.setOnClickListener {
            onItemClicked(document, holder)
        }
        // The old listener is removed before the checked state is restored, so binding a recycled
        // row does not fire the previous document's toggle and PickerManager update.
        holder.checkBox.onCheckedChangeListener = null
        holder.checkBox.setOnClickListener {
            onItemClicked(document, holder)
        }
        holder.checkBox.setChecked(isSelected(document))
        holder.checkBox.visibility = if (isSelected(document)) View.VISIBLE else View.GONE

        // Installed last, so the listener reacts only to later changes from taps and keeps the
        // adapter's selection and PickerManager in step.
        holder.checkBox.onCheckedChangeListener = object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(document)
                if (isChecked) {
                    PickerManager.add(document.path, 2)
                } else {
                    PickerManager.remove(document.path, 2)
                }

                if (isChecked)
                    holder.itemView.setBackgroundResource(R.color.bg_gray)
                else
                    holder.itemView.setBackgroundResource(android.R.color.white)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_doc_layout, parent, false)
        return FileViewHolder(view)
    }

    /**
     * requireViewById throws if item_doc_layout lacks any of these ids, so a broken layout fails
     * as soon as the holder is created.
     */
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imageView: ImageView = itemView.requireViewById(R.id.file_iv)
        internal var fileNameTextView: TextView = itemView.requireViewById(R.id.file_name_tv)
        internal var fileSizeTextView: TextView = itemView.requireViewById(R.id.file_size_tv)
        internal var fileTypeTv: TextView = itemView.requireViewById(R.id.file_type_tv)
        internal var checkBox: SmoothCheckBox = itemView.requireViewById(R.id.checkbox)
    }

    /**
     * Items and selected paths are set first, because the filter reads items. Filter.filter runs
     * asynchronously, so the list on screen changes only once publishResults runs.
     */
    fun setDataFilter(
        items: List<Document>,
        selectedPaths: List<Uri>,
        actualFilter: String
    ) {
        setItems(items)
        setSelectedPaths(selectedPaths)
        filter.filter(actualFilter)
    }
}
