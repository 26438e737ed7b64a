/*
 * Builds its layout in code: a scrollable TabLayout above a ViewPager that fills the remaining
 * space. The pager holds one page per PickerManager file type through SectionsPagerAdapter on the
 * child fragment manager. Each DocFragment therefore finds the DocPickerCameraFragmentListener
 * host by walking up from this fragment. chargeDocuments fans a reload out to every existing page.
 */
package com.zenvafen.cameratranslator.sections.documents.filepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvafen.cameratranslator.sections.documents.filepicker.adapter.SectionsPagerAdapter
import droidninja.filepicker.PickerManager

/**
 * The documents of the device, one tab per document type that PickerManager offers.
 */
class DocPickerFragment : Fragment() {

    /**
     * The host of the picker: it gives the search filter and hears of each selection.
     */
    interface DocPickerCameraFragmentListener {
        fun getFilterChange(): LiveData<String>
        fun onItemSelected()
    }

    companion object {
        fun newInstance(): DocPickerFragment = DocPickerFragment()
    }

    /**
     * Null until onViewCreated, so chargeDocuments does nothing before then.
     */
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabLayout = TabLayout(context).apply {
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        val viewPager = ViewPager(context).apply {
            // The layout is not inflated from XML, so the pager is given a generated id; its
            // fragment pages are attached to the container with that id.
            id = View.generateViewId()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 lets the pager take all the space left under the tabs.
            addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = view as LinearLayout
        val tabLayout = layout.getChildAt(0) as TabLayout
        val viewPager = layout.getChildAt(1) as ViewPager
        val adapter = SectionsPagerAdapter(childFragmentManager)
        PickerManager.getFileTypes().forEach { adapter.addSection(it) }
        sectionsPagerAdapter = adapter
        // Keeping every page alive means paging never destroys a page, so each keeps its loaded
        // list and chargeDocuments can reach all of them.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter
        // The tabs take their titles from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
        // a single type needs no tabs
        tabLayout.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE
    }

    /**
     * Reads the documents of the device again (after the storage permission is granted, say).
     */
    fun chargeDocuments() {
        val adapter = sectionsPagerAdapter ?: return
        for (position in 0 until adapter.count) {
            // Pages not created yet return null and are skipped; a typed page queries on its own
            // when its view is created.
            adapter.getFragment(position)?.chargeDocuments()
        }
    }
}
