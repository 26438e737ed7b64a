/*
 * Merges two child adapters into one RecyclerView list: an optional recent-languages section with
 * its own header, then an all-languages header and its rows. Each child reports changes by its own
 * index through ListenerChildAdapter. getParentPosition shifts that index to a list position, and
 * getChildPosition reverses the shift when rows are typed and bound. showRecents, set by
 * setLocales, decides whether the recent section takes up any rows, so every position mapping
 * depends on it.
 */
package com.zenvafen.helper.languageselection.view.adapter

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.baseui.adapters.viewholder.MyViewHolder
import com.zenvafen.helper.BR
import com.zenvafen.helper.R
import com.zenvafen.helper.translate.ExtendedLocale
import java.util.LinkedList

class LanguagesAdapter(private val allLanguagesAdapter: AllLanguagesAdapter, private val recentLanguageAdapter: RecentLanguageAdapter):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListenerChildAdapter{

    companion object{
        private const val ALL_LANGUGES_CHILD = 1
        private const val RECENT_CHILD = 0

        /**
         * onCreateViewHolder sends every other view type to the all-languages adapter, so that
         * adapter's own view types must differ from these.
         */
        private const val TYPE_RECENT = 100
        private const val TYPE_HEADER = 101
        private const val TYPE_UNDEFINED = -1
    }

    /**
     * Each child is registered under its section id, so its notify calls arrive tagged with the
     * section they came from.
     */
    init{
        allLanguagesAdapter.setNotifityListener(this, ALL_LANGUGES_CHILD)
        recentLanguageAdapter.setNotifityListener(this, RECENT_CHILD)
    }

    val headerRecent = HeaderVM(true)
    val headerAllLanguages = HeaderVM(false)

    var showRecents = true

    /**
     * Moves the index past the recent section and the all-languages header. Negative indices such
     * as -1 stay unchanged and mean the language is not in the list.
     */
    private fun allLanguagesIndexToAdapterPosition(othersPosition: Int): Int {
        var position = othersPosition
        if(position >= 0) position += getRecentSize() + 1
        return position
    }

    // Includes the header row of the all-languages section
    private fun getAllLanguagesSize(): Int {
        return allLanguagesAdapter.itemCount + 1
    }

    private fun getPositionAllLanguagesHeader(): Int{
        return getRecentSize()
    }

    /**
     * Returns -1 when recents are hidden or empty, so no position matches it.
     */
    private fun getPositionRecentHeader(): Int{
        return if(showRecents && getRecentSize() > 0) 0 else -1
    }

    // Includes the header row of the recent section when it is shown
    private fun getRecentSize(): Int{
        return if(showRecents && recentLanguageAdapter.itemCount > 0) recentLanguageAdapter.itemCount+1 else 0
    }

