/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.models

/** A kind of document: its title, the extensions that belong to it and its icon. */
class FileType(var title: String, var extensions: Array<String>, var drawable: Int)
