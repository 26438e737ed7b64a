/*
 * Shows a bottom sheet with object details that reuses the view model of its parent
 * ObjectDetectionFragment. It is opened through the companion show method. When the sheet expands,
 * a state callback resizes the definitions list to fill the space below the results and sets a
 * flag. The list's touch listener reads that flag to keep scroll gestures from dragging the sheet.
 * Attach and detach are reported to a parent that implements ParentObjectDetailListener, and snack
 * bars can be shown over the sheet's own anchor view.
 */
package com.sellevex.app.sections.ar.objectdetection.objectdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.sellevex.app.sections.ar.objectdetection.BR
import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment
import com.sellevex.app.sections.ar.objectdetection.R
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailBinding
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection
import com.sellevex.baseui.fragment.BottomSheetFragmentBaseVm
import com.sellevex.dagger.factory.ViewModelFactoryDummy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

class ObjectDetailFragment : BottomSheetFragmentBaseVm<FragmentObjectDetailBinding, VMObjectDetection>() {

    override val classVM: Class<VMObjectDetection> = VMObjectDetection::class.java

    override val bindingVariable: Int  = BR.vm

    override val layout: Int = R.layout.fragment_object_detail

    override val viewModelFactory: ViewModelProvider.Factory get() =
        ViewModelFactoryDummy()

    /**
     * The view model is shared with the parent fragment. This throws if the sheet is not hosted by
     * an ObjectDetectionFragment or if the parent's viewModelLegacy is null.
     */
    override val viewModelInit: VMObjectDetection get() =
        ((parentFragment as? ObjectDetectionFragment)?.viewModelLegacy?:
        throw Exception("View model no initiated"))

    override fun getTheme(): Int = R.style.Widget_AppTheme_BottomSheetDialog

    companion object {

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            ObjectDetailFragment().let { fragment ->
                fragment.show(fragmentManager, tag ?: fragment.tag)
            }
        }
    }

    /**
     * Resolved lazily, so the binding must already exist when this is first read, which happens in
     * initUI.
     */
    private val recyclerViewDefinitions: androidx.recyclerview.widget.RecyclerView by lazy {
        binding.lytDefinitions.recyclerViewDefinitions
    }

    /**
     * Written only by the bottom sheet callback: true while expanded, false in every other state.
     * The touch listener reads it on each event.
     */
    private var recyclerViewCanDisallowInterceptTouchEvent = false

    override fun initUI() {
        super.initUI()
        val layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        recyclerViewDefinitions.layoutManager = layoutManager
        // Null when the dialog is not a BottomSheetDialog. In that case no callback is added and
        // the flag stays false.
        val behaviour = (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior
        // While the sheet is expanded the list keeps its own scroll gestures instead of dragging the sheet
        recyclerViewDefinitions.setOnTouchListener { v, event ->
            if(recyclerViewCanDisallowInterceptTouchEvent) {
                when (event.action) {
                    // Holding off parent interception from the first touch lets the list scroll
                    // instead of the sheet being dragged.
                    android.view.MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                    // Interception is released when the gesture ends so later gestures can move
                    // the sheet again.
                    android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
            } else {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // The event is forwarded to the list itself and then reported as consumed.
            v.onTouchEvent(event)
            true
        }
        if(behaviour != null) {
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    val params = binding.lytDefinitions.root.layoutParams
                    if( newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // This fills the space below the results. For example, a parent height of
                        // 1000, results bottom of 400 and parent top of 50 give 650.
                        params.height = (binding.lytParent.height -
                                binding.lytResults.root.bottom +
                                binding.lytParent.top)
                        recyclerViewCanDisallowInterceptTouchEvent = true
                    } else {
                        recyclerViewCanDisallowInterceptTouchEvent = false
                        // Outside the expanded state the list shrinks to its content and returns
                        // to its first item. The item-count check skips scrolling an empty list.
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        if((recyclerViewDefinitions.adapter?.itemCount ?: 0) > 0) {
                            recyclerViewDefinitions.scrollToPosition(0)
                        }
                    }
                    // The params are assigned back so the new height is applied.
                    binding.lytDefinitions.root.layoutParams = params
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    /**
     * Implemented by the hosting fragment to learn when this sheet attaches and detaches.
     */
    interface ParentObjectDetailListener {
        fun onAttachObjectDetail()
        fun onDetachObjectDetail()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? ParentObjectDetailListener)?.onAttachObjectDetail()
    }

    override fun onDetach() {
        super.onDetach()
        (parentFragment as? ParentObjectDetailListener)?.onDetachObjectDetail()
    }

    /**
     * Shows nothing when the fragment has no activity. The action is added only when both an
     * action text and a block are given. The default anchor reads the binding, so the view must
     * still exist.
     */
    fun showSnackBar(
        @StringRes text: Int,
        @StringRes actionText: Int = 0,
        actionBlock: (() -> Unit)? = null,
        parentView: View = binding.snackBarAnchor
    ) {
        (activity)?.let {
            val green = ContextCompat.getColor(it, R.color.primary_00)
            val snackBar = Snackbar.make(parentView, text, Snackbar.LENGTH_SHORT)
            if (actionText != 0 && actionBlock != null) {
                snackBar.setAction(actionText) {
                    actionBlock.invoke()
                }.setActionTextColor(green)
            }
            snackBar.show()
        }
    }
}
