/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.models

import android.net.Uri

open class BaseFile(open var id: Long = 0, open var name: String = "", open var path: Uri? = null)