    private fun inflateView(parent: ViewGroup, idRes: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), idRes, parent, false)
    }

    /**
     * Subtracts the preceding rows. For example, with three recent rows the recent section covers
     * positions 0 to 3 and the all-languages header is at 4. Position 5 then maps to all-languages
     * index 5 - 4 - 1 = 0.
     */
    fun getChildPosition(position: Int, child: Int): Int {
        return if(child == RECENT_CHILD) position-1 else position - getRecentSize()-1
    }

    fun getIndexOfCurrentLocaleSelected(): Int {
        return getParentPosition(allLanguagesAdapter.indexOfCurrentLocaleSelected, ALL_LANGUGES_CHILD)
    }

    fun getIndexOfLanguageAuto(): Int {
        return allLanguagesIndexToAdapterPosition(allLanguagesAdapter.indexOfLanguageAuto)
    }

    fun getIndexOfLanguageLocated(): Int {
        return allLanguagesIndexToAdapterPosition(allLanguagesAdapter.indexOfLanguageLocated)
    }

    override fun getItemCount(): Int {
        return getRecentSize() + getAllLanguagesSize()
    }

    override fun getItemViewType(position: Int): Int {
        // Headers are checked first. With recents hidden, getRecentSize() is 0, so no row becomes
        // TYPE_RECENT and position 0 is the all-languages header.
        return if(position == getPositionRecentHeader() || position == getPositionAllLanguagesHeader()){
            TYPE_HEADER
        }else if(position < getRecentSize()){
            TYPE_RECENT
        }else {
            allLanguagesAdapter.getItemViewType(getChildPosition(position, ALL_LANGUGES_CHILD))
        }

    }

    /**
     * Reverses getChildPosition. With three recent rows, all-languages index 0 becomes 0 + 1 + 4 =
     * 5 and recent index 2 becomes 3.
     */
    fun getParentPosition(position: Int, child: Int): Int{
        if(position < 0) return -1
        // Recent rows are not in the list while the recent section is hidden.
        if(child == RECENT_CHILD && !showRecents) return -1
        return if(child == RECENT_CHILD) position + 1 else position + 1 + getRecentSize()
    }

    @StringRes
    fun getResourceAllLanguagesHeader(): Int {
        return if (allLanguagesAdapter.fromSearch) R.string.helper_lib_v2_number_of_languages else R.string.helper_lib_v2_all_number_of_languages
    }

    /**
     * The text is rebuilt on every bind because the row count and the search flag can change. The
     * recent header text is set only once.
     */
    fun initHeaderAllLanguages(context: Context): HeaderVM {
        headerAllLanguages.text = context.getString(getResourceAllLanguagesHeader(), allLanguagesAdapter.itemCount)
        return headerAllLanguages
    }

    fun initHeaderRecent(context: Context): HeaderVM {
        if(headerRecent.text == null) headerRecent.text = context.getString(R.string.helper_lib_v2_recent_used)
        return headerRecent
    }

    override fun notifyDataSetChanged(child: Int) {
        notifyDataSetChanged()
    }

    override fun notifyItemChanged(position: Int, child: Int) {
        notifyDataSetChanged(getParentPosition(position, child))
    }

    override fun notifyItemInserted(position: Int, child: Int) {
        notifyItemInserted(getParentPosition(position, child))
    }

    override fun notifyItemRemoved(position: Int, child: Int) {
        notifyItemRemoved(getParentPosition(position, child))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every MyViewHolder is treated as a header. Only the recent header position gets the
        // recent view model.
        if(holder is MyViewHolder<*>){
            if(position == getPositionRecentHeader()){
                (holder as MyViewHolder<HeaderVM>).bind(initHeaderRecent(holder.itemView.context), null, position)
            }else{
                (holder as MyViewHolder<HeaderVM>).bind(initHeaderAllLanguages(holder.itemView.context), null, position)
            }
        }else if(holder is RecentLanguageSelectionViewHolder){
            recentLanguageAdapter.onBindViewHolder(holder, getChildPosition(position, RECENT_CHILD))
        }else {
            allLanguagesAdapter.onBindViewHolder(holder, getChildPosition(position, ALL_LANGUGES_CHILD))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The recent adapter receives RECENT_CHILD as its viewType, not TYPE_RECENT.
            TYPE_RECENT -> recentLanguageAdapter.onCreateViewHolder(parent, RECENT_CHILD)
            TYPE_HEADER -> MyViewHolder<HeaderVM>(inflateView(parent, R.layout.helper_lib_v2_header_list_languages), BR.vm)
            else -> allLanguagesAdapter.onCreateViewHolder(parent, viewType)
        }

    }

    /**
     * Returns the list positions as (recent, all languages). An auto locale leaves indexAll at -1,
     * and any negative child index or hidden recent section gives -1.
     */
    fun selectedLocale(extendedLocale: ExtendedLocale): Pair<Int, Int>{
        var indexAll = -1
        if(extendedLocale.isAuto) allLanguagesAdapter.setSelectedAuto() else indexAll = allLanguagesAdapter.setSelectedLocale(extendedLocale)
        val indexRecent = recentLanguageAdapter.setSelectedLocale(extendedLocale)
        val indexRecentParent = getParentPosition(indexRecent, RECENT_CHILD)
        val indexAllLanguagesParent = getParentPosition(indexAll, ALL_LANGUGES_CHILD)
        return Pair(indexRecentParent,indexAllLanguagesParent)
    }

    /**
     * showRecents is set before the new list is passed on, so positions computed afterwards
     * already leave out the recent section during a search.
     */
    fun setLocales(cleanLocales: LinkedList<ExtendedLocale>, fromSearch: Boolean) {
        showRecents = !fromSearch
        allLanguagesAdapter.setLocales(cleanLocales, fromSearch)
    }
}
