/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker

import android.net.Uri
import droidninja.filepicker.models.FileType

/** The files picked so far (by type: 1 media, 2 document) and the document types offered. */
object PickerManager {

    const val FILE_TYPE_MEDIA = 1
    const val FILE_TYPE_DOCUMENT = 2

    private var maxCount = -1
    val selectedPhotos = ArrayList<Uri>()
    val selectedFiles = ArrayList<Uri>()
    private val fileTypes = LinkedHashSet<FileType>()

    fun getMaxCount(): Int = maxCount

    fun setMaxCount(count: Int) {
        clearSelections()
        maxCount = count
    }

    fun getCurrentCount(): Int = selectedPhotos.size + selectedFiles.size

    fun shouldAdd(): Boolean = maxCount == -1 || getCurrentCount() < maxCount

    fun add(path: Uri?, type: Int) {
        if (path == null || !shouldAdd()) return
        val list = if (type == FILE_TYPE_MEDIA) selectedPhotos else selectedFiles
        if (!list.contains(path)) list.add(path)
    }

    fun remove(path: Uri?, type: Int) {
        if (type == FILE_TYPE_MEDIA) selectedPhotos.remove(path) else selectedFiles.remove(path)
    }

    fun clearSelections() {
        selectedPhotos.clear()
        selectedFiles.clear()
    }

    fun addFileType(fileType: FileType) {
        if (fileTypes.none { it.title == fileType.title }) fileTypes.add(fileType)
    }

    fun getFileTypes(): ArrayList<FileType> = ArrayList(fileTypes)
}
