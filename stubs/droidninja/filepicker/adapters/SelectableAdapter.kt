/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import droidninja.filepicker.models.BaseFile

/** A list adapter that remembers which items (by path) are selected. */
abstract class SelectableAdapter<VH : RecyclerView.ViewHolder, T : BaseFile>(
    items: List<T>,
    selectedPaths: List<Uri>
) : RecyclerView.Adapter<VH>() {

    var items: List<T> = items
        private set
    private val selectedPaths = ArrayList<Uri>(selectedPaths)

    fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    fun toggleSelection(item: T) {
        val path = item.path ?: return
        if (!selectedPaths.remove(path)) selectedPaths.add(path)
    }

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedPaths(selectedPaths: List<Uri>) {
        this.selectedPaths.clear()
        this.selectedPaths.addAll(selectedPaths)
        notifyDataSetChanged()
    }
}
