/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.adapters

interface FileAdapterListener {
    fun onItemSelected()
}
