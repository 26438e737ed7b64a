/* Stand-in for the FilePicker library (droidninja.filepicker), which the registry does not serve:
 * only the members this app calls. */
package droidninja.filepicker.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/** A check mark that tells its listener when it changes. */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        setChecked(!checked, true)
    }
}
