/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.models

import android.net.Uri

class Document(id: Long = 0, name: String = "", path: Uri? = null) : BaseFile(id, name, path) {
    var mimeType: String? = null
    var size: String? = null
    var fileType: FileType? = null
}
