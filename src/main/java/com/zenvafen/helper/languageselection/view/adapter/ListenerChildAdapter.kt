/*
 * Receives child change notifications carrying child-local positions plus the section id.
 */
package com.zenvafen.helper.languageselection.view.adapter

interface ListenerChildAdapter{
    fun notifyDataSetChanged(child: Int)

    fun notifyItemChanged(position: Int, child: Int)

    fun notifyItemInserted(position: Int, child: Int)

    fun notifyItemRemoved(position: Int, child: Int)
}
