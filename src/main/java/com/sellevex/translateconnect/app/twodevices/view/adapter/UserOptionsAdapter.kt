/*
 * Supplies a fixed list of user menu rows to an Android list view, one row per UserOption constant
 * in declaration order. getCount and getItem both read UserOption.values(), so a row's position
 * equals its option's ordinal. getView reuses a recycled row when one is given, otherwise inflates
 * the item layout, and then bind sets that option's icon and label.
 */
package com.sellevex.translateconnect.app.twodevices.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.sellevex.translateconnect.R

/**
 * Adaptador de la lista de opciones
 */
class UserOptionsAdapter(private val inflater: LayoutInflater) : BaseAdapter() {

    enum class UserOption {
        SHARE_CONTACT, EDIT_PROFILE, LOGOUT
    }

    /**
     * Position must lie in 0 until getCount(); anything else throws an index exception, e.g.
     * position 3 with three options.
     */
    override fun getItem(position: Int) = UserOption.values()[position]
    override fun getItemId(position: Int) = position.toLong()
    override fun getCount() = UserOption.values().size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is assumed to come from the same item layout, since bind looks up the
        // same ids in it.
        return (convertView ?: inflater.inflate(R.layout.translate_connect_user_option_item, parent, false)).apply {
            bind(getItem(position), this)
        }

    }

    companion object {
        private fun bind(item: UserOption, view: View) {
            val ivIcon: ImageView = view.findViewById<ImageView>(R.id.imageViewIcon)!!
            val tvOption: TextView = view.findViewById<TextView>(R.id.textViewOption)!!
            // Each branch yields [drawable id, string id], read back by index below; the when must
            // cover every constant because its value is used.
            val params = when (item) {
                UserOption.SHARE_CONTACT -> arrayOf(
                    R.drawable.translate_connect_ic_icon_share,
                    R.string.translate_connect_user_menu_share
                )
                UserOption.EDIT_PROFILE -> arrayOf(
                    R.drawable.translate_connect_ic_icon_edit,
                    R.string.translate_connect_user_menu_edit_profile
                )
                UserOption.LOGOUT -> arrayOf(
                    R.drawable.translate_connect_ic_exit_to_app,
                    R.string.translate_connect_user_menu_logout
                )
            }
            ivIcon.setImageDrawable(AppCompatResources.getDrawable(view.context, params[0]))
            tvOption.setText(params[1])
        }
    }
}
